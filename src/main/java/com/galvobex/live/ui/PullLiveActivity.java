package com.galvobex.live.ui;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.live.api.bean.LiveDetailData;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlavel.android.net.ApiListener;

/**
 * 直播间
 */
public class PullLiveActivity extends BaseFragmentActivity {
    @BindView(R.id.live_loading_img)
    View liveLoadingImg;
    @BindView(R.id.live_show_empty_view)
    View liveShowEmptyView;
    @BindView(R.id.live_show_empty_bt)
    View liveShowEmptyViewBt;

    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_activity_live_view_stub)
    ViewStub liveActivityLiveViewStub;
    @BindView(R.id.live_activity_back_view_stub)
    ViewStub liveActivityLiveBackViewStub;

    private TXLivePlayer livePlayer;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pull_live;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        liveShowEmptyViewBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // 直播链接 fky://live/show?roomId=..&activityId=..
        Uri uri = getIntent().getData();
        String roomId = uri == null ? "" : uri.getQueryParameter("roomId");
        String activityId = uri == null ? "" : uri.getQueryParameter("activityId");
        new LiveApiRepository().getActivityDetail(roomId, activityId, new ApiListener<LiveDetailData>() {
            @Override
            public void onSuccess(@NonNull LiveDetailData data) {
                liveLoadingImg.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data.getPlayUrl())) {
                    liveShowEmptyView.setVisibility(View.VISIBLE);
                    return;
                }
                liveShowEmptyView.setVisibility(View.GONE);
                livePlayer = new TXLivePlayer(PullLiveActivity.this);
                livePlayer.setPlayerView(mTXCloudVideoView);
                livePlayer.startPlay(data.getPlayUrl(), 1); // 1：FLV 直播流
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                liveLoadingImg.setVisibility(View.GONE);
                liveShowEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
        super.onDestroy();
    }
}

package com.galvobex.live.ui;

import android.view.ViewStub;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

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

    private String jumpUrl;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pull_live;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return "直播间";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        jumpUrl = getIntent().getStringExtra("jump_type_key");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}

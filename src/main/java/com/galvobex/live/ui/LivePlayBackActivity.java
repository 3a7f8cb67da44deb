package com.galvobex.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.live.api.bean.LiveMainPushProductData;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.live.callback.LiveVodListener;
import com.galvobex.live.player.VodPlayer;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlavel.android.net.ApiListener;

import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播回放：放回放，直播间信息（点进直播间主页），商品袋里是这场直播的商品
 */
public class LivePlayBackActivity extends BaseFragmentActivity {

    @BindView(R.id.live_back_video_view)
    TXCloudVideoView liveBackVideoView;
    @BindView(R.id.live_anchor_info_img)
    CircleImageView liveAnchorInfoImg;
    @BindView(R.id.live_anchor_info_name)
    TextView liveAnchorInfoName;
    @BindView(R.id.live_anchor_info_num)
    TextView liveAnchorInfoNum;
    @BindView(R.id.live_title_right_view)
    RelativeLayout liveTitleRightView;
    @BindView(R.id.live_top_view)
    RelativeLayout liveTopView;
    @BindView(R.id.play_back_bottom_bag_img)
    ImageView playBackBottomBagImg;
    @BindView(R.id.play_back_bottom_product_num)
    TextView playBackBottomProductNum;
    @BindView(R.id.play_back_bottom_begin_time)
    TextView playBackBottomBeginTime;
    @BindView(R.id.play_back_bottom_seek_bar)
    SeekBar playBackBottomSeekBar;
    @BindView(R.id.play_back_bottom_end_time)
    TextView playBackBottomEndTime;
    @BindView(R.id.play_back_bottom_root_view)
    RelativeLayout playBackBottomRootView;
    @BindView(R.id.live_anchor_info_view)
    RelativeLayout liveAnchorInfoView;
    @BindView(R.id.play_back_bottom_bag)
    RelativeLayout playBackBottomBag;
    @BindView(R.id.play_back_bottom_play_bt)
    ImageButton playBackBottomPlayBt;
    @BindView(R.id.live_back_video_default_img)
    View liveBackVideoDefaultImg;

    private LiveListBean liveBean;
    private VodPlayer vodPlayer;
    private boolean paused;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_play_back;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // 列表页把整条直播记录放在 activity_id 里
        liveBean = (LiveListBean) getIntent().getSerializableExtra("activity_id");
    }

    @Override
    protected void initViews() {
        ImageLoader2.loadGlideCircle(this, liveBean.getLogo(), liveAnchorInfoImg, R.drawable.live_default_logo_bg);
        liveAnchorInfoName.setText(liveBean.getRoomName());
        liveAnchorInfoNum.setText(getString(R.string.live_info_left_num_back, liveBean.getAllTimes()));
    }

    @Override
    protected void initListeners() {
        playBackBottomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                vodPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void initData() {
        vodPlayer = new VodPlayer(this, new LiveVodListener() {
            @Override
            public void onEventOne(Bundle bundle) {
                // 开始播放
                liveBackVideoDefaultImg.setVisibility(View.GONE);
            }

            @Override
            public void onEventTwo(Bundle bundle) {
                // 播放进度（秒）
                int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                int duration = bundle.getInt("EVT_PLAY_DURATION");
                playBackBottomSeekBar.setMax(duration);
                playBackBottomSeekBar.setProgress(progress);
                playBackBottomBeginTime.setText(String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60));
                playBackBottomEndTime.setText(String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60));
            }

            @Override
            public void onEventThree(Bundle bundle) {
                // 放完了
                paused = true;
                playBackBottomPlayBt.setSelected(true);
            }

            @Override
            public void onEventFour(Bundle bundle) {
            }

            @Override
            public void onEventFive(Bundle bundle) {
            }

            @Override
            public void onEventSix(Bundle bundle) {
                ToastUtil.showToast("回放加载失败");
            }

            @Override
            public void onEventSeven(Bundle bundle) {
            }
        });
        vodPlayer.startPlay(liveBean.getReplayUrl(), liveBackVideoView);
        new LiveApiRepository().getAllProducts(liveBean.getId(), 1, new ApiListener<LiveMainPushProductData>() {
            @Override
            public void onSuccess(@NonNull LiveMainPushProductData data) {
                playBackBottomProductNum.setText(String.valueOf(data.getRows()));
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        vodPlayer.release();
        super.onDestroy();
    }

    @OnClick({R.id.live_anchor_info_view, R.id.play_back_bottom_bag, R.id.play_back_bottom_play_bt, R.id.live_close_img_root_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.live_anchor_info_view:
                Intent room = new Intent(this, LiveRoomDetailActivity.class);
                room.putExtra("room_id", liveBean.getRoomId());
                startActivity(room);
                break;
            case R.id.play_back_bottom_bag:
                LiveMainPushProductDialogFragment.newInstance(liveBean.getId(), liveBean.getName(), "")
                        .show(getSupportFragmentManager(), "live_products");
                break;
            case R.id.play_back_bottom_play_bt:
                // 暂停 / 继续
                paused = !paused;
                if (paused) {
                    vodPlayer.pause();
                } else {
                    vodPlayer.resume();
                }
                playBackBottomPlayBt.setSelected(paused);
                break;
            case R.id.live_close_img_root_view:
                finish();
                break;
        }
    }
}

package com.galvobex.live.ui;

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
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.ImageLoader2;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播回放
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
    private TXVodPlayer vodPlayer;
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

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.live_anchor_info_view, R.id.play_back_bottom_bag, R.id.play_back_bottom_play_bt, R.id.live_close_img_root_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.live_anchor_info_view:
            case R.id.play_back_bottom_bag:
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

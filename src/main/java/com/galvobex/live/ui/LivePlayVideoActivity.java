package com.galvobex.live.ui;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.live.api.bean.LivePlayVideoBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlavel.android.net.ApiListener;

/**
 * 直播
 */
public class LivePlayVideoActivity extends BaseFragmentActivity {
    @BindView(R.id.live_back_video_default_img)
    View liveBackVideoDefaultImg;

    @BindView(R.id.live_back_video_view)
    TXCloudVideoView liveBackVideoView;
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
    @BindView(R.id.live_main_push_product_img)
    ImageView liveMainPushProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.play_back_bottom_bag)
    RelativeLayout playBackBottomBag;
    @BindView(R.id.play_back_bottom_play_bt)
    ImageButton playBackBottomPlayBt;
    @BindView(R.id.live_main_push_product_view)
    LinearLayout liveMainPushProductView;

    private boolean playing = false;
    private LivePlayVideoBean video;
    private TXVodPlayer vodPlayer;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_play_video;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // 视频链接 fky://live/video?videoId=..
        Uri uri = getIntent().getData();
        String videoId = uri == null ? "" : uri.getQueryParameter("videoId");
        new LiveApiRepository().getRecommendVideo(videoId, new ApiListener<LivePlayVideoBean>() {
            @Override
            public void onSuccess(@NonNull LivePlayVideoBean data) {
                video = data;
                tvTitle.setText(data.getTitle());
                // 视频里讲的第一件商品
                boolean hasProduct = data.getFloorProductDtos() != null && !data.getFloorProductDtos().isEmpty();
                liveMainPushProductView.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
                if (hasProduct) {
                    BargainPriceProductBean product = data.getFloorProductDtos().get(0);
                    ImageLoader2.loadProductAlt(LivePlayVideoActivity.this, product.getImgPath(), liveMainPushProductImg);
                    tvProductName.setText(product.getProductName());
                    tvPrice.setText(PriceFormatter.formatYuanTwoDecimals(product.getProductPrice()));
                }
                playBackBottomProductNum.setText(String.valueOf(data.getFloorProductDtos() == null ? 0 : data.getFloorProductDtos().size()));
                vodPlayer = new TXVodPlayer(LivePlayVideoActivity.this);
                vodPlayer.setPlayerView(liveBackVideoView);
                vodPlayer.startPlay(data.getVideoUrl());
                liveBackVideoDefaultImg.setVisibility(View.GONE);
                setPlaying(true);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        super.onDestroy();
    }

    @OnClick({R.id.play_back_bottom_bag, R.id.play_back_bottom_play_bt, R.id.live_main_push_product_view, R.id.live_close_img_root_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.play_back_bottom_play_bt:
                setPlaying(!playing);
                playBackBottomPlayBt.setSelected(playing);
                break;
            case R.id.live_close_img_root_view:
                finish();
                break;
            case R.id.play_back_bottom_bag:
            case R.id.live_main_push_product_view:
                if (video != null) {
                    LiveVideoProductDialogFragment products = new LiveVideoProductDialogFragment();
                    products.addFloorProducts(video);
                    products.setDismissListener(new LiveVideoProductDialogFragment.DismissListener() {
                        @Override
                        public void onDismissed() {
                            setPlaying(true);
                        }
                    });
                    products.show(getFragmentManager(), "video_products");
                }
                break;
        }
    }

    /**
     * 播放 / 暂停（商品弹窗打开时由弹窗暂停）
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (vodPlayer != null) {
            if (playing) {
                vodPlayer.resume();
            } else {
                vodPlayer.pause();
            }
        }
    }
}

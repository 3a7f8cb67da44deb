package com.galvobex.live.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播预告
 */
public class LivePreNoticeActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.iv_live_pic)
    ImageView ivLivePic;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.live_main_push_product_dialog_refresh_footer)
    ClassicsFooter liveMainPushProductDialogRefreshFooter;
    @BindView(R.id.live_main_push_product_dialog_refresh_layout)
    SmartRefreshLayout liveMainPushProductDialogRefreshLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_go_room_detail)
    LinearLayout llGoRoomDetail;
    @BindView(R.id.iv_room_logo)
    CircleImageView ivRoomLogo;
    @BindView(R.id.live_remind_me)
    TextView liveRemindMe;

    private String activityId;
    private int position;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_pre_notice;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        activityId = getIntent().getStringExtra("activity_id");
        position = getIntent().getIntExtra("activity_position", 0);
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

    @OnClick({R.id.iv_close, R.id.ll_go_room_detail, R.id.iv_room_logo, R.id.live_remind_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_go_room_detail:
            case R.id.iv_room_logo:
            case R.id.live_remind_me:
                break;
        }
    }
}

package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.grantland.widget.AutofitTextView;

/**
 * 领券
 */
public class ViewProductGetCouponActivity extends BaseFragmentActivity {
    @BindView(R.id.view_blank)
    View viewBlank;
    @BindView(R.id.view_progress)
    View viewProgress;
    @BindView(R.id.view_progress_bg)
    View viewProgressBg;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.top_coupon_view)
    RelativeLayout topCouponView;
    @BindView(R.id.shop_detail_coupon_item_type)
    TextView shopDetailCouponItemType;
    @BindView(R.id.shop_detail_coupon_item_explain)
    AutofitTextView shopDetailCouponItemExplain;
    @BindView(R.id.shop_detail_coupon_item_time)
    AutofitTextView shopDetailCouponItemTime;
    @BindView(R.id.shop_detail_coupon_info_view)
    LinearLayout shopDetailCouponInfoView;
    @BindView(R.id.shop_detail_coupon_price)
    AutofitTextView shopDetailCouponPrice;
    @BindView(R.id.rel_coupon)
    RelativeLayout relCoupon;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.shop_detail_main_rv)
    RecyclerView shopDetailMainRv;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout hotListRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_coupon_rule)
    LinearLayout llCouponRule;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_view_product_get_coupon;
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

    @OnClick({R.id.iv_back, R.id.ll_coupon_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_coupon_rule:
                break;
        }
    }
}

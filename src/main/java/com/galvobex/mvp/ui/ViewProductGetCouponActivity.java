package com.galvobex.mvp.ui;

import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ViewProductApi;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.bean.ViewProductGetCouponBean;
import com.galvobex.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlavel.android.net.ApiListener;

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

    private ViewProductGetCouponBean couponInfo;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        new ViewProductApi().fetchCouponInfo(new ApiListener<ViewProductGetCouponBean>() {
            @Override
            public void onSuccess(@NonNull ViewProductGetCouponBean data) {
                couponInfo = data;
                tvTitle.setText(data.getHeadText());
                tvTime.setText(data.getBegin_time() + "-" + data.getEnd_time());
                tvDesc.setText(data.getFootText());
                CouponBeanNew coupon = data.getCouponTemplate();
                relCoupon.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
                if (coupon != null) {
                    shopDetailCouponPrice.setText(coupon.getDenomination());
                    shopDetailCouponItemExplain.setText("满" + coupon.getLimitprice() + "可用");
                    shopDetailCouponItemType.setText(coupon.getCouponName());
                    shopDetailCouponItemTime.setText(coupon.getCouponTimeText());
                }
                // 已浏览数 / 需浏览数
                int viewed = parse(data.getView_count());
                int total = viewed + parse(data.getSurplus_view_count());
                tvProgress.setText(viewed + "/" + total);
                if (total > 0) {
                    viewProgress.getLayoutParams().width = viewProgressBg.getWidth() * viewed / total;
                    viewProgress.requestLayout();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    private static int parse(String number) {
        return TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number) ? 0 : Integer.parseInt(number);
    }

    @OnClick({R.id.iv_back, R.id.ll_coupon_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_coupon_rule:
                if (couponInfo != null && couponInfo.getRuleList() != null) {
                    new AlertDialog.Builder(this).setTitle("活动规则")
                            .setMessage(TextUtils.join("\n", couponInfo.getRuleList()))
                            .setPositiveButton("知道了", null).show();
                }
                break;
        }
    }
}

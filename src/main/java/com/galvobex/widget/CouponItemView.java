/*
 * Inflates a coupon row layout into this LinearLayout, binds its child views, and bindCoupon fills
 * them from a CouponBean. Amounts are parsed from strings and formatted through PriceFormatter,
 * and the validity text comes either from a prepared string or from two date strings. Each
 * constructor inflates and binds first, so bindCoupon can only be used after construction. Taps on
 * the products link go to the listener's onCouponSelected, and taps on the whole row go to
 * onCouponDeselected, both with the row position. The isClicked flag switches the claim button and
 * the row between an unreceived style and a received style.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.CouponPopupAdapter.CouponSelectListener;
import com.galvobex.bean.CouponBean;
import com.galvobex.utils.PriceFormatter;

public class CouponItemView extends LinearLayout {

    /**
     * ButterKnife.bind in initView fills these public fields, so they stay null until a
     * constructor has run.
     */
    @BindView(R.id.coupon_item_ll)
    public LinearLayout couponItemLl;
    @BindView(R.id.denomination_tv)
    public TextView denominationTv;
    @BindView(R.id.is_limit_tv)
    public TextView isILmitTv;
    @BindView(R.id.shop_name_tv)
    public TextView shopNameTv;
    @BindView(R.id.limitprice_tv)
    public TextView limitpriceTv;
    @BindView(R.id.begin_end_tv)
    public TextView beginEndTv;
    @BindView(R.id.check_products_tv)
    public TextView checkProductsTv;
    @BindView(R.id.receive_coupon_tv)
    public TextView receiveCouponTv;
    @BindView(R.id.rmb_tv)
    public TextView rmbTv;
    @BindView(R.id.limit_info_tv)
    public TextView limitInfoTv;

    public CouponItemView(Context context) {
        super(context);
        initView(context);
    }

    public CouponItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as the root attaches the inflated views as children, and the bind must come
     * after inflation or the view lookups find nothing.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.coupon_item_layout, this);
        ButterKnife.bind(this);
    }

    public void bindCoupon(Context context, CouponBean couponBean, int position,
                           final CouponSelectListener listener, int isClicked, String from) {
        // Double.parseDouble throws on a null or non-numeric denomination, so the bean must hold a
        // numeric string.
        denominationTv.setText(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination())));
        isILmitTv.setVisibility(GONE);
        shopNameTv.setVisibility(VISIBLE);
        // A null or empty name becomes an empty string, which clears any text left from an earlier
        // bind.
        shopNameTv.setText(!TextUtils.isEmpty(couponBean.getTempEnterpriseName()) ? couponBean.getTempEnterpriseName() : "");
        // For any other value of from, the link keeps whatever visibility it already had.
        if ("product_detail".equals(from)) {
            checkProductsTv.setVisibility(GONE);
        } else if ("shopping_cart".equals(from)) {
            checkProductsTv.setVisibility(VISIBLE);
        }
        // 产品列表跳转
        if (couponBean.getIsLimitProduct() == 1) {
            limitInfoTv.setText("可购买该店铺内的指定商品");
            checkProductsTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCouponSelected(position);
                    }
                }
            });
        } else {
            limitInfoTv.setText("可购买该店铺内的任意商品");
            checkProductsTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCouponSelected(position);
                    }
                }
            });
        }
        limitpriceTv.setText("满¥" + PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitprice())) + "可用");
        // A prepared time text takes priority over the begin and end dates.
        if (!TextUtils.isEmpty(couponBean.getCouponTimeText())) {
            beginEndTv.setText(couponBean.getCouponTimeText());
        } else {
            // If either date is empty, beginEndTv is cleared.
            if (!TextUtils.isEmpty(couponBean.getBegindate()) && !TextUtils.isEmpty(couponBean.getEndDate())) {
                // Each date keeps only the part before its first space and swaps hyphens for dots,
                // so "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd", and the two results are joined with
                // a hyphen.
                beginEndTv.setText(couponBean.getBegindate().split(" ")[0].replace("-", ".") + "-" + couponBean.getEndDate().split(" ")[0].replace("-", "."));
            } else {
                beginEndTv.setText("");
            }
        }
        // Each bind sets a new listener that replaces the one set before it.
        couponItemLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCouponDeselected(position);
            }
        });
        // A tempType of 0 selects one background, and any other value selects the other.
        if (couponBean.getTempType() == 0) {
            couponItemLl.setBackgroundResource(R.drawable.coupon_dp_bg);
        } else {
            couponItemLl.setBackgroundResource(R.drawable.coupon_pt_bg);
        }

        // Zero means not yet received and any other value means received; the disabled row in the
        // received case does not fire its click listener, so onCouponDeselected is only reached
        // for unreceived coupons.
        if (isClicked == 0) {
            receiveCouponTv.setVisibility(View.VISIBLE);
            rmbTv.setTextColor(context.getResources().getColor(R.color.white));
            denominationTv.setTextColor(context.getResources().getColor(R.color.white));
            receiveCouponTv.setText("点击领取 >");
            couponItemLl.setEnabled(true);
            receiveCouponTv.setTextColor(context.getResources().getColor(R.color.coupon_unreceive_txt));
            receiveCouponTv.setBackgroundResource(R.drawable.coupon_click_bg);
        } else {
            receiveCouponTv.setVisibility(View.VISIBLE);
            receiveCouponTv.setText("已领取");
            receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
            receiveCouponTv.setBackgroundResource(R.drawable.coupon_received_shape_bg);
            couponItemLl.setEnabled(false);
            rmbTv.setTextColor(context.getResources().getColor(R.color.white));
            denominationTv.setTextColor(context.getResources().getColor(R.color.white));
        }

    }
}

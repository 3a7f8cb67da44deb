/*
 * Shows coupons as short threshold-and-discount labels in one flex row. setDataShop and
 * setDataShopNew clear the row and add one inflated label per coupon through addCouponView.
 * showFittingItems, called directly or through refreshLabels, then walks the measured labels and
 * makes visible those whose running width fits.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.bean.CouponBean;
import com.galvobex.data.CouponDto;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class CouponLabelView extends FlexboxLayout {

    public CouponLabelView(Context context) {
        super(context);
        initLayout();
    }

    public CouponLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // In FlexboxLayout, 0 means no wrapping and row direction, so labels stay on one line from
        // left to right.
        setFlexWrap(0);
        setFlexDirection(0);
    }

    /**
     * 优惠券
     * @param couponBeans 数据
     */
    public void setDataShop(List<CouponBean> couponBeans) {
        removeAllViews();
        // A null list leaves the row empty after the clear above.
        if (couponBeans != null) {
            for (CouponBean couponBean : couponBeans) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("满");
                // Both amounts are parsed as doubles, so a null or non-numeric string throws
                // before any label is added.
                stringBuilder.append(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitprice())));
                stringBuilder.append("减");
                stringBuilder.append(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination())));
                addCouponView(couponBean.getTempType(), stringBuilder.toString());
            }
        }
    }



    /**
     * 优惠券
     * @param couponBeans 数据
     */
    public void setDataShopNew(List<CouponDto> couponBeans) {
        removeAllViews();
        if (couponBeans != null) {
            for (CouponDto couponBean : couponBeans) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("满");
                // Appending an empty string turns the DTO values into text whatever their type, so
                // they take the same parseDouble path as the bean's strings.
                stringBuilder.append(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitprice()+"")));
                stringBuilder.append("减");
                stringBuilder.append(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination()+"")));
                addCouponView(couponBean.getTempType(), stringBuilder.toString());
            }
        }
    }

    /**
     * 添加优惠券视图
     * @param tempType 优惠券类型
     * @param couponContent 优惠券内容
     */
    private void addCouponView(int tempType, String couponContent) {
        // Inflating with a null root leaves the label without layout params, so the first branch
        // applies: wrap-content size, a 5dp left gap, and shrink 0 so a crowded row cannot squeeze
        // a label below its text width.
        View view = inflate(getContext(), R.layout.my_coupon_item_layout, null);
        TextView couponDescTv = view.findViewById(R.id.coupon_desc_tv);
        couponDescTv.setText(couponContent);
        FlexboxLayout.LayoutParams lp;
        if (view.getLayoutParams() == null) {
            lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DeviceUtils.dpToPx(getContext(), 5);
            lp.setFlexShrink(0.0F);
        } else {
            lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
        }
        view.setLayoutParams(lp);
        addView(view);
    }

    public void refreshLabels() {
        showFittingItems();
    }

    /**
     * 展示合适条数标签
     */
    public void showFittingItems() {
        // Uses measured sizes, so it is only useful after a measure pass. Each label counts as its
        // width plus the same 5dp gap. In a 300px row with labels worth 110px each, the sums are
        // 110, 220 and 330. The first two are made visible, and the loop stops at the third
        // without touching any later label.
        int viewWidth = getMeasuredWidth();
        int itemSum = getChildCount();
        int itemWidthSum = 0;
        for (int i = 0; i < itemSum; i++) {
            View childView = getChildAt(i);
            itemWidthSum += childView.getMeasuredWidth() + DeviceUtils.dpToPx(getContext(), 5);
            if (itemWidthSum > viewWidth) {
                break;
            } else {
                childView.setVisibility(VISIBLE);
            }

        }
    }
}

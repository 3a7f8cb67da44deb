/*
 * Popup listing an order's item count, goods amount, coupon, full-reduction discount and freight.
 * The constructor inflates the layout, binds the five labels through ButterKnife, fills them with
 * the caller's strings and wraps the view in a full-width PopupWindow. updateMoney later rewrites
 * the labels from an OrderMoney, and showAt places the popup so that it ends at the anchor's top
 * edge.
 */
package com.galvobex.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.OrderMoney;
import com.galvobex.utils.PriceFormatter;

/**
 * 缺货下单页的金额明细弹窗：商品件数、商品金额、优惠券、满减和运费
 */
public class ShortPopupWindow {
    @BindView(R.id.tv_short_has)
    TextView tvShortHas;
    @BindView(R.id.tv_short_money)
    TextView tvShortMoney;
    @BindView(R.id.tv_short_youhuiquan)
    TextView tvShortYouhuiquan;
    @BindView(R.id.tv_short_manjian)
    TextView tvShortManjian;
    @BindView(R.id.tv_short_yunfei)
    TextView tvShortYunfei;

    private final PopupWindow popupWindow;

    /**
     * 参数依次为各行的初始文字：件数、商品金额、优惠券、满减、运费
     */
    public ShortPopupWindow(Activity activity, String count, String money, String coupon, String reduction, String freight) {
        View view = LayoutInflater.from(activity).inflate(R.layout.short_popup_window, null);
        // Binding has to come before the setText calls, because it is what fills the label fields.
        ButterKnife.bind(this, view);
        tvShortHas.setText(count);
        tvShortMoney.setText(money);
        tvShortYouhuiquan.setText(coupon);
        tvShortManjian.setText(reduction);
        tvShortYunfei.setText(freight);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a ColorDrawable with color 0, which is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void updateMoney(OrderMoney money) {
        // A null OrderMoney leaves the earlier texts in place.
        if (money == null) {
            return;
        }
        tvShortHas.setText(String.valueOf(money.getTotalCount()));
        tvShortMoney.setText(PriceFormatter.formatPrice(money.getAllOrderProductMoney()));
        // Coupon and reduction are shown as deductions by putting a minus in front of whatever
        // formatPrice returns.
        tvShortYouhuiquan.setText("-" + PriceFormatter.formatPrice(money.getCouponMoney()));
        tvShortManjian.setText("-" + PriceFormatter.formatPrice(money.getAllOrderShareMoney()));
        tvShortYunfei.setText(PriceFormatter.formatPrice(money.getOrderFreight()));
    }

    public void refreshMoney(OrderMoney money) {
        // Delegates entirely to updateMoney, so the two methods behave the same.
        updateMoney(money);
    }

    /**
     * 显示在 anchor 上方
     */
    public void showAt(View anchor) {
        View content = popupWindow.getContentView();
        // The content is measured by hand because the popup is not shown yet. Width is capped at
        // the root view's width and height is unbounded, so the full wrapped height is known.
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A drop-down opens below the anchor, so moving it up by the anchor height plus its own
        // height puts its bottom on the anchor's top. For example, an anchor of 120 px and content
        // of 300 px give a y offset of -420.
        popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}

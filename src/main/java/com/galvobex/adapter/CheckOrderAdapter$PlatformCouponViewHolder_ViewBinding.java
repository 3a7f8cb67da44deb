/*
 * Populates the coupon row holder with three groups of views, each looked up by id in source: the
 * coupon summary, the rebate group and the shopping-money deduction group. unbind sets the same
 * sixteen fields back to null in the same grouping and then drops target, so a second call throws.
 * Because every lookup is required, the row layout must contain all sixteen ids even when a group
 * is not shown.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderAdapter$PlatformCouponViewHolder_ViewBinding<T extends CheckOrderAdapter.PlatformCouponViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CheckOrderAdapter$PlatformCouponViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The container is stored as plain View, while the four text fields that follow must be
        // TextView or binding throws.
        target.mPlatformCouponItemView = Utils.findRequiredView(source, R.id.platform_coupon_item_view, "field 'mPlatformCouponItemView'");
        target.mPlatformCouponItemTitle = Utils.findRequiredViewAsType(source, R.id.platform_coupon_item_title, "field 'mPlatformCouponItemTitle'", TextView.class);
        target.mPlatformCouponItemDetailTitle = Utils.findRequiredViewAsType(source, R.id.platform_coupon_item_detail_title, "field 'mPlatformCouponItemDetailTitle'", TextView.class);
        target.mPlatformCouponItemDetailTips = Utils.findRequiredViewAsType(source, R.id.platform_coupon_item_detail_tips, "field 'mPlatformCouponItemDetailTips'", TextView.class);
        target.mPlatformCouponItemDetailContent = Utils.findRequiredViewAsType(source, R.id.platform_coupon_item_detail_content, "field 'mPlatformCouponItemDetailContent'", TextView.class);
        //及卡返利布局
        target.mCheckOrderRebateLayout = Utils.findRequiredView(source, R.id.check_order_rebate_layout, "field 'mCheckOrderRebateLayout'");
        //返利布局
        target.mCheckOrderRebateItemView = Utils.findRequiredView(source, R.id.check_order_rebate_item_view, "field 'mCheckOrderRebateItemView'");
        // The rebate tips, detail and checkbox are typed lookups; if any id resolves to another
        // widget class, IllegalStateException is thrown.
        target.mCheckOrderRebateItemDefaultTips = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_default_tips, "field 'mCheckOrderRebateItemDefaultTips'", TextView.class);
        target.mCheckOrderRebateItemDetail = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_detail, "field 'mCheckOrderRebateItemDetail'", TextView.class);
        // Bound as CheckBox, so the view at this id must be a CheckBox or a subclass of it.
        target.mCheckOrderRebateCheckBox = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_item_checkbox, "field 'mCheckOrderRebateCheckBox'", CheckBox.class);
        //购物金抵扣布局
        target.mCheckOrderShoppingMoneyLayout = Utils.findRequiredView(source, R.id.check_order_shopping_money_layout, "field 'mCheckOrderShoppingMoneyLayout'");
        // The separator line is bound as plain View like the layout containers, so only its
        // presence is checked.
        target.mCheckOrderShoppingMoneyLine = Utils.findRequiredView(source, R.id.check_order_shopping_money_item_line, "field 'mCheckOrderShoppingMoneyLine'");
        target.mCheckOrderShoppingMoneyItemView = Utils.findRequiredView(source, R.id.check_order_shopping_money_item_view, "field 'mCheckOrderShoppingMoneyItemView'");
        target.mCheckOrderShoppingMoneyItemDefaultTips = Utils.findRequiredViewAsType(source, R.id.check_order_shopping_money_item_default_tips, "field 'mCheckOrderShoppingMoneyItemDefaultTips'", TextView.class);
        target.mCheckOrderShoppingMoneyItemDetail = Utils.findRequiredViewAsType(source, R.id.check_order_shopping_money_item_detail, "field 'mCheckOrderShoppingMoneyItemDetail'", TextView.class);
        // The same CheckBox requirement as for the rebate checkbox applies here.
        target.mCheckOrderShoppingMoneyCheckBox = Utils.findRequiredViewAsType(source, R.id.check_order_shopping_money_item_checkbox, "field 'mCheckOrderShoppingMoneyCheckBox'", CheckBox.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is read into a local first, so the null check and all the clears use one
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPlatformCouponItemView = null;
        target.mPlatformCouponItemTitle = null;
        target.mPlatformCouponItemDetailTitle = null;
        target.mPlatformCouponItemDetailTips = null;
        target.mPlatformCouponItemDetailContent = null;

        //返利
        target.mCheckOrderRebateLayout = null;
        target.mCheckOrderRebateItemView = null;
        target.mCheckOrderRebateItemDefaultTips = null;
        target.mCheckOrderRebateItemDetail = null;
        target.mCheckOrderRebateCheckBox = null;

        //购物金抵扣
        target.mCheckOrderShoppingMoneyLayout = null;
        target.mCheckOrderShoppingMoneyLine = null;
        target.mCheckOrderShoppingMoneyItemView = null;
        target.mCheckOrderShoppingMoneyItemDefaultTips = null;
        target.mCheckOrderShoppingMoneyItemDetail = null;
        target.mCheckOrderShoppingMoneyCheckBox = null;
        // Nulled last; after this the binding holds no reference to the holder and cannot be
        // unbound again.
        this.target = null;
    }
}

/*
 * Wires the coupon row's ten child views into LivePreCouponAdapter.ShopDetailCouponViewHolder's
 * fields and clears them again. The constructor finds each view on source by its resource id. It
 * casts the text views to TextView or AutofitTextView and the two containers to LinearLayout.
 * unbind nulls those fields and drops target, so it can run only once.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class LivePreCouponAdapter$ShopDetailCouponViewHolder_ViewBinding<T extends LivePreCouponAdapter.ShopDetailCouponViewHolder> implements Unbinder {
    /**
     * Holds the holder being filled; unbind reads it to detect a second call.
     */
    protected T target;

    /**
     * Must run on the main thread. A missing id makes the required lookup throw with the quoted
     * field name, so the coupon row layout must hold all ten ids.
     */
    @UiThread
    public LivePreCouponAdapter$ShopDetailCouponViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.shopDetailCouponItemType = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_type, "field 'shopDetailCouponItemType'", TextView.class);
        target.shopDetailCouponItemExplain = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_explain, "field 'shopDetailCouponItemExplain'", AutofitTextView.class);
        target.shopDetailCouponItemTime = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_item_time, "field 'shopDetailCouponItemTime'", AutofitTextView.class);
        target.shopDetailCouponInfoView = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_info_view, "field 'shopDetailCouponInfoView'", LinearLayout.class);
        target.shopDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_price, "field 'shopDetailCouponPrice'", AutofitTextView.class);
        target.shopDetailCouponBt = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_bt, "field 'shopDetailCouponBt'", AutofitTextView.class);
        target.shopDetailCouponPriceView = Utils.findRequiredViewAsType(source, R.id.shop_detail_coupon_price_view, "field 'shopDetailCouponPriceView'", LinearLayout.class);
        // The root view and both spacer views are bound as plain View without a cast.
        target.shopDetailCouponRootView = Utils.findRequiredView(source, R.id.shop_detail_coupon_root_view, "field 'shopDetailCouponRootView'");
        target.topEmptyView = Utils.findRequiredView(source, R.id.coupon_item_top_empty_view, "field 'topEmptyView'");
        target.bottomEmptyView = Utils.findRequiredView(source, R.id.coupon_item_bottom_empty_view, "field 'bottomEmptyView'");
    }

    /**
     * Nulls every field the constructor set; any override must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shopDetailCouponItemType = null;
        target.shopDetailCouponItemExplain = null;
        target.shopDetailCouponItemTime = null;
        target.shopDetailCouponInfoView = null;
        target.shopDetailCouponPrice = null;
        target.shopDetailCouponBt = null;
        target.shopDetailCouponPriceView = null;
        target.shopDetailCouponRootView = null;
        target.topEmptyView = null;
        target.bottomEmptyView = null;

        // Once target is null, any later unbind fails the check above with IllegalStateException.
        this.target = null;
    }
}

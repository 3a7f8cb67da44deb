/*
 * Fills the view fields of a ShopDetailProductAdapterHolder from its item layout and clears them
 * again. The constructor looks up each view by id under the given root and assigns it to the
 * matching holder field. unbind nulls the same fields and drops the held target, so it can succeed
 * only once per binding.
 */
package com.galvobex.adapter.shop.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class ShopDetailProductAdapter$ShopDetailProductAdapterHolder_ViewBinding<T extends ShopDetailProductAdapter.ShopDetailProductAdapterHolder> implements Unbinder {
	/**
	 * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
	 * call is detected.
	 */
	protected T target;

	/**
	 * Resolves all eighteen views in one pass. Each lookup throws an exception naming the field if
	 * the id is missing from source's layout or the view has the wrong type, so the layout must
	 * contain every id listed here.
	 */
	@UiThread
	public ShopDetailProductAdapter$ShopDetailProductAdapterHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.shopDetailProductFlagView = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_flag_view, "field 'shopDetailProductFlagView'", LinearLayout.class);
		target.shopDetailProductImg = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_img, "field 'shopDetailProductImg'", ImageView.class);
		target.outOfStockImg = Utils.findRequiredViewAsType(source, R.id.out_of_stock_img, "field 'outOfStockImg'", ImageView.class);
		target.shopDetailProductName = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_name, "field 'shopDetailProductName'", TextView.class);
		target.shopDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_price, "field 'shopDetailProductPrice'", AutofitTextView.class);
		target.shopDetailProductCartImg = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_cart_img, "field 'shopDetailProductCartImg'", ImageView.class);
		target.shopDetailProductCartNum = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_cart_num, "field 'shopDetailProductCartNum'", TextView.class);
		target.shopDetailProductArrivalNoticeBt = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_arrival_notice_bt, "field 'shopDetailProductArrivalNoticeBt'", TextView.class);
		target.price_and_cart_rl = Utils.findRequiredViewAsType(source, R.id.price_and_cart_rl, "field 'price_and_cart_rl'", RelativeLayout.class);
		// The root view is stored as a plain View, so no type check or cast is made for it.
		target.shopDetailProductRootView = Utils.findRequiredView(source, R.id.shop_detail_product_root_view, "field 'shopDetailProductRootView'");
		target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'priceTagTv'", TextView.class);
		target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_price_icon_rl, "field 'bottomRl'", RelativeLayout.class);
		target.vip_price_ll = Utils.findRequiredViewAsType(source, R.id.vip_price_ll, "field 'vip_price_ll'", LinearLayout.class);
		target.strike_price_tv = Utils.findRequiredViewAsType(source, R.id.strike_price_tv, "field 'strike_price_tv'", TextView.class);
		target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", TextView.class);
		target.vip_price_tv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vip_price_tv'", TextView.class);
		target.cartLayout = Utils.findRequiredViewAsType(source, R.id.shop_product_cart_layout, "field 'cartLayout'", FrameLayout.class);
		target.realPriceLayout = Utils.findRequiredViewAsType(source, R.id.real_price_ll, "field 'realPriceLayout'", LinearLayout.class);
	}

	/**
	 * CallSuper marks that any subclass overriding unbind must also call this implementation.
	 */
	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a repeated call throws instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling every field drops the holder's references to the item views.
		target.shopDetailProductFlagView = null;
		target.shopDetailProductImg = null;
		target.outOfStockImg = null;
		target.shopDetailProductName = null;
		target.shopDetailProductPrice = null;
		target.shopDetailProductCartImg = null;
		target.shopDetailProductCartNum = null;
		target.shopDetailProductArrivalNoticeBt = null;
		target.price_and_cart_rl = null;
		target.shopDetailProductRootView = null;
		target.priceTagTv = null;
		target.bottomRl = null;
		target.vip_price_ll = null;
		target.strike_price_tv = null;
		target.vipIcon = null;
		target.vip_price_tv = null;
		target.cartLayout = null;
		target.realPriceLayout = null;

		// Cleared last so the guard above rejects any later call.
		this.target = null;
	}
}

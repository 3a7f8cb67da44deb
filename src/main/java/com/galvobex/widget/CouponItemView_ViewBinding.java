/*
 * Fills the view fields of a CouponItemView from its inflated children and later clears them.
 * CouponItemView.initView reaches this class through ButterKnife.bind(this), which passes the view
 * as both target and source, so the ids must exist in the inflated row layout.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponItemView_ViewBinding <T extends CouponItemView> implements Unbinder {
	protected T target;

	@UiThread
	public CouponItemView_ViewBinding(T target, View source) {
		this.target = target;

		// The container is cast to LinearLayout here, while the newer row's binding casts the same
		// id to RelativeLayout; each cast has to match the layout actually inflated.
		target.couponItemLl = Utils.findRequiredViewAsType(source, R.id.coupon_item_ll, "field 'couponItemLl'", LinearLayout.class);
		target.denominationTv = Utils.findRequiredViewAsType(source, R.id.denomination_tv, "field 'denominationTv'", TextView.class);
		target.isILmitTv = Utils.findRequiredViewAsType(source, R.id.is_limit_tv, "field 'isILmitTv'", TextView.class);
		target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
		target.limitpriceTv = Utils.findRequiredViewAsType(source, R.id.limitprice_tv, "field 'limitpriceTv'", TextView.class);
		target.beginEndTv = Utils.findRequiredViewAsType(source, R.id.begin_end_tv, "field 'beginEndTv'", TextView.class);
		// Only this binding looks up the product link; the newer row's binding has no such field.
		target.checkProductsTv = Utils.findRequiredViewAsType(source, R.id.check_products_tv, "field 'checkProductsTv'", TextView.class);
		target.receiveCouponTv = Utils.findRequiredViewAsType(source, R.id.receive_coupon_tv, "field 'receiveCouponTv'", TextView.class);
		target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmbTv'", TextView.class);
		target.limitInfoTv = Utils.findRequiredViewAsType(source, R.id.limit_info_tv, "field 'limitInfoTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of the first unbind, so calling it twice throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");


		target.couponItemLl = null;
		target.denominationTv = null;
		target.isILmitTv = null;
		target.shopNameTv = null;
		target.limitpriceTv = null;
		target.beginEndTv = null;
		target.checkProductsTv = null;
		target.receiveCouponTv = null;
		target.rmbTv = null;
		target.limitInfoTv = null;

		this.target = null;
	}
}

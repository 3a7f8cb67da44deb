/*
 * Fills the view fields of a CouponItemViewNew from a view tree and clears them again. The
 * constructor looks each child up by id in source and casts it to the field's type. unbind sets
 * every field to null, so each binding is built once and unbound once.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponItemViewNew_ViewBinding <T extends CouponItemViewNew> implements Unbinder {
	protected T target;

	@UiThread
	public CouponItemViewNew_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when the id is absent from source or
		// the view has another type; the quoted field name labels that error.
		target.couponItemLl = Utils.findRequiredViewAsType(source, R.id.coupon_item_ll, "field 'couponItemLl'", RelativeLayout.class);
		target.denominationTv = Utils.findRequiredViewAsType(source, R.id.denomination_tv, "field 'denominationTv'", TextView.class);
		target.isILmitTv = Utils.findRequiredViewAsType(source, R.id.is_limit_tv, "field 'isILmitTv'", TextView.class);
		target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
		target.limitpriceTv = Utils.findRequiredViewAsType(source, R.id.limitprice_tv, "field 'limitpriceTv'", TextView.class);
		target.beginEndTv = Utils.findRequiredViewAsType(source, R.id.begin_end_tv, "field 'beginEndTv'", TextView.class);
		target.receiveCouponTv = Utils.findRequiredViewAsType(source, R.id.receive_coupon_tv, "field 'receiveCouponTv'", TextView.class);
		target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmbTv'", TextView.class);
		target.limitInfoTv = Utils.findRequiredViewAsType(source, R.id.limit_info_tv, "field 'limitInfoTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// The first unbind ends by clearing target, so a second call reaches this check and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");


		target.couponItemLl = null;
		target.denominationTv = null;
		target.isILmitTv = null;
		target.shopNameTv = null;
		target.limitpriceTv = null;
		target.beginEndTv = null;
		target.receiveCouponTv = null;
		target.rmbTv = null;
		target.limitInfoTv = null;

		this.target = null;
	}
}

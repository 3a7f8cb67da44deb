/*
 * Fills the six view fields of an after-sale product row from the source view by id: the product's
 * image, name and count, plus the omit group with its title and count. Each lookup is required, so
 * a row layout that lacks any of these ids, or holds a different view type, fails on construction.
 * unbind sets the fields back to null and releases the target, and it must run at most once per
 * binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSaleDetailProductAdapter$AfterSaleDetailProductHolder_ViewBinding<T extends AfterSaleDetailProductAdapter.AfterSaleDetailProductHolder>
		implements
			Unbinder {
	protected T target;

	@UiThread
	public AfterSaleDetailProductAdapter$AfterSaleDetailProductHolder_ViewBinding(
			T target, View source) {
		this.target = target;

		target.mDetailProductImg = Utils.findRequiredViewAsType(source,
				R.id.detail_product_img, "field 'mDetailProductImg'",
				ImageView.class);
		target.mDetailProductName = Utils.findRequiredViewAsType(source,
				R.id.detail_product_name, "field 'mDetailProductName'",
				TextView.class);
		target.mDetailProductCount = Utils.findRequiredViewAsType(source,
				R.id.detail_product_count, "field 'mDetailProductCount'",
				TextView.class);
		target.mDetailOmitView = Utils.findRequiredView(source,
				R.id.detail_omit_view, "field 'mDetailOmitView'");
		target.mDetailOmitTitle = Utils.findRequiredViewAsType(source,
				R.id.detail_omit_title, "field 'mDetailOmitTitle'",
				TextView.class);
		target.mDetailOmitCount = Utils.findRequiredViewAsType(source,
				R.id.detail_omit_count, "field 'mDetailOmitCount'",
				TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A null target marks a binding that is already cleared, so a repeated unbind throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mDetailProductImg = null;
		target.mDetailProductName = null;
		target.mDetailProductCount = null;
		target.mDetailOmitView = null;
		target.mDetailOmitTitle = null;
		target.mDetailOmitCount = null;

		this.target = null;
	}
}

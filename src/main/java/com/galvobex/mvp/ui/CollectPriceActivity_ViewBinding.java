/*
 * Binds the root layout, the two price images and a blank view of a CollectPriceActivity on top of
 * the base fragment-activity bindings. All four fields are cleared after the base unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceActivity_ViewBinding<T extends CollectPriceActivity>
		extends
			BaseFragmentActivity_ViewBinding<T> {
	@UiThread
	public CollectPriceActivity_ViewBinding(T target, View source) {
		super(target, source);

		target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel_root,
				"field 'relRoot'", RelativeLayout.class);
		target.ivCollectPrice = Utils.findRequiredViewAsType(source,
				R.id.iv_collect_price, "field 'ivCollectPrice'",
				ImageView.class);
		target.ivCollectPriceCart = Utils.findRequiredViewAsType(source,
				R.id.iv_collect_price_cart, "field 'ivCollectPriceCart'",
				ImageView.class);
		// Bound as a plain View, so no type check is made for this field.
		target.blankView = Utils.findRequiredView(source, R.id.blank_view,
				"field 'blankView'");
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The local target stays usable for nulling the fields after the base unbind runs.
		super.unbind();

		target.relRoot = null;
		target.ivCollectPrice = null;
		target.ivCollectPriceCart = null;
		target.blankView = null;
	}
}

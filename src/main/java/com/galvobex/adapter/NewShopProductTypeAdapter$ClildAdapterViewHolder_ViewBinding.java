/*
 * Looks up the promotion image and the theme text of a ClildAdapterViewHolder in the promotion
 * item layout when constructed, and unbind clears both references and the target.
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

public class NewShopProductTypeAdapter$ClildAdapterViewHolder_ViewBinding<T extends NewShopProductTypeAdapter.ClildAdapterViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public NewShopProductTypeAdapter$ClildAdapterViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type, so the promotion layout must define both ids.
		target.promotion_img = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'promotion_img'", ImageView.class);
		target.promotion_txt = Utils.findRequiredViewAsType(source, R.id.promotion_txt, "field 'promotion_txt'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.promotion_img = null;
		target.promotion_txt = null;

		// Clearing target last means any later unbind call hits the already-cleared check.
		this.target = null;
	}
}

/*
 * Looks up the logo image, name text and amount text of an OftenBuyBusinessesViewHolder in its
 * item layout when constructed. unbind nulls all three and the target, and throws if called a
 * second time.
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

public class OftenBuyBusinessesAdapter$OftenBuyBusinessesViewHolder_ViewBinding<T extends OftenBuyBusinessesAdapter.OftenBuyBusinessesViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public OftenBuyBusinessesAdapter$OftenBuyBusinessesViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing from the layout or the view has another type, so
		// often_buy_businesses_item must define all three ids.
		target.companyIconIv = Utils.findRequiredViewAsType(source, R.id.company_icon_iv, "field 'companyIconIv'", ImageView.class);
		target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
		target.companyAmountTv = Utils.findRequiredViewAsType(source, R.id.company_amount_tv, "field 'companyAmountTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.companyIconIv = null;
		target.companyNameTv = null;
		target.companyAmountTv = null;

		this.target = null;
	}
}

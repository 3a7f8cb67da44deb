/*
 * Binds the checkbox, name text, clickable row layout and separator line of an after-sales type
 * row into the holder by id, with each view required and type-checked. unbind clears those four
 * fields and the target, so the holder no longer holds the views afterwards, and a second unbind
 * throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesChooseAdapter$ChooseAfterSalesViewHolder_ViewBinding<T extends AfterSalesChooseAdapter.ChooseAfterSalesViewHolder>
		implements
			Unbinder {
	protected T target;

	@UiThread
	public AfterSalesChooseAdapter$ChooseAfterSalesViewHolder_ViewBinding(
			T target, View source) {
		this.target = target;

		target.cbChooseExpress = Utils.findRequiredViewAsType(source,
				R.id.cb_choose_after_sales, "field 'cbChooseExpress'",
				CheckBox.class);
		target.tvExpressName = Utils.findRequiredViewAsType(source,
				R.id.tv_name, "field 'tvExpressName'", TextView.class);
		target.rlAfterSalesCheck = Utils.findRequiredViewAsType(source,
				R.id.rl_after_sales_check, "field 'rlAfterSalesCheck'",
				RelativeLayout.class);
		// The separator must be a TextView here, matching the holder's field type.
		target.rpLine = Utils.findRequiredViewAsType(source,
				R.id.rp_line, "field 'rpLine'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.cbChooseExpress = null;
		target.tvExpressName = null;
		target.rlAfterSalesCheck = null;
		target.rpLine = null;

		this.target = null;
	}
}

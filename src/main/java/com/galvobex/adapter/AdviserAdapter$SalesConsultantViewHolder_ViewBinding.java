/*
 * Looks up the four views of a sales consultant row by id in the source view and stores them in
 * the holder's fields, failing at once if any required view is missing or of the wrong type.
 * unbind nulls the same fields and drops the target, and calling it a second time throws instead
 * of doing nothing.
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

public class AdviserAdapter$SalesConsultantViewHolder_ViewBinding<T extends AdviserAdapter.SalesConsultantViewHolder>
		implements
			Unbinder {
	protected T target;

	@UiThread
	public AdviserAdapter$SalesConsultantViewHolder_ViewBinding(T target,
			View source) {
		this.target = target;

		target.salesConsultantView = Utils.findRequiredView(source,
				R.id.sales_consultant_view, "field 'salesConsultantView'");
		target.salesConsultantNameTv = Utils.findRequiredViewAsType(source,
				R.id.sales_consultant_name_tv, "field 'salesConsultantNameTv'",
				TextView.class);
		target.salesConsultantSelectIv = Utils.findRequiredViewAsType(source,
				R.id.sales_consultant_select_iv, "field 'salesConsultantSelectIv'",
				ImageView.class);
		// The interval view is bound as a plain View, so any view type is accepted for it.
		target.salesConsultantIntervalTv = Utils.findRequiredView(source,
				R.id.sales_consultant_interval_tv,
				"field 'salesConsultantIntervalTv'");
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.salesConsultantView = null;
		target.salesConsultantNameTv = null;
		target.salesConsultantSelectIv = null;
		target.salesConsultantIntervalTv = null;

		this.target = null;
	}
}

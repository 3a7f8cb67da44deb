/*
 * Connects a sort picker to its layout. The constructor fills the picker's ten view fields and
 * gives the root and the three option rows a debounced click listener that forwards to
 * onViewClicked; unbind clears those fields and listeners. A missing id or a view of another type
 * makes the lookup throw an IllegalStateException whose message uses the description string.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HighGrossSortPicker_ViewBinding<T extends HighGrossSortPicker> implements Unbinder {
	protected T target;

	/**
	 * The four click targets are kept so unbind can detach their listeners after the picker's
	 * fields are nulled.
	 */
	private View viewRootClick;
	private View defaultTabClick;
	private View saleTabClick;
	private View priceTabClick;

	@UiThread
	public HighGrossSortPicker_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A view that is both a field and a click target is found once, cast to the field's type,
		// and reused for the listener; the description string names both uses.
		view = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot' and method 'onViewClicked'");
		target.viewRoot = Utils.castView(view, R.id.view_root, "field 'viewRoot'", LinearLayout.class);
		viewRootClick = view;
		// The debouncing listener drops a click that arrives right after another, so a quick
		// double tap runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_default, "field 'rlDefault' and method 'onViewClicked'");
		target.rlDefault = Utils.castView(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
		defaultTabClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Labels and icons take no clicks, so one typed lookup is enough.
		target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
		target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onViewClicked'");
		target.rlSale = Utils.castView(view, R.id.rl_sale, "field 'rlSale'", RelativeLayout.class);
		saleTabClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
		target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
		target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
		priceTabClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is nulled at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewRoot = null;
		target.rlDefault = null;
		target.tvDefault = null;
		target.ivDefault = null;
		target.rlSale = null;
		target.tvSale = null;
		target.ivSale = null;
		target.rlPrice = null;
		target.tvPrice = null;
		target.ivPrice = null;

		// Listeners are removed before their references are dropped, so the views stop holding the
		// picker.
		viewRootClick.setOnClickListener(null);
		viewRootClick = null;
		defaultTabClick.setOnClickListener(null);
		defaultTabClick = null;
		saleTabClick.setOnClickListener(null);
		saleTabClick = null;
		priceTabClick.setOnClickListener(null);
		priceTabClick = null;

		this.target = null;
	}
}

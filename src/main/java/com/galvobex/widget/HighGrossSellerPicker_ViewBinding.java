/*
 * Connects a seller picker to its layout: the constructor looks up the list by id and routes
 * debounced clicks on the root view to onViewClicked, and unbind undoes both.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HighGrossSellerPicker_ViewBinding<T extends HighGrossSellerPicker> implements Unbinder {
	protected T target;

	private View recyclerRootClick;

	@UiThread
	public HighGrossSellerPicker_ViewBinding(final T target, View source) {
		this.target = target;

		target.sellerRecyclerview = Utils.findRequiredViewAsType(source, R.id.seller_recyclerview, "field 'sellerRecyclerview'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.view_root, "method 'onViewClicked'");
		recyclerRootClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.sellerRecyclerview = null;

		// Removing the listener drops the anonymous class's reference to the picker.
		recyclerRootClick.setOnClickListener(null);
		recyclerRootClick = null;

		this.target = null;
	}
}

/*
 * Looks up the single name text view of a ClildAdapterTypeViewHolder in its item layout when
 * constructed, and unbind clears that reference and the target again.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopProductTypeAdapter$ClildAdapterTypeViewHolder_ViewBinding<T extends NewShopProductTypeAdapter.ClildAdapterTypeViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public NewShopProductTypeAdapter$ClildAdapterTypeViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.type_txt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'type_txt'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// After the first unbind, target is null, so a second call throws here instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.type_txt = null;

		this.target = null;
	}
}

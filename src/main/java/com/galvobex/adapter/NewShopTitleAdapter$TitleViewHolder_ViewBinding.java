/*
 * Looks up the title text and the separator line of a TitleViewHolder in the title item layout
 * when constructed, and unbind drops both references and the target.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopTitleAdapter$TitleViewHolder_ViewBinding<T extends NewShopTitleAdapter.TitleViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public NewShopTitleAdapter$TitleViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.mNewShopTitle = Utils.findRequiredViewAsType(source, R.id.new_shop_title, "field 'mNewShopTitle'", TextView.class);
		// line is found as a plain View with no type cast, since the adapter only changes its
		// visibility.
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mNewShopTitle = null;
		target.line = null;

		this.target = null;
	}
}

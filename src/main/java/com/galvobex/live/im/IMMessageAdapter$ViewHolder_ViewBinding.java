/*
 * Binds the holder's tvMessage to the R.id.tv_message TextView at construction; unbind clears that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.galvobex.live.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class IMMessageAdapter$ViewHolder_ViewBinding<T extends IMMessageAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public IMMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvMessage = null;

		this.target = null;
	}
}

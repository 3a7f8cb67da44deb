/*
 * Binds three views of the fragment root to the target's fields and sets no click handling. unbind
 * nulls those fields and then drops the target, so each binding can be unbound only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
	protected T target;

	@UiThread
	public NewHomeFragment_ViewBinding(T target, View source) {
		this.target = target;

		// homeTitleView is fetched as a plain View, so no type cast is checked for it.
		target.homeTitleView = Utils.findRequiredView(source, R.id.home_title_view, "field 'homeTitleView'");
		target.imMsgNumber = Utils.findRequiredViewAsType(source, R.id.im_msg_number, "field 'imMsgNumber'", TextView.class);
		target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind call stops here, because the first call ended by setting this.target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.homeTitleView = null;
		target.imMsgNumber = null;
		target.parentView = null;

		this.target = null;
	}
}

/*
 * Binds the root LinearLayout of a CollectPrice4ProductDetailActivity after the base
 * fragment-activity bindings, and clears it once the base bindings are released.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPrice4ProductDetailActivity_ViewBinding<T extends CollectPrice4ProductDetailActivity>
		extends
			BaseFragmentActivity_ViewBinding<T> {
	@UiThread
	public CollectPrice4ProductDetailActivity_ViewBinding(T target,
			View source) {
		super(target, source);

		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root,
				"field 'llRoot'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local so the field can still be cleared after super.unbind().
		T target = this.target;
		super.unbind();

		target.llRoot = null;
	}
}

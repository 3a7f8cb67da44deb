/*
 * Binds the XRecyclerView list, the name input and the button of EnterpriseNameActivity on top of
 * the fragment-activity base binding, and nulls them again in unbind. No click listeners are
 * attached here.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class EnterpriseNameActivity_ViewBinding<T extends EnterpriseNameActivity>
		extends BaseFragmentActivity_ViewBinding<T> {
	@UiThread
	public EnterpriseNameActivity_ViewBinding(T activity, View view) {
		super(activity, view);

		activity.seekHintRv = Utils.findRequiredViewAsType(view,
				R.id.think_enterprise_rv, "field 'seekHintRv'", XRecyclerView.class);
		activity.enterNameEdt = Utils.findRequiredViewAsType(view,
				R.id.enter_name_edt, "field 'enterNameEdt'", EditText.class);
		// enterNameBtn is bound as an uncast View, so the layout may use any widget class for
		// enter_enterprisename_btn.
		activity.enterNameBtn = Utils.findRequiredView(view,
				R.id.enter_enterprisename_btn, "field 'enterNameBtn'");
	}

	@Override
	public void unbind() {
		T activity = this.target;
		super.unbind();

		activity.seekHintRv = null;
		activity.enterNameEdt = null;
		activity.enterNameBtn = null;
	}
}

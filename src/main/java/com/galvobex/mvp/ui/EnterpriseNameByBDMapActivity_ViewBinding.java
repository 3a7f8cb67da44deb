/*
 * Binds a title TextView, an XRecyclerView list, a clear button, a name input, a confirm button
 * and its container onto EnterpriseNameByBDMapActivity, and nulls them in unbind. It uses the ids
 * think_enterprise_rv, enter_name_edt and enter_enterprisename_btn, the same ones
 * EnterpriseNameActivity's binding looks up, so both layouts must define them. No listeners are
 * set here.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class EnterpriseNameByBDMapActivity_ViewBinding<T extends EnterpriseNameByBDMapActivity>
		extends BaseFragmentActivity_ViewBinding<T> {
	@UiThread
	public EnterpriseNameByBDMapActivity_ViewBinding(T activity, View view) {
		super(activity, view);

		activity.titleView = Utils.findRequiredViewAsType(view,
				R.id.item_selector_title, "field 'titleView'", TextView.class);
		activity.seekHintRv = Utils.findRequiredViewAsType(view,
				R.id.think_enterprise_rv, "field 'seekHintRv'", XRecyclerView.class);
		// clearBtan, enterNameBtn and enterNameView are uncast Views; only titleView, seekHintRv
		// and enterNameEdt require specific widget classes in the layout.
		activity.clearBtan = Utils.findRequiredView(view, R.id.clear_btn,
				"field 'clearBtan'");
		activity.enterNameEdt = Utils.findRequiredViewAsType(view,
				R.id.enter_name_edt, "field 'enterNameEdt'", EditText.class);
		activity.enterNameBtn = Utils.findRequiredView(view,
				R.id.enter_enterprisename_btn, "field 'enterNameBtn'");
		activity.enterNameView = Utils.findRequiredView(view,
				R.id.enter_enterprisename_rl, "field 'enterNameView'");
	}

	@Override
	public void unbind() {
		T activity = this.target;
		super.unbind();

		activity.titleView = null;
		activity.seekHintRv = null;
		activity.clearBtan = null;
		activity.enterNameEdt = null;
		activity.enterNameBtn = null;
		activity.enterNameView = null;
	}
}

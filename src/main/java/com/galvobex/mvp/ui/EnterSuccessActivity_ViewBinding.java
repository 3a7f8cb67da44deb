/*
 * Binds three TextViews of the success screen onto EnterSuccessActivity and clears them in unbind;
 * no listeners are set, so unbind only nulls the fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class EnterSuccessActivity_ViewBinding<T extends EnterSuccessActivity> extends BaseActivity_ViewBinding<T> {
	/**
	 * Lookups are required, so if enter_success_txt, enter_success_btnl or enter_success_btnr is
	 * missing or is not a TextView, construction throws.
	 */
	@UiThread
	public EnterSuccessActivity_ViewBinding(T activity, View view) {
		super(activity, view);

		activity.successTxt = Utils.findRequiredViewAsType(view, R.id.enter_success_txt, "field 'successTxt'",
				TextView.class);
		activity.successBtnl = Utils.findRequiredViewAsType(view, R.id.enter_success_btnl, "field 'successBtnl'",
				TextView.class);
		activity.successBtnr = Utils.findRequiredViewAsType(view, R.id.enter_success_btnr, "field 'successBtnr'",
				TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();

		target.successTxt = null;
		target.successBtnl = null;
		target.successBtnr = null;
	}
}

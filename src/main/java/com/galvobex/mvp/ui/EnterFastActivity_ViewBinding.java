/*
 * Binds the quick-entry screen's input, text and row views onto EnterFastActivity. Taps on four
 * views (enterprise name row, register address row, next button, enterprise type row) go to the
 * activity's onClickView through debouncing listeners. Each of these views is stored both on the
 * activity and in a private field of this binding. unbind nulls the activity fields, then detaches
 * and clears the four listeners, so it must run only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Each of these four fields holds the same view assigned to the matching activity field, kept here
 * so unbind can remove its listener.
 */
public class EnterFastActivity_ViewBinding<T extends EnterFastActivity> extends BaseActivity_ViewBinding<T> {
	private View viewEnterpriseName;
	private View viewRegisterAddr;
	private View viewNext;
	private View viewEnterpriseType;

	@UiThread
	public EnterFastActivity_ViewBinding(final T target, View view) {
		super(target, view);

		// The field initeCodeEdt is bound from invite_code_edt. Lookups are required, so a missing
		// id, or a view that is not an EditText, throws while this constructor runs.
		target.initeCodeEdt = Utils.findRequiredViewAsType(view, R.id.invite_code_edt, "field 'initeCodeEdt'",
				EditText.class);
		target.isChecking = Utils.findRequiredViewAsType(view, R.id.is_checking_view, "field 'isChecking'",
				TextView.class);
		View clickView = Utils.findRequiredView(view, R.id.enterprise_name_view, "field 'enterpriseNameView' and method 'onClickView'");
		target.enterpriseNameView = clickView;
		viewEnterpriseName = clickView;
		// All four listeners call the same onClickView with the tapped view, so the activity must
		// branch on v. The debouncing listener drops a second tap that arrives before its
		// re-enable is posted back.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.enterpriseNameTxt = Utils.findRequiredViewAsType(view, R.id.enterprise_name_txt, "field 'enterpriseNameTxt'",
				TextView.class);
		// The Rimg views are bound as plain View without a cast, so the layout may use any widget
		// class for them.
		target.enterpriseNameRimg = Utils.findRequiredView(view, R.id.enterprise_name_rimg, "field 'enterpriseNameRimg'");
		clickView = Utils.findRequiredView(view, R.id.register_addr_view, "field 'registerAddrView' and method 'onClickView'");
		target.registerAddrView = clickView;
		viewRegisterAddr = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.registerAddrTxt = Utils.findRequiredViewAsType(view, R.id.register_addr_txt, "field 'registerAddrTxt'",
				TextView.class);
		clickView = Utils.findRequiredView(view, R.id.next_btn, "field 'nextBtn' and method 'onClickView'");
		target.nextBtn = clickView;
		viewNext = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.registerAddrRimg = Utils.findRequiredView(view, R.id.register_addr_rimg, "field 'registerAddrRimg'");
		target.inviteCodeTxt = Utils.findRequiredViewAsType(view, R.id.invite_code_txt, "field 'inviteCodeTxt'",
				TextView.class);
		clickView = Utils.findRequiredView(view, R.id.enterprise_type_view, "field 'enterpriseTypeView' and method 'onClickView'");
		target.enterpriseTypeView = clickView;
		viewEnterpriseType = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.enterpriseTypeTxt = Utils.findRequiredViewAsType(view, R.id.enterprise_type_txt, "field 'enterpriseTypeTxt'",
				TextView.class);
		target.enterpriseTypeRimg = Utils.findRequiredView(view, R.id.enterprise_type_rimg, "field 'enterpriseTypeRimg'");
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target is captured before super.unbind(), so the fields below are cleared on the bound
		// activity. The listener removals afterwards break the views' references back to it.
		super.unbind();

		target.initeCodeEdt = null;
		target.isChecking = null;
		target.enterpriseNameView = null;
		target.enterpriseNameTxt = null;
		target.enterpriseNameRimg = null;
		target.registerAddrView = null;
		target.registerAddrTxt = null;
		target.nextBtn = null;
		target.registerAddrRimg = null;
		target.inviteCodeTxt = null;
		target.enterpriseTypeView = null;
		target.enterpriseTypeTxt = null;
		target.enterpriseTypeRimg = null;

		viewEnterpriseName.setOnClickListener(null);
		viewEnterpriseName = null;
		viewRegisterAddr.setOnClickListener(null);
		viewRegisterAddr = null;
		viewNext.setOnClickListener(null);
		viewNext = null;
		viewEnterpriseType.setOnClickListener(null);
		viewEnterpriseType = null;
	}
}

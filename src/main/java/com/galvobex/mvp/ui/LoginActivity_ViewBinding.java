/*
 * Binds views from a root view into fields of a LoginActivity and routes clicks from nine views to
 * its single onClickView method. The constructor looks up each view by id through ButterKnife's
 * Utils and casts it when the field has a concrete widget type. It attaches a debouncing click
 * listener to each clickable view and keeps its own reference to it. unbind() reverses this: it
 * clears every target field, then detaches each listener and drops the kept references. The base
 * binding runs first in both the constructor and unbind().
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * T is bounded by LoginActivity so the constructor can write the activity's view fields directly,
 * which means those fields cannot be private.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public LoginActivity_ViewBinding(final T target, View source) {
		super(target, source);

		// One scratch variable is reused. For each view that is both a field and a click source,
		// the raw View is looked up once, cast into the field, kept in this binding and given a
		// listener, in that order.
		View view;
		view = Utils.findRequiredView(source, R.id.colse_btn, "field 'colseBtn' and method 'onClickView'");
		target.colseBtn = Utils.castView(view, R.id.colse_btn, "field 'colseBtn'", ImageView.class);
		this.colseBtnView = view;
		// The debouncing listener drops a click that arrives while an earlier one is still being
		// handled, then calls doClick. Every listener here forwards to onClickView, so the target
		// must tell the sources apart by the view it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
		view = Utils.findRequiredView(source, R.id.del_name, "field 'delName' and method 'onClickView'");
		target.delName = Utils.castView(view, R.id.del_name, "field 'delName'", ImageView.class);
		this.delNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
		target.userPwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwd'", EditText.class);
		view = Utils.findRequiredView(source, R.id.del_pwd, "field 'delPwd' and method 'onClickView'");
		target.delPwd = Utils.castView(view, R.id.del_pwd, "field 'delPwd'", ImageView.class);
		this.delPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.userPwdLayout = Utils.findRequiredViewAsType(source, R.id.user_pwd_layout, "field 'userPwdLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClickView'");
		target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
		this.loginBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onClickView'");
		// registerBtn is stored as a plain View with no cast, so any widget type under this id is
		// accepted.
		target.registerBtn = view;
		this.registerBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
		target.contentLayout = Utils.castView(view, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
		this.contentLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		// Views bound with findRequiredView alone, such as registerTag and the line views, are
		// typed only as View, and their class is not checked.
		target.registerTag = Utils.findRequiredView(source, R.id.register_tag, "field 'registerTag'");
		target.userCodeLayout = Utils.findRequiredViewAsType(source, R.id.user_code_layout, "field 'userCodeLayout'", RelativeLayout.class);
		target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
		target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", EditText.class);
		target.codeShow = Utils.findRequiredViewAsType(source, R.id.code_show, "field 'codeShow'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.show_pwd, "field 'showPwd' and method 'onClickView'");
		target.showPwd = Utils.castView(view, R.id.show_pwd, "field 'showPwd'", ImageView.class);
		this.showPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.user_error = Utils.findRequiredViewAsType(source, R.id.user_error, "field 'user_error'", TextView.class);
		target.pwd_error = Utils.findRequiredViewAsType(source, R.id.pwd_error, "field 'pwd_error'", TextView.class);
		target.code_error = Utils.findRequiredViewAsType(source, R.id.code_error, "field 'code_error'", TextView.class);
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
		target.loginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'loginMessage'", TextView.class);
		// code_refresh and retrieve_password_tv get listeners but no target field, so the private
		// references below are the only handle unbind has on them.
		view = Utils.findRequiredView(source, R.id.code_refresh, "method 'onClickView'");
		this.codeRefreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.retrieve_password_tv, "method 'onClickView'");
		this.retrievePasswordView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
	}

	@Override
	public void unbind() {
		// The target is held in a local before the base unbind runs, so the clearing below does
		// not depend on what the base class leaves in this.target.
		T target = this.target;
		super.unbind();

		// Nulling these fields lets the target drop its hold on the view tree once it is unbound.
		target.colseBtn = null;
		target.userName = null;
		target.delName = null;
		target.userNameLayout = null;
		target.userPwd = null;
		target.delPwd = null;
		target.userPwdLayout = null;
		target.loginBtn = null;
		target.registerBtn = null;
		target.contentLayout = null;
		target.registerTag = null;
		target.userCodeLayout = null;
		target.line2 = null;
		target.userCode = null;
		target.codeShow = null;
		target.showPwd = null;
		target.user_error = null;
		target.pwd_error = null;
		target.code_error = null;
		target.line = null;
		target.line1 = null;
		target.loginMessage = null;

		// Listeners are detached through the binding's own references because the target fields
		// were just cleared. These references are nulled as well, so this block relies on unbind
		// running only once; a second pass would find them already null.
		colseBtnView.setOnClickListener(null);
		colseBtnView = null;
		delNameView.setOnClickListener(null);
		delNameView = null;
		delPwdView.setOnClickListener(null);
		delPwdView = null;
		loginBtnView.setOnClickListener(null);
		loginBtnView = null;
		registerBtnView.setOnClickListener(null);
		registerBtnView = null;
		contentLayoutView.setOnClickListener(null);
		contentLayoutView = null;
		showPwdView.setOnClickListener(null);
		showPwdView = null;
		codeRefreshView.setOnClickListener(null);
		codeRefreshView = null;
		retrievePasswordView.setOnClickListener(null);
		retrievePasswordView = null;
	}

	/**
	 * One reference per click source, held only so unbind can remove its listener. Each is set in
	 * the constructor and cleared in unbind.
	 */
	private View colseBtnView;
	private View delNameView;
	private View delPwdView;
	private View loginBtnView;
	private View registerBtnView;
	private View contentLayoutView;
	private View showPwdView;
	private View codeRefreshView;
	private View retrievePasswordView;
}

/*
 * Binds fourteen views from a root view into fields of a LoginByMessageActivity and clears them
 * again in unbind(). No click listeners are attached, so the binding keeps no view references of
 * its own. unbind() only nulls the target's fields, after the base unbind has run.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class LoginByMessageActivity_ViewBinding<T extends LoginByMessageActivity> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public LoginByMessageActivity_ViewBinding(T target, View source) {
		super(target, source);

		// The field names differ from the ids: userPhone comes from R.id.user_name and userMessage
		// from R.id.user_pwd. The lookup throws if the id is missing from the layout or the view
		// there is not an EditText.
		target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userPhone'", EditText.class);
		target.userMessage = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userMessage'", EditText.class);
		target.registerSmsTitle = Utils.findRequiredViewAsType(source, R.id.register_sms_title, "field 'registerSmsTitle'", TextView.class);
		target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
		target.delName = Utils.findRequiredViewAsType(source, R.id.del_name, "field 'delName'", ImageView.class);
		target.delPwd = Utils.findRequiredViewAsType(source, R.id.del_pwd, "field 'delPwd'", ImageView.class);
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
		target.pwd_error = Utils.findRequiredViewAsType(source, R.id.pwd_error, "field 'pwd_error'", TextView.class);
		target.userError = Utils.findRequiredViewAsType(source, R.id.user_error, "field 'userError'", TextView.class);
		target.colseBtn = Utils.findRequiredViewAsType(source, R.id.colse_btn, "field 'colseBtn'", ImageView.class);
		target.loginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'loginMessage'", TextView.class);
		// registerTag and registerBtn are taken as plain View, so no cast is checked for them.
		target.registerTag = Utils.findRequiredView(source, R.id.register_tag, "field 'registerTag'");
		target.registerBtn = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn'");
	}

	@Override
	public void unbind() {
		// The target is kept in a local before the base unbind, so clearing its fields does not
		// rely on this.target afterwards.
		T target = this.target;
		super.unbind();

		target.userPhone = null;
		target.userMessage = null;
		target.registerSmsTitle = null;
		target.loginBtn = null;
		target.delName = null;
		target.delPwd = null;
		target.line = null;
		target.line1 = null;
		target.pwd_error = null;
		target.userError = null;
		target.colseBtn = null;
		target.loginMessage = null;
		target.registerTag = null;
		target.registerBtn = null;
	}
}

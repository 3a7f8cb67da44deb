/*
 * Wires ResetPwdActivity to its layout: a back view, two password inputs, each with a clear icon,
 * a hide/show icon, an underline view and a tips text, plus the login button. Six of these views
 * get a debounced listener that forwards to the activity's onViewClicked, and each is also kept in
 * a private field. unbind() first runs the base class's unbind(). It then nulls the activity's
 * twelve view fields, and finally removes and drops the six listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> extends BaseActivity_ViewBinding<T> {
    // Views with click listeners, released in unbind()
    private View modifyPasswordBackBgView;
    private View deletePwdIv1View;
    private View deletePwdIv2View;
    private View ivHideShowPwd1View;
    private View ivHideShowPwd2View;
    private View loginBtnView;

    @UiThread
    public ResetPwdActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Six views follow the same pattern: one required lookup serves both the field and the
        // listener, the view is cast to ImageView or TextView, a private copy is kept for
        // unbind(), and a debounced listener calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.modify_password_back_bg, "field 'modifyPasswordBackBg' and method 'onViewClicked'");
        target.modifyPasswordBackBg = Utils.castView(view, R.id.modify_password_back_bg, "field 'modifyPasswordBackBg'", ImageView.class);
        modifyPasswordBackBgView = view;
        // All six listeners call the same onViewClicked, so the activity must dispatch on v's id.
        // Debouncing keeps a quick double tap from reaching it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second clickable view is bound before pwdEt1, but lookup order has no effect because
        // each lookup searches source on its own.
        view = Utils.findRequiredView(source, R.id.delete_pwd_iv1, "field 'deletePwdIv1' and method 'onViewClicked'");
        target.deletePwdIv1 = Utils.castView(view, R.id.delete_pwd_iv1, "field 'deletePwdIv1'", ImageView.class);
        deletePwdIv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pwdEt1 = Utils.findRequiredViewAsType(source, R.id.pwd_et1, "field 'pwdEt1'", EditText.class);
        // line1 and line2 are bound as plain View without a cast, so a view of any type with that
        // id satisfies them.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_pwd_iv2, "field 'deletePwdIv2' and method 'onViewClicked'");
        target.deletePwdIv2 = Utils.castView(view, R.id.delete_pwd_iv2, "field 'deletePwdIv2'", ImageView.class);
        deletePwdIv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pwdEt2 = Utils.findRequiredViewAsType(source, R.id.pwd_et2, "field 'pwdEt2'", EditText.class);
        // The two hide/show icons are bound the same way as the clear icons. Which EditText each
        // one affects is decided by the activity, not here.
        view = Utils.findRequiredView(source, R.id.iv_hide_show_pwd1, "field 'ivHideShowPwd1' and method 'onViewClicked'");
        target.ivHideShowPwd1 = Utils.castView(view, R.id.iv_hide_show_pwd1, "field 'ivHideShowPwd1'", ImageView.class);
        ivHideShowPwd1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hide_show_pwd2, "field 'ivHideShowPwd2' and method 'onViewClicked'");
        target.ivHideShowPwd2 = Utils.castView(view, R.id.iv_hide_show_pwd2, "field 'ivHideShowPwd2'", ImageView.class);
        ivHideShowPwd2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
        // loginBtn is typed TextView, so the layout view may be a TextView or any subclass, such
        // as Button.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before super.unbind() so the field clearing below still reaches
        // the activity.
        ResetPwdActivity target = this.target;
        super.unbind();

        target.modifyPasswordBackBg = null;
        target.deletePwdIv1 = null;
        target.pwdEt1 = null;
        target.line1 = null;
        target.tips1 = null;
        target.deletePwdIv2 = null;
        target.pwdEt2 = null;
        target.ivHideShowPwd1 = null;
        target.ivHideShowPwd2 = null;
        target.line2 = null;
        target.tips2 = null;
        target.loginBtn = null;
        // Listener removal relies on the private copies, which are non-null only between the
        // constructor and the first unbind(). Calling unbind() a second time would throw here.
        modifyPasswordBackBgView.setOnClickListener(null);
        modifyPasswordBackBgView = null;
        deletePwdIv1View.setOnClickListener(null);
        deletePwdIv1View = null;
        deletePwdIv2View.setOnClickListener(null);
        deletePwdIv2View = null;
        ivHideShowPwd1View.setOnClickListener(null);
        ivHideShowPwd1View = null;
        ivHideShowPwd2View.setOnClickListener(null);
        ivHideShowPwd2View = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}

/*
 * Binds the password-change screen's views into fields of a ModifyPassWordActivity. Taps on eight
 * views (back, submit, three clear icons and three eye icons) all go to the activity's single
 * onViewClicked(View). The constructor runs the base binding first, then looks up each view by id;
 * a missing view or one of the wrong type fails with the quoted field description. The eight
 * clickable views are also kept in this binding's own fields so that unbind can remove their
 * listeners. unbind nulls every bound activity field and clears those listeners, so it can run
 * only once.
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

public class ModifyPassWordActivity_ViewBinding<T extends ModifyPassWordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These eight fields hold the clickable views for unbind. They are set only in the constructor.
   */
  private View modifyPasswordBackBgView;

  private View modifyPasswordSubmitView;

  private View modifyPrimitiveEtCloseView;

  private View modifyNewPasswordCloseView;

  private View modifyAgainNewPasswordCloseView;

  private View modifyPrimitiveEtEyeView;

  private View modifyNewPasswordEtEyeView;

  private View modifyAgainNewPasswordEyeView;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are bound before this class's own fields.
    super(target, source);

    // Reused local: each clickable lookup assigns it inline, so the next lines store and wire the
    // view just found.
    View view;
    // castView checks that the found view is an ImageView. The description names both the field
    // and the method, so a failure says which binding broke.
    target.modifyPasswordBackBg = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_password_back_bg,
        "field 'modifyPasswordBackBg' and method 'onViewClicked'"), R.id.modify_password_back_bg, "field 'modifyPasswordBackBg'", ImageView.class);
    modifyPasswordBackBgView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, which hands the view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without click handling; the three underline views are bound as plain View with no
    // cast.
    target.modifyPasswordTitle = Utils.findRequiredViewAsType(source, R.id.modify_password_title, "field 'modifyPasswordTitle'", TextView.class);
    target.primitivePasswordEt = Utils.findRequiredViewAsType(source, R.id.primitive_password_et, "field 'primitivePasswordEt'", EditText.class);
    target.primitivePasswordLine = Utils.findRequiredView(source, R.id.primitive_password_line, "field 'primitivePasswordLine'");
    target.primitivePasswordError = Utils.findRequiredViewAsType(source, R.id.primitive_password_error, "field 'primitivePasswordError'", TextView.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    target.newPasswordLine = Utils.findRequiredView(source, R.id.new_password_line, "field 'newPasswordLine'");
    target.newPasswordError = Utils.findRequiredViewAsType(source, R.id.new_password_error, "field 'newPasswordError'", TextView.class);
    target.againNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.again_new_password_et, "field 'againNewPasswordEt'", EditText.class);
    target.againNewPasswordLine = Utils.findRequiredView(source, R.id.again_new_password_line, "field 'againNewPasswordLine'");
    target.againNewPasswordError = Utils.findRequiredViewAsType(source, R.id.again_new_password_error, "field 'againNewPasswordError'", TextView.class);
    // Submit goes to the same onViewClicked, so the activity must tell the views apart by their
    // id.
    target.modifyPasswordSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_password_submit,
        "field 'modifyPasswordSubmit' and method 'onViewClicked'"), R.id.modify_password_submit, "field 'modifyPasswordSubmit'", TextView.class);
    modifyPasswordSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three clear icons, one per password field, also share onViewClicked.
    target.modifyPrimitiveEtClose = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_primitive_et_close,
        "field 'modifyPrimitiveEtClose' and method 'onViewClicked'"), R.id.modify_primitive_et_close, "field 'modifyPrimitiveEtClose'", ImageView.class);
    modifyPrimitiveEtCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.modifyNewPasswordClose = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_new_password_close,
        "field 'modifyNewPasswordClose' and method 'onViewClicked'"), R.id.modify_new_password_close, "field 'modifyNewPasswordClose'", ImageView.class);
    modifyNewPasswordCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.modifyAgainNewPasswordClose = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_again_new_password_close,
        "field 'modifyAgainNewPasswordClose' and method 'onViewClicked'"), R.id.modify_again_new_password_close, "field 'modifyAgainNewPasswordClose'", ImageView.class);
    modifyAgainNewPasswordCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three eye icons follow the same pattern as the clear icons.
    target.modifyPrimitiveEtEye = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_primitive_et_eye,
        "field 'modifyPrimitiveEtEye' and method 'onViewClicked'"), R.id.modify_primitive_et_eye, "field 'modifyPrimitiveEtEye'", ImageView.class);
    modifyPrimitiveEtEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.modifyNewPasswordEtEye = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_new_password_et_eye,
        "field 'modifyNewPasswordEtEye' and method 'onViewClicked'"), R.id.modify_new_password_et_eye, "field 'modifyNewPasswordEtEye'", ImageView.class);
    modifyNewPasswordEtEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.modifyAgainNewPasswordEye = Utils.castView(view = Utils.findRequiredView(source, R.id.modify_again_new_password_eye,
        "field 'modifyAgainNewPasswordEye' and method 'onViewClicked'"), R.id.modify_again_new_password_eye, "field 'modifyAgainNewPasswordEye'", ImageView.class);
    modifyAgainNewPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so it is still available for clearing
    // the fields below.
    T target = this.target;
    super.unbind();

    // Drops the activity's references to every bound view.
    target.modifyPasswordBackBg = null;
    target.modifyPasswordTitle = null;
    target.primitivePasswordEt = null;
    target.primitivePasswordLine = null;
    target.primitivePasswordError = null;
    target.newPasswordEt = null;
    target.newPasswordLine = null;
    target.newPasswordError = null;
    target.againNewPasswordEt = null;
    target.againNewPasswordLine = null;
    target.againNewPasswordError = null;
    target.modifyPasswordSubmit = null;
    target.modifyPrimitiveEtClose = null;
    target.modifyNewPasswordClose = null;
    target.modifyAgainNewPasswordClose = null;
    target.modifyPrimitiveEtEye = null;
    target.modifyNewPasswordEtEye = null;
    target.modifyAgainNewPasswordEye = null;

    // Each listener is removed before its view reference is dropped. These fields are null after
    // the first unbind, so unbind must not be called twice.
    modifyPasswordBackBgView.setOnClickListener(null);
    modifyPasswordBackBgView = null;
    modifyPasswordSubmitView.setOnClickListener(null);
    modifyPasswordSubmitView = null;
    modifyPrimitiveEtCloseView.setOnClickListener(null);
    modifyPrimitiveEtCloseView = null;
    modifyNewPasswordCloseView.setOnClickListener(null);
    modifyNewPasswordCloseView = null;
    modifyAgainNewPasswordCloseView.setOnClickListener(null);
    modifyAgainNewPasswordCloseView = null;
    modifyPrimitiveEtEyeView.setOnClickListener(null);
    modifyPrimitiveEtEyeView = null;
    modifyNewPasswordEtEyeView.setOnClickListener(null);
    modifyNewPasswordEtEyeView = null;
    modifyAgainNewPasswordEyeView.setOnClickListener(null);
    modifyAgainNewPasswordEyeView = null;
  }
}

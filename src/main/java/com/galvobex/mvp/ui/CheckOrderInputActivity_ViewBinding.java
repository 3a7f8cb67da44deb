/*
 * Butter Knife binding for CheckOrderInputActivity. After the base binding it stores the input
 * container, title, the two edit texts and the divider line on the activity. It also routes clicks
 * on the close and confirm views to the activity's clickView, which must tell the two apart by the
 * view it receives. The clickable views are kept in this binding's own fields so that unbind can
 * detach their listeners as well as clear the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderInputActivity_ViewBinding<T extends CheckOrderInputActivity> extends BaseActivity_ViewBinding<T> {
  private View inputCloseView;

  private View inputConfirmView;

  @UiThread
  public CheckOrderInputActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCheckOrderInputView = Utils.findRequiredView(source, R.id.check_order_input_view, "field 'mCheckOrderInputView'");
    target.mCheckOrderInputTitle = Utils.findRequiredViewAsType(source, R.id.check_order_input_title, "field 'mCheckOrderInputTitle'", TextView.class);
    target.mCheckOrderInput = Utils.findRequiredViewAsType(source, R.id.check_order_input_edit, "field 'mCheckOrderInput'", EditText.class);
    target.mCheckOrderInputForLeavingMsg = Utils.findRequiredViewAsType(source, R.id.check_order_input_edit_for_leaving_msg, "field 'mCheckOrderInputForLeavingMsg'", EditText.class);
    target.mCheckOrderBelowLine = Utils.findRequiredView(source, R.id.check_order_below_line, "field 'mCheckOrderBelowLine'");
    inputCloseView = Utils.findRequiredView(source, R.id.check_order_input_close, "method 'clickView'");
    // DebouncingOnClickListener filters out repeated taps in quick succession before forwarding to
    // clickView.
    inputCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    inputConfirmView = Utils.findRequiredView(source, R.id.check_order_input_confirm, "method 'clickView'");
    inputConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCheckOrderInputView = null;
    target.mCheckOrderInputTitle = null;
    target.mCheckOrderInput = null;
    target.mCheckOrderInputForLeavingMsg = null;
    target.mCheckOrderBelowLine = null;

    // Detaching the listeners stops the views from holding on to the activity through these
    // anonymous classes once unbound.
    inputCloseView.setOnClickListener(null);
    inputCloseView = null;
    inputConfirmView.setOnClickListener(null);
    inputConfirmView = null;
  }
}

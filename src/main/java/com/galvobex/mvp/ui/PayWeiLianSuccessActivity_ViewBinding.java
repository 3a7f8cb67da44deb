/*
 * Binds two status images and a check-order button into the activity and sends the button's clicks
 * to clickView. unbind undoes each step after the parent's unbind. The button is held both as an
 * activity field and in checkOrderView, and unbind uses checkOrderView to detach the listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PayWeiLianSuccessActivity_ViewBinding<T extends PayWeiLianSuccessActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View checkOrderView;

  @UiThread
  public PayWeiLianSuccessActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.payWeiLianSuccessImg = Utils.findRequiredViewAsType(source, R.id.pay_wei_lian_success_img, "field 'payWeiLianSuccessImg'", ImageView.class);
    target.payWeiLianSuccessWaitImg = Utils.findRequiredViewAsType(source, R.id.pay_wei_lian_success_wait_img, "field 'payWeiLianSuccessWaitImg'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then requires the view to
    // be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.pay_wei_lian_success_check_order, "field 'payWeiLianSuccessCheckOrder' and method 'clickView'");
    target.payWeiLianSuccessCheckOrder = Utils.castView(view, R.id.pay_wei_lian_success_check_order, "field 'payWeiLianSuccessCheckOrder'", Button.class);
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() because the parent may clear the shared target field.
    PayWeiLianSuccessActivity target = this.target;
    super.unbind();

    target.payWeiLianSuccessImg = null;
    target.payWeiLianSuccessWaitImg = null;
    target.payWeiLianSuccessCheckOrder = null;

    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}

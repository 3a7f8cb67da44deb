/*
 * Binds a back view and an order-state text view on top of the parent binding, routes the back
 * view's clicks to onViewClicked, and undoes both in unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class PayOnlineShActivity_ViewBinding<T extends PayOnlineShActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View paySuccessTopBarBackView;

  @UiThread
  public PayOnlineShActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // Found first as a plain view so the listener can be attached, then cast to ImageView for the
    // field; a missing id or a non-ImageView view throws here.
    view = Utils.findRequiredView(source, R.id.pay_success_top_bar_back, "field 'paySuccessTopBarBack' and method 'onViewClicked'");
    target.paySuccessTopBarBack = Utils.castView(view, R.id.pay_success_top_bar_back, "field 'paySuccessTopBarBack'", ImageView.class);
    paySuccessTopBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the fields can still be cleared if the parent clears target.
    PayOnlineShActivity target = this.target;
    super.unbind();

    target.paySuccessTopBarBack = null;
    target.tvOrderState = null;

    // Removing the listener ends the view's hold on the activity.
    paySuccessTopBarBackView.setOnClickListener(null);
    paySuccessTopBarBackView = null;
  }
}

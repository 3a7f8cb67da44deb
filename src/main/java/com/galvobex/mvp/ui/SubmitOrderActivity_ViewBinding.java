/*
 * Binds SubmitOrderActivity's order summary views and its three tappable views, on top of the
 * bindings set up by BaseActivity_ViewBinding. The submit button, the expired-remind text and the
 * back button all call the same onClickView(View) through debouncing listeners, so that method
 * tells them apart by the view it receives. The back button is bound for clicks only and gets no
 * field. unbind reads the target before super.unbind runs, then nulls the fields and detaches all
 * three listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three views are kept here only so that unbind can remove their click listeners.
   */
  private View submitBtnView;

  private View expiredRemindView;

  private View backBtnView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so the layout and the fields must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.submit_cart_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSubmitCartBottom = Utils.findRequiredView(source, R.id.submit_cart_bottom, "field 'mSubmitCartBottom'");
    target.submitCartSumPrice = Utils.findRequiredViewAsType(source, R.id.submit_cart_sum_price_tips, "field 'submitCartSumPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_cart_submit_btn, "field 'submitCartSubmitBtn' and method 'onClickView'");
    target.submitCartSubmitBtn = Utils.castView(view, R.id.submit_cart_submit_btn, "field 'submitCartSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mCheckOrderRebateTipsView = Utils.findRequiredView(source, R.id.check_order_rebate_tips_view, "field 'mCheckOrderRebateTipsView'");
    target.mCheckOrderRebateTips = Utils.findRequiredViewAsType(source, R.id.check_order_rebate_tips, "field 'mCheckOrderRebateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expired_remind, "field 'tvExpiredRemind' and method 'onClickView'");
    target.tvExpiredRemind = Utils.castView(view, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
    expiredRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Found only for its click; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.check_order_back_btn, "method 'onClickView'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.submitCartProductSum = Utils.findRequiredViewAsType(source, R.id.submit_cart_product_sum, "field 'submitCartProductSum'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind because the base class holds target, and the fields below still
    // need it.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.mSubmitCartBottom = null;
    target.submitCartSumPrice = null;
    target.submitCartSubmitBtn = null;
    target.mCheckOrderRebateTipsView = null;
    target.mCheckOrderRebateTips = null;
    target.tvExpiredRemind = null;
    target.submitCartProductSum = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    expiredRemindView.setOnClickListener(null);
    expiredRemindView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}

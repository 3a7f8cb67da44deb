/*
 * Looks up the seven views of a confirm-goods row by id and stores each in the matching field of
 * the given holder. It clears those fields again on unbind, so the binding is built once and
 * unbound at most once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ConfirmGoodsAdapter$ConfirmGoodsViewHolder_ViewBinding<T extends ConfirmGoodsAdapter.ConfirmGoodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmGoodsAdapter$ConfirmGoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class. The quoted field name goes into that error message.
    target.confirmProductIconIv = Utils.findRequiredViewAsType(source, R.id.confirm_product_icon_iv, "field 'confirmProductIconIv'", ImageView.class);
    target.confirmProductNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_product_name_tv, "field 'confirmProductNameTv'", TextView.class);
    target.confirmProductSpecTv = Utils.findRequiredViewAsType(source, R.id.confirm_product_spec_tv, "field 'confirmProductSpecTv'", TextView.class);
    target.confirmProducerNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_producer_name_tv, "field 'confirmProducerNameTv'", TextView.class);
    target.addCartSubTv = Utils.findRequiredViewAsType(source, R.id.add_cart_sub_tv, "field 'addCartSubTv'", TextView.class);
    target.addCartNumberEt = Utils.findRequiredViewAsType(source, R.id.add_cart_number_et, "field 'addCartNumberEt'", EditText.class);
    target.addCartAddTv = Utils.findRequiredViewAsType(source, R.id.add_cart_add_tv, "field 'addCartAddTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmProductIconIv = null;
    target.confirmProductNameTv = null;
    target.confirmProductSpecTv = null;
    target.confirmProducerNameTv = null;
    target.addCartSubTv = null;
    target.addCartNumberEt = null;
    target.addCartAddTv = null;

    this.target = null;
  }
}

/*
 * Wires the discount row holder's view fields to their views and clears them again. The
 * constructor looks up each id in the given row view, checks its type and stores it on the target
 * holder. unbind() then sets every field to null and drops the target, so each binding can be
 * released only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.TagTextView;

public class DiscountDialogAdapter$DiscountViewHolder_ViewBinding<T extends DiscountDialogAdapter.DiscountViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind() sets it to null, and that marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public DiscountDialogAdapter$DiscountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if source lacks the id or the
    // view is not of the given class, and the quoted field name goes into that error message.
    target.supply_name = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'supply_name'", TagTextView.class);
    target.product_money = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'product_money'", RelativeLayout.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
    target.full_discount_view = Utils.findRequiredViewAsType(source, R.id.full_discount_view, "field 'full_discount_view'", RelativeLayout.class);
    target.full_discount = Utils.findRequiredViewAsType(source, R.id.full_discount, "field 'full_discount'", TextView.class);
    target.full_gift_view = Utils.findRequiredViewAsType(source, R.id.full_gift_view, "field 'full_gift_view'", RelativeLayout.class);
    target.full_gift = Utils.findRequiredViewAsType(source, R.id.full_gift, "field 'full_gift'", TextView.class);
    target.total_discount_view = Utils.findRequiredViewAsType(source, R.id.total_discount_view, "field 'total_discount_view'", RelativeLayout.class);
    target.total_discount = Utils.findRequiredViewAsType(source, R.id.total_discount, "field 'total_discount'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.can_user_discount = Utils.findRequiredViewAsType(source, R.id.can_user_discount, "field 'can_user_discount'", TextView.class);
    // viewDivider is declared as a plain View, so it needs no typed lookup.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.discountView = Utils.findRequiredViewAsType(source, R.id.discount_view, "field 'discountView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here because the first call cleared the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supply_name = null;
    target.product_money = null;
    target.product_price = null;
    target.full_discount_view = null;
    target.full_discount = null;
    target.full_gift_view = null;
    target.full_gift = null;
    target.total_discount_view = null;
    target.total_discount = null;
    target.total_money = null;
    target.can_user_discount = null;
    target.viewDivider = null;
    target.discountView = null;

    // Dropping the target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}

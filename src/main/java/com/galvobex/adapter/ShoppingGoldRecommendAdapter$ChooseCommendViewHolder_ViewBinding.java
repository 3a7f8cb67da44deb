/*
 * Binds the five views of ShoppingGoldRecommendAdapter.ChooseCommendViewHolder (amount,
 * description, unit, check mark and their container) when ButterKnife.bind runs on that holder,
 * and clears them in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShoppingGoldRecommendAdapter$ChooseCommendViewHolder_ViewBinding<T extends ShoppingGoldRecommendAdapter.ChooseCommendViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingGoldRecommendAdapter$ChooseCommendViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so the item layout must contain all five ids with these view types,
    // or building the holder throws.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.amount_desc = Utils.findRequiredViewAsType(source, R.id.amount_desc, "field 'amount_desc'", TextView.class);
    target.recharge_view = Utils.findRequiredViewAsType(source, R.id.recharge_view, "field 'recharge_view'", RelativeLayout.class);
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.amount = null;
    target.amount_desc = null;
    target.recharge_view = null;
    target.check_img = null;
    target.unit = null;

    this.target = null;
  }
}

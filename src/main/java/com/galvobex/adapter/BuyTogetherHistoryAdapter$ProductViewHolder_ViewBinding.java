/*
 * Wires a BuyTogetherHistoryAdapter.ProductViewHolder to the views of its product row, and later
 * releases them, through ButterKnife's Unbinder. The constructor finds each of the twelve views by
 * id inside the row and stores it in the matching holder field. unbind sets those same fields to
 * null and drops the held holder. The binding is one-shot: once unbind has cleared the holder, a
 * second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class BuyTogetherHistoryAdapter$ProductViewHolder_ViewBinding<T extends BuyTogetherHistoryAdapter.ProductViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled. It becomes null once unbind has run, which is how
   * a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public BuyTogetherHistoryAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only inside source and casts the view to the given class. If an id is
    // missing, ButterKnife throws with the quoted field name in its message, so a layout without
    // one of these ids fails when the holder is created, not when it is bound.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ProductImageView.class);
    target.dateClose = Utils.findRequiredViewAsType(source, R.id.dateClose, "field 'dateClose'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.buyUnit = Utils.findRequiredViewAsType(source, R.id.buy_unit, "field 'buyUnit'", TextView.class);
    target.buyLimit = Utils.findRequiredViewAsType(source, R.id.buy_limit, "field 'buyLimit'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countDown = null;
    target.productImg = null;
    target.dateClose = null;
    target.productName = null;
    target.tvFactoryName = null;
    target.tvSupplyName = null;
    target.llDeadline = null;
    target.productDeadline = null;
    target.buyUnit = null;
    target.buyLimit = null;
    target.price = null;
    target.buy = null;

    this.target = null;
  }
}

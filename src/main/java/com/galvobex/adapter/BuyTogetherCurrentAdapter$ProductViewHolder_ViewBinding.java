/*
 * Connects a BuyTogetherCurrentAdapter.ProductViewHolder to the seventeen views of its product row
 * and later disconnects them. The constructor finds each view by id within source and assigns it
 * to the holder field of matching type, and it fails if any id is missing or has the wrong class.
 * unbind nulls the same fields and then the stored holder, so it works only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class BuyTogetherCurrentAdapter$ProductViewHolder_ViewBinding<T extends BuyTogetherCurrentAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyTogetherCurrentAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    // productImg is checked against the app's ProductImageView class rather than a plain
    // ImageView, so the layout must use that widget at this id.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ProductImageView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
    target.dateClose = Utils.findRequiredViewAsType(source, R.id.dateClose, "field 'dateClose'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.llDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
    target.productDeadline = Utils.findRequiredViewAsType(source, R.id.productDeadline, "field 'productDeadline'", TextView.class);
    target.buyUnit = Utils.findRequiredViewAsType(source, R.id.buy_unit, "field 'buyUnit'", TextView.class);
    target.buyLimit = Utils.findRequiredViewAsType(source, R.id.buy_limit, "field 'buyLimit'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // The field numberEditView is bound to the cartNum id and typed as TextView; the holder's
    // onClick reads the buy quantity from its text.
    target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cartNum, "field 'numberEditView'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countDown = null;
    target.productImg = null;
    target.soldOut = null;
    target.dateClose = null;
    target.productName = null;
    target.tvFactoryName = null;
    target.tvSupplyName = null;
    target.llDeadline = null;
    target.productDeadline = null;
    target.buyUnit = null;
    target.buyLimit = null;
    target.price = null;
    target.priceLayout = null;
    target.buy = null;
    target.llBuy = null;
    target.numberEditView = null;
    target.progressText = null;

    // Clearing the holder reference last is what makes any further unbind fail the check above.
    this.target = null;
  }
}

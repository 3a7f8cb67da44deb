/*
 * Binds the sixteen view fields of a ProductViewHolder to views looked up by id in one item view,
 * and clears them again on unbind. The constructor does every lookup at once, so if the layout
 * lacks any of these ids, or has a view of the wrong type, construction fails. The target
 * reference doubles as the guard: unbind nulls it, so a second unbind is detected and rejected.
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
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.TagTextView;

public class MPSecondKillAdapter$ProductViewHolder_ViewBinding<T extends MPSecondKillAdapter.ProductViewHolder> implements Unbinder {
  /**
   * Set only from construction until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public MPSecondKillAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productNameTv'", TagTextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiryDate, "field 'expiryDate'", TextView.class);
    target.producer_name_tv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producer_name_tv'", TextView.class);
    target.provider_name_tv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'provider_name_tv'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.priceIcon, "field 'priceIcon'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", RelativeLayout.class);
    target.tv_cant_buy = Utils.findRequiredViewAsType(source, R.id.tv_cant_buy, "field 'tv_cant_buy'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields below still get
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the holder's references to the item's views.
    target.itemLayout = null;
    target.countDown = null;
    target.productImg = null;
    target.productNameTv = null;
    target.expiryDate = null;
    target.producer_name_tv = null;
    target.provider_name_tv = null;
    target.priceIcon = null;
    target.price = null;
    target.marketPrice = null;
    target.priceLayout = null;
    target.buy = null;
    target.cart_num = null;
    target.ll_date = null;
    target.buyLayout = null;
    target.tv_cant_buy = null;

    // Clearing target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}

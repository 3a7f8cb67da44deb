/*
 * Wires the six views of a home-feed product row to the holder's fields when it is constructed,
 * looking each one up by id under the row's item view, and clears them again on unbind. The
 * constructor must run before the holder's fields are read. Unbind may run only once, because it
 * nulls the stored target to mark itself done.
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

public class FragmentNewHomeMainAdapter$ProductViewHolder_ViewBinding<T extends FragmentNewHomeMainAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentNewHomeMainAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.productIconIv = null;
    target.productNameTv = null;
    target.producerNameTv = null;
    target.priceTv = null;
    target.providerNameTv = null;
    target.productView = null;

    this.target = null;
  }
}

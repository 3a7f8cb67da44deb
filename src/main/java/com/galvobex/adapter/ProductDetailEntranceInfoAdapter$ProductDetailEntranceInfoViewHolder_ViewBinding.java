/*
 * Binds the entrance row holder to the same four ids as the promotion-label binding: label text,
 * arrow image, description text, and activityTh as an untyped View. Each lookup is required and
 * throws on a missing or wrongly typed view. unbind() nulls the fields and the target, so a
 * repeated call throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailEntranceInfoAdapter$ProductDetailEntranceInfoViewHolder_ViewBinding<T extends ProductDetailEntranceInfoAdapter.ProductDetailEntranceInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailEntranceInfoAdapter$ProductDetailEntranceInfoViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each string argument names the holder field, for use in the exception thrown when the view
    // cannot be found.
    target.cartActivityLabel = Utils.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
    target.activityGetMore = Utils.findRequiredViewAsType(source, R.id.activity_get_more, "field 'activityGetMore'", ImageView.class);
    target.activityThText = Utils.findRequiredViewAsType(source, R.id.activity_th_text, "field 'activityThText'", TextView.class);
    target.activityTh = Utils.findRequiredView(source, R.id.activity_th, "field 'activityTh'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cartActivityLabel = null;
    target.activityGetMore = null;
    target.activityThText = null;
    target.activityTh = null;

    this.target = null;
  }
}

/*
 * Binds the promotion-label row holder: two text views, an arrow ImageView, and activityTh as a
 * plain View. activityTh uses findRequiredView with no cast, because the holder only needs it as a
 * click target. All four fields are required, and a missing id makes construction throw. unbind()
 * nulls them and drops the target, so calling it again throws IllegalStateException.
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

public class ProductDetailDoubleTwelveFlagAdapter$ProductDetailDoubleTwelveFlagViewHolder_ViewBinding<T extends ProductDetailDoubleTwelveFlagAdapter.ProductDetailDoubleTwelveFlagViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailDoubleTwelveFlagAdapter$ProductDetailDoubleTwelveFlagViewHolder_ViewBinding(
      T target, View source) {
    this.target = target;

    // The same four ids are bound by the entrance-info binding, because both adapters inflate
    // product_detail_activity_mz_layout.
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

/*
 * Attaches a promotion row holder's label, "more" arrow, description text and tappable container
 * to views found by id in its layout, and clears them on `unbind`. After the target is dropped, a
 * second `unbind` throws `IllegalStateException`.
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

public class ProductDetailPromotionAdapter$ProductDetailPromotionViewHolder_ViewBinding<T extends ProductDetailPromotionAdapter.ProductDetailPromotionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailPromotionAdapter$ProductDetailPromotionViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.cartActivityLabel = Utils.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
    target.activityGetMore = Utils.findRequiredViewAsType(source, R.id.activity_get_more, "field 'activityGetMore'", ImageView.class);
    target.activityThText = Utils.findRequiredViewAsType(source, R.id.activity_th_text, "field 'activityThText'", TextView.class);
    // The tappable container is looked up as a plain `View` with `findRequiredView`, so any view
    // type with that id is accepted.
    target.activityTh = Utils.findRequiredView(source, R.id.activity_th, "field 'activityTh'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means these bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cartActivityLabel = null;
    target.activityGetMore = null;
    target.activityThText = null;
    target.activityTh = null;

    this.target = null;
  }
}

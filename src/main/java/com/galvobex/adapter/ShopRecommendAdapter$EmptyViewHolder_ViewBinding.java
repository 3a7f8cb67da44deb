/*
 * Binds the image view of ShopRecommendAdapter.EmptyViewHolder when ButterKnife.bind runs on such
 * a holder, and clears it again in unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopRecommendAdapter$EmptyViewHolder_ViewBinding<T extends ShopRecommendAdapter.EmptyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopRecommendAdapter$EmptyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming field 'imageView' if the layout lacks R.id.imageView or that
    // view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}

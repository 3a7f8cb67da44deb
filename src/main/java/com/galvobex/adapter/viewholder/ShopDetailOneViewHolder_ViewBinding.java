/*
 * Fills the holder's single image field from the container view when ButterKnife.bind runs for the
 * one-image floor holder, and nulls it on unbind. The image_one id must be present as an
 * ImageView, and unbind may be called only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopDetailOneViewHolder_ViewBinding<T extends ShopDetailOneViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailOneViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOne = null;

    this.target = null;
  }
}

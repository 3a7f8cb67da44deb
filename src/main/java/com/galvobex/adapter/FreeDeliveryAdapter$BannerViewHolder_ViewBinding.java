/*
 * Links the banner holder's image field to the view with id imageView in its row when constructed,
 * throwing if that view is missing or is not an ImageView. On unbind it nulls the field, and a
 * second unbind call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FreeDeliveryAdapter$BannerViewHolder_ViewBinding<T extends FreeDeliveryAdapter.BannerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FreeDeliveryAdapter$BannerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageView = null;

    this.target = null;
  }
}

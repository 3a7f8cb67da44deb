/*
 * Binds imageOne of OrderListAdapter.PackageViewHolder to the image_one ImageView of a row, and
 * clears it again in unbind. The lookup throws if the id is missing or is not an ImageView, and a
 * second unbind throws because target is already null.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderListAdapter$PackageViewHolder_ViewBinding<T extends OrderListAdapter.PackageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListAdapter$PackageViewHolder_ViewBinding(T target, View source) {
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

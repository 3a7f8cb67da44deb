/*
 * Binds a PackageViewHolder by finding the required image_one view, casting it to ImageView and
 * storing it in imageOne. Calling unbind nulls that field and the target, and throws if the
 * bindings were already cleared.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HotListAdapter$PackageViewHolder_ViewBinding<T extends HotListAdapter.PackageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotListAdapter$PackageViewHolder_ViewBinding(T target, View source) {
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

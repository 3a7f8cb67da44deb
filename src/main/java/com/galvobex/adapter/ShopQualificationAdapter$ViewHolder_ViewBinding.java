/*
 * Binds the image ImageView of a ShopQualificationAdapter.ViewHolder by id from the source view,
 * throwing IllegalStateException if the id is missing or the view is not an ImageView; unbind
 * nulls that field and the target, and throws on a repeat call.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ShopQualificationAdapter$ViewHolder_ViewBinding<T extends ShopQualificationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopQualificationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    this.target = null;
  }
}

/*
 * Attaches the product image view of a cart row to a CollectPriceCartProductAdapter.ViewHolder and
 * clears it on unbind. The lookup fails in the constructor if iv_image is absent or is not an
 * ImageView. A second unbind throws because target is already null.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceCartProductAdapter$ViewHolder_ViewBinding<T extends CollectPriceCartProductAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectPriceCartProductAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    this.target = null;
  }
}

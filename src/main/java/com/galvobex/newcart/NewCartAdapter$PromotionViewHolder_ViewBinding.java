/*
 * Binds the promotion row holder's label, description and right-hand image to their views under
 * source, and later nulls them. As in the other row binders, unbind is valid once and throws
 * afterwards.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartAdapter$PromotionViewHolder_ViewBinding<T extends NewCartAdapter.PromotionViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$PromotionViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.cartActivityLabel = Utils.findRequiredViewAsType(source, R.id.cart_activity_label, "field 'cartActivityLabel'", TextView.class);
    holder.cartActivityDes = Utils.findRequiredViewAsType(source, R.id.cart_activity_des, "field 'cartActivityDes'", TextView.class);
    // This lookup casts to ImageView, while the two before it cast to TextView, so the layout at
    // cart_activity_right must hold an image view.
    holder.cartActivityRight = Utils.findRequiredViewAsType(source, R.id.cart_activity_right, "field 'cartActivityRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    // Reaching this line with a null holder means unbind already ran on this binder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.cartActivityLabel = null;
    holder.cartActivityDes = null;
    holder.cartActivityRight = null;

    this.holder = null;
  }
}

/*
 * Binds the image, price and original-price views of a single-item row into a holder and releases
 * them. The constructor resolves each id against source and fails if one is absent or of the wrong
 * type. unbind() nulls those three fields and the target, and throws if called again.
 */
package com.galvobex.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class HomePromotionAdapter$SingleSecKillAdapterViewHolder_ViewBinding<T extends HomePromotionAdapter.SingleSecKillAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePromotionAdapter$SingleSecKillAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.singleSecKillAdapterProductImg = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_adapter_product_img, "field 'singleSecKillAdapterProductImg'", ImageView.class);
    // Both price fields are typed AutofitTextView, so the views behind these ids must be of that
    // type in the layout.
    target.singleSecKillAdapterPrice = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_adapter_price, "field 'singleSecKillAdapterPrice'", AutofitTextView.class);
    target.singleSecKillAdapterOriginalPrice = Utils.findRequiredViewAsType(source, R.id.single_sec_kill_adapter_original_price, "field 'singleSecKillAdapterOriginalPrice'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.singleSecKillAdapterProductImg = null;
    target.singleSecKillAdapterPrice = null;
    target.singleSecKillAdapterOriginalPrice = null;

    this.target = null;
  }
}

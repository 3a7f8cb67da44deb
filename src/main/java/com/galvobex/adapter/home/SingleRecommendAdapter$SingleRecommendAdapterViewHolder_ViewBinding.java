/*
 * Binds the product image and price views of a recommendation row into a holder and releases them.
 * The field names differ from the ids they read. The constructor resolves both ids against source
 * and fails if either is absent or mistyped, and unbind() nulls both fields and throws on a second
 * call.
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

public class SingleRecommendAdapter$SingleRecommendAdapterViewHolder_ViewBinding<T extends SingleRecommendAdapter.SingleRecommendAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleRecommendAdapter$SingleRecommendAdapterViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.singleSecKillAdapterProductImg = Utils.findRequiredViewAsType(source, R.id.single_recommend_adapter_product_img, "field 'singleSecKillAdapterProductImg'", ImageView.class);
    // The view behind this id must be an AutofitTextView in the layout.
    target.singleSecKillAdapterProductPrice = Utils.findRequiredViewAsType(source, R.id.single_recommend_adapter_product_price, "field 'singleSecKillAdapterProductPrice'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.singleSecKillAdapterProductImg = null;
    target.singleSecKillAdapterProductPrice = null;

    this.target = null;
  }
}

/*
 * Binds the four views of a product row onto the holder's fields when the holder is built, and
 * clears those fields again on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ViewProductGetCouponAdapter$ProductViewHolder_ViewBinding<T extends ViewProductGetCouponAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ViewProductGetCouponAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it to the given class; a missing
    // or mismatched view makes it fail, with the quoted field description in the message.
    target.relRootView = Utils.findRequiredViewAsType(source, R.id.rel_root_view, "field 'relRootView'", LinearLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.ivProductName = Utils.findRequiredViewAsType(source, R.id.iv_product_name, "field 'ivProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relRootView = null;
    target.ivProductImg = null;
    target.ivProductName = null;
    target.tvProductPrice = null;

    // Dropping the target reference is what the check above uses to detect a cleared binding.
    this.target = null;
  }
}

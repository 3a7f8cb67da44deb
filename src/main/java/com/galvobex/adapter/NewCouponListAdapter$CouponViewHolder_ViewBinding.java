/*
 * Binds the single NewCouponView in a coupon row to CouponViewHolder.newCouponView on construction
 * and clears it on unbind. The stored target is nulled as well, so calling unbind twice throws
 * IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewCouponView;

public class NewCouponListAdapter$CouponViewHolder_ViewBinding<T extends NewCouponListAdapter.CouponViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCouponListAdapter$CouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with IllegalStateException if the row layout lacks new_coupon_view or that
    // view is not a NewCouponView.
    target.newCouponView = Utils.findRequiredViewAsType(source, R.id.new_coupon_view, "field 'newCouponView'", NewCouponView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newCouponView = null;

    this.target = null;
  }
}

/*
 * Binds the two views of a coupon row, the coupon card and the shop-list text, into the holder's
 * fields and nulls them on unbind. Either lookup throws if its id is missing or has the wrong view
 * class.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CouponItemView;

public class CouponListAdapter$CouponViewHolder_ViewBinding<T extends CouponListAdapter.CouponViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponListAdapter$CouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCouponItemView = Utils.findRequiredViewAsType(source, R.id.coupon_list_coupon_item_view, "field 'mCouponItemView'", CouponItemView.class);
    target.tv_shoplist = Utils.findRequiredViewAsType(source, R.id.tv_shoplist, "field 'tv_shoplist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCouponItemView = null;
    target.tv_shoplist = null;

    this.target = null;
  }
}

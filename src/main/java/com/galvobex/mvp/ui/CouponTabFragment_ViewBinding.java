/*
 * Binds CouponTabFragment's list and its empty-state view by id, and clears both on unbind.
 * couponEmptyView is looked up as a plain View, with no type check. Because target is nulled at
 * the end of unbind, a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class CouponTabFragment_ViewBinding<T extends CouponTabFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponTabFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCouponListView = Utils.findRequiredViewAsType(source, R.id.coupon_list_view, "field 'mCouponListView'", XRecyclerView.class);
    // The empty-state view needs no type, since the fragment only changes its visibility.
    target.couponEmptyView = Utils.findRequiredView(source, R.id.coupon_list_empty, "field 'couponEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCouponListView = null;
    target.couponEmptyView = null;

    this.target = null;
  }
}

/*
 * Binds CouponListActivity's tab layout and view pager to their layout views, on top of what the
 * base fragment-activity binding sets up, and nulls both fields again on unbind. Both bind and
 * bindTarget cast the target and hand it to bindActivity, which returns the CouponListBinding that
 * acts as the Unbinder.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override
  public Unbinder bindTarget(Finder finder, BaseFragmentActivity target, Object source) {
    return bindActivity(finder, (T)(CouponListActivity)target, source);
  }
  
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (T)(CouponListActivity)target, source);
  }
  
  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return new CouponListBinding<>(target, finder, source);
  }
  
  protected static class CouponListBinding<T extends CouponListActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    protected CouponListBinding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Binding throws at once if coupon_option is missing or is not a TabLayout, or if
      // coupon_list_vp is missing or is not a ViewPager.
      target.mCouponTabLayout = finder.findRequiredViewAsType(source, R.id.coupon_option, "field 'mCouponTabLayout'", TabLayout.class);
      target.mCouponViewPage = finder.findRequiredViewAsType(source, R.id.coupon_list_vp, "field 'mCouponViewPage'", ViewPager.class);
    }
    
    @Override
    public void unbind() {
      CouponListActivity couponListActivity = (CouponListActivity)target;
      super.unbind();
      couponListActivity.mCouponTabLayout = null;
      couponListActivity.mCouponViewPage = null;
    }
  }
}

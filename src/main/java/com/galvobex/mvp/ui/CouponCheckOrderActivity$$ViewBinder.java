/*
 * Binds CouponCheckOrderActivity through ButterKnife on top of the base fragment activity binding.
 * It looks up the coupon tab layout, view pager, back icon and rule row as required views, and
 * unbind clears them after the base unbind.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class CouponCheckOrderActivity$$ViewBinder<T extends com.galvobex.mvp.ui.CouponCheckOrderActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new CouponCheckOrderBinder<>(target, finder, source);
  }

  protected static class CouponCheckOrderBinder<T extends com.galvobex.mvp.ui.CouponCheckOrderActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    protected CouponCheckOrderBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup fails with the quoted field description if its id is missing from the inflated
      // layout or has the wrong type.
      target.mCouponTabLayout = finder.findRequiredViewAsType(source, R.id.coupon_ordercheck_option, "field 'mCouponTabLayout'", TabLayout.class);
      target.mCouponViewPage = finder.findRequiredViewAsType(source, R.id.coupon_ordercheck_vp, "field 'mCouponViewPage'", ViewPager.class);
      target.back_coupon = finder.findRequiredViewAsType(source, R.id.back_coupon, "field 'back_coupon'", ImageView.class);
      // Bound as a plain View, so no type check is made for the rule row.
      target.ll_coupon_rule = finder.findRequiredView(source, R.id.ll_coupon_rule, "field 'll_coupon_rule'");
    }

    @Override public void unbind() {
      // Read before super.unbind() so the four fields can still be cleared after it.
      T target = this.target;

      super.unbind();

      target.mCouponTabLayout = null;
      target.mCouponViewPage = null;
      target.back_coupon = null;
      target.ll_coupon_rule = null;
    }
  }
}

/*
 * Connects CouponDetailsActivity's eight TextView fields to their layout views, and clears them
 * again later. Both bind and bindTarget cast the target and pass it to bindActivity, which builds
 * a CouponDetailsBinding. That binding's constructor first lets the base binding do its part, then
 * looks up each view by id. Its unbind releases the base bindings first and then nulls the eight
 * fields, so the returned Unbinder is what undoes the whole binding.
 */
package com.galvobex.mvp.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class CouponDetailsActivity$$ViewBinder<T extends CouponDetailsActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindTarget(Finder finder, BaseActivity target, Object source) {
    // The double cast throws ClassCastException if the target is a BaseActivity that is not a
    // CouponDetailsActivity.
    return bindActivity(finder, (T)(CouponDetailsActivity)target, source);
  }
  
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (T)(CouponDetailsActivity)target, source);
  }
  
  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return new CouponDetailsBinding<>(target, finder, source);
  }
  
  protected static class CouponDetailsBinding<T extends CouponDetailsActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    protected CouponDetailsBinding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType throws if the id is absent from source or the view is not a
      // TextView, and the quoted field name goes into that error message.
      target.couponDetailsNum = finder.findRequiredViewAsType(source, R.id.coupon_details_num, "field 'couponDetailsNum'", TextView.class);
      target.couponDetailsName = finder.findRequiredViewAsType(source, R.id.coupon_details_name, "field 'couponDetailsName'", TextView.class);
      target.couponDetailsValue = finder.findRequiredViewAsType(source, R.id.coupon_details_value, "field 'couponDetailsValue'", TextView.class);
      target.couponDetailsType = finder.findRequiredViewAsType(source, R.id.coupon_details_type, "field 'couponDetailsType'", TextView.class);
      target.couponDetailsRule = finder.findRequiredViewAsType(source, R.id.coupon_details_rule, "field 'couponDetailsRule'", TextView.class);
      target.couponDetailsBusiness = finder.findRequiredViewAsType(source, R.id.coupon_details_business, "field 'couponDetailsBusiness'", TextView.class);
      target.couponDetailsPrinciple = finder.findRequiredViewAsType(source, R.id.coupon_details_principle, "field 'couponDetailsPrinciple'", TextView.class);
      target.couponDetailsRange = finder.findRequiredViewAsType(source, R.id.coupon_details_range, "field 'couponDetailsRange'", TextView.class);
    }
    
    @Override
    public void unbind() {
      CouponDetailsActivity couponDetailsActivity = (CouponDetailsActivity)target;
      super.unbind();
      // After unbinding, the activity no longer refers to its views, and any later use of these
      // fields throws NullPointerException.
      couponDetailsActivity.couponDetailsNum = null;
      couponDetailsActivity.couponDetailsName = null;
      couponDetailsActivity.couponDetailsValue = null;
      couponDetailsActivity.couponDetailsType = null;
      couponDetailsActivity.couponDetailsRule = null;
      couponDetailsActivity.couponDetailsBusiness = null;
      couponDetailsActivity.couponDetailsPrinciple = null;
      couponDetailsActivity.couponDetailsRange = null;
    }
  }
}

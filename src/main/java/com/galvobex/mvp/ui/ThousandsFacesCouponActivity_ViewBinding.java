/*
 * Binds the coupon screen's logo, three autofit text views and button from the inflated layout
 * into the activity's fields. Clicks on the button go to the activity's onViewClicked. The
 * constructor does every lookup at once, so each id must exist in the layout with the expected
 * widget type. The button's raw view is kept in a field so that unbind can detach its listener and
 * drop every reference.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class ThousandsFacesCouponActivity_ViewBinding<T extends ThousandsFacesCouponActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener the constructor installed.
   */
  private View thousandsFacesCouponBtView;

  @UiThread
  public ThousandsFacesCouponActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.thousandsFacesCouponTitleLogo = Utils.findRequiredViewAsType(source, R.id.thousands_faces_coupon_title_logo, "field 'thousandsFacesCouponTitleLogo'", ImageView.class);
    target.thousandsFacesCouponTitleTips = Utils.findRequiredViewAsType(source, R.id.thousands_faces_coupon_title_tips, "field 'thousandsFacesCouponTitleTips'", AutofitTextView.class);
    target.thousandsFacesCouponInfoTv = Utils.findRequiredViewAsType(source, R.id.thousands_faces_coupon_info_tv, "field 'thousandsFacesCouponInfoTv'", AutofitTextView.class);
    target.thousandsFacesCouponInfoTipsTv = Utils.findRequiredViewAsType(source, R.id.thousands_faces_coupon_info_tips_tv, "field 'thousandsFacesCouponInfoTipsTv'", AutofitTextView.class);
    View view;
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View for both the listener and the field. The quoted text appears in the exception if the id
    // is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.thousands_faces_coupon_bt, "field 'thousandsFacesCouponBt' and method 'onViewClicked'");
    target.thousandsFacesCouponBt = Utils.castView(view, R.id.thousands_faces_coupon_bt, "field 'thousandsFacesCouponBt'", TextView.class);
    thousandsFacesCouponBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.thousandsFacesCouponTitleLogo = null;
    target.thousandsFacesCouponTitleTips = null;
    target.thousandsFacesCouponInfoTv = null;
    target.thousandsFacesCouponInfoTipsTv = null;
    target.thousandsFacesCouponBt = null;

    thousandsFacesCouponBtView.setOnClickListener(null);
    thousandsFacesCouponBtView = null;
  }
}

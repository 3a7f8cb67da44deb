/*
 * Binds the coupon selection screen's title, confirm button, tab layout and view pager onto the
 * target activity. Clicks on the confirm button, the close button and the empty area at the top
 * all go to onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners after the parent binding runs and the target's view fields are nulled.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderCouponActivity_ViewBinding<T extends CheckOrderCouponActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View viewTitleConfirm;

  private View viewTitleClose;

  private View viewTopEmpty;

  @UiThread
  public CheckOrderCouponActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.checkOrderCouponTitle = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_title, "field 'checkOrderCouponTitle'", TextView.class);
    // The confirm button needs both a field and a click handler, so it is found once as a View and
    // cast to TextView, with the field's description used in any error message.
    view = Utils.findRequiredView(source, R.id.check_order_coupon_title_confirm, "field 'checkOrderCouponTitleConfirm' and method 'onViewClicked'");
    target.checkOrderCouponTitleConfirm = Utils.castView(view, R.id.check_order_coupon_title_confirm, "field 'checkOrderCouponTitleConfirm'", TextView.class);
    viewTitleConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tab layout and view pager are bound as fields only; no listener is attached here.
    target.checkOrderCouponTabLayout = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_tab_layout, "field 'checkOrderCouponTabLayout'", TabLayout.class);
    target.checkOrderCouponVp = Utils.findRequiredViewAsType(source, R.id.check_order_coupon_vp, "field 'checkOrderCouponVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.check_order_coupon_title_close, "method 'onViewClicked'");
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The empty top area has no field, only a click handler; it reaches the same method as the
    // close button, which receives the clicked view so the two can be told apart.
    view = Utils.findRequiredView(source, R.id.check_order_coupon_top_empty_view, "method 'onViewClicked'");
    viewTopEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below works on the target regardless of what
    // the parent does with its reference.
    CheckOrderCouponActivity target = this.target;
    super.unbind();

    target.checkOrderCouponTitle = null;
    target.checkOrderCouponTitleConfirm = null;
    target.checkOrderCouponTabLayout = null;
    target.checkOrderCouponVp = null;

    viewTitleConfirm.setOnClickListener(null);
    viewTitleConfirm = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTopEmpty.setOnClickListener(null);
    viewTopEmpty = null;
  }
}

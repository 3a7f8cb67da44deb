/*
 * Binds the coupon-entry activity's code row, input frame, code label, use button, failure
 * message, code field and delete icon as required views. It does this after the superclass
 * constructor has made the base activity bindings. The use button and the delete icon both forward
 * clicks to onClickView through debounced listeners, so the activity tells them apart by view id.
 * Unbinding runs the base unbind, nulls all seven fields and detaches both listeners.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class InputCouponActivity$$ViewBinder<T extends InputCouponActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InputCouponActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Holds the use button, and the next field holds the delete icon, only so unbind can remove
     * their listeners.
     */
    private View view2131232502;

    private View view2131231397;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.ly_couponCode = finder.findRequiredViewAsType(source, R.id.ly_coupon_code, "field 'ly_couponCode'", LinearLayout.class);
      target.frm_inputCoupon = finder.findRequiredViewAsType(source, R.id.frm_input, "field 'frm_inputCoupon'", FrameLayout.class);
      target.tv_couponCode = finder.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tv_couponCode'", TextView.class);
      // The description string names both the field and the click method because this single view
      // serves both.
      view = finder.findRequiredView(source, R.id.tv_use_coupon, "field 'tv_use_coupon' and method 'onClickView'");
      target.tv_use_coupon = finder.castView(view, R.id.tv_use_coupon, "field 'tv_use_coupon'");
      view2131232502 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.tv_msg = finder.findRequiredViewAsType(source, R.id.tv_coupon_fail_desc, "field 'tv_msg'", TextView.class);
      target.ed_coupon = finder.findRequiredViewAsType(source, R.id.ed_input_coupon, "field 'ed_coupon'", EditText.class);
      view = finder.findRequiredView(source, R.id.img_del_coupon, "field 'img_del' and method 'onClickView'");
      target.img_del = finder.castView(view, R.id.img_del_coupon, "field 'img_del'");
      view2131231397 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the clearing below targets the same activity.
      T target = this.target;

      super.unbind();

      target.ly_couponCode = null;
      target.frm_inputCoupon = null;
      target.tv_couponCode = null;
      target.tv_use_coupon = null;
      target.tv_msg = null;
      target.ed_coupon = null;
      target.img_del = null;

      // Detaching the listeners releases the anonymous objects that hold target.
      view2131232502.setOnClickListener(null);
      view2131232502 = null;
      view2131231397.setOnClickListener(null);
      view2131231397 = null;
    }
  }
}

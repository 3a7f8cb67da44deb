/*
 * Binds PayForOtherActivity's info text view and wires two buttons, go-to-order and pay-for-other,
 * to the activity's onClick through ButterKnife's Finder. unbind nulls that field and removes both
 * listeners.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class PayForOtherActivity$$ViewBinder<T extends PayForOtherActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PayForOtherActivity$$ViewBinder.ActivityBinding<>(target, finder, source);
  }

  protected static class ActivityBinding<T extends PayForOtherActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    private View gotoOrderView;

    private View payForOtherView;

    protected ActivityBinding(final T activity, Finder finder, Object source) {
      super(activity, finder, source);

      View view;
      activity.payForOtherInfoTv = finder.findRequiredViewAsType(source, R.id.pay_for_other_info, "field 'payForOtherInfoTv'", TextView.class);
      // This view has no activity field, only the click method. The binding keeps it in
      // gotoOrderView as the only reference unbind can use to detach the listener. A missing id
      // throws at bind time.
      view = finder.findRequiredView(source, R.id.bank_goto_order, "method 'onClick'");
      gotoOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.pay_for_other, "method 'onClick'");
      payForOtherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      PayForOtherActivity activity = target;
      super.unbind();
      activity.payForOtherInfoTv = null;

      // Detaching matters because each anonymous listener holds the final activity parameter.
      gotoOrderView.setOnClickListener(null);
      gotoOrderView = null;
      payForOtherView.setOnClickListener(null);
      payForOtherView = null;
    }
  }
}

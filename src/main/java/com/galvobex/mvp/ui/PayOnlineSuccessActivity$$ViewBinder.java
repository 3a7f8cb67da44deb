/*
 * Wires the two buttons of PayOnlineSuccessActivity, go to order list and go to main, to its
 * onButtonClick through ButterKnife's Finder. unbind removes those listeners.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class PayOnlineSuccessActivity$$ViewBinder<T extends PayOnlineSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PayOnlineSuccessActivity$$ViewBinder.ActivityBinding<>(target, finder, source);
  }

  protected static class ActivityBinding<T extends PayOnlineSuccessActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    private View gotoOrderView;

    private View gotoMainView;

    protected ActivityBinding(final T activity, Finder finder, Object source) {
      super(activity, finder, source);

      View view;
      // Only the click method is bound here, with no field, so the view is kept in gotoOrderView
      // for unbind. A missing id throws at bind time.
      view = finder.findRequiredView(source, R.id.pay_success_goto_order, "method 'onButtonClick'");
      gotoOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onButtonClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.pay_success_goto_main, "method 'onButtonClick'");
      gotoMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onButtonClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // There are no activity fields to null, so unbind only clears the base bindings and the two
      // listeners.
      super.unbind();
      gotoOrderView.setOnClickListener(null);
      gotoOrderView = null;
      gotoMainView.setOnClickListener(null);
      gotoMainView = null;
    }
  }
}

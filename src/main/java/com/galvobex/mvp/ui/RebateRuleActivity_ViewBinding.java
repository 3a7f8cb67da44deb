/*
 * Binds RebateRuleActivity's close view and root view on top of the base binding. Clicks on either
 * view go to target.clickView through ButterKnife's debouncing listener, and unbind detaches both
 * listeners. The constructor throws if source lacks either id, and unbind uses the stored views
 * directly, so it must not run twice.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RebateRuleActivity_ViewBinding<T extends RebateRuleActivity> extends BaseActivity_ViewBinding<T> {
  private View closeView;

  private View rootView;

  @UiThread
  public RebateRuleActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent. The description string appears only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.check_order_rebate_rule_close, "method 'clickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_order_rebate_rule_root_view, "method 'clickView'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    // The listeners are removed after the base unbind, so these views no longer call clickView on
    // an unbound target.
    closeView.setOnClickListener(null);
    closeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}

/*
 * Binds ApplySubmitSuccessActivity's sure_tv tap to its onClick and adds no view fields of its
 * own.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ApplySubmitSuccessActivity_ViewBinding<T extends ApplySubmitSuccessActivity> extends BaseActivity_ViewBinding<T> {
  private View sureView;

  @UiThread
  public ApplySubmitSuccessActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No target fields are bound here, so unbind only clears the base binding and then detaches
    // the one listener so it stops holding the activity.
    super.unbind();

    sureView.setOnClickListener(null);
    sureView = null;
  }
}

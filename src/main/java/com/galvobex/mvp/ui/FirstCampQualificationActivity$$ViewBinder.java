/*
 * Binds the supplier list and the continue button of the qualification screen to its activity. The
 * constructor stores the RecyclerView in supplierRv and gives the button a
 * DebouncingOnClickListener that calls onViewClicked(). unbind() clears supplierRv and removes
 * that listener.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FirstCampQualificationActivity$$ViewBinder<T extends FirstCampQualificationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FirstCampQualificationUnbinder<>(target, finder, source);
  }

  protected static class FirstCampQualificationUnbinder<T extends FirstCampQualificationActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Held only so unbind() can detach the click listener it was given.
     */
    private View continueSubmitTv;

    protected FirstCampQualificationUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.supplierRv = finder.findRequiredViewAsType(source, R.id.supplier_rv, "field 'supplierRv'", RecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.continue_submit_tv, "method 'onViewClicked'");
      continueSubmitTv = view;
      // DebouncingOnClickListener ignores a click that comes right after another, so rapid
      // repeated taps do not each run onViewClicked().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();

      target.supplierRv = null;

      continueSubmitTv.setOnClickListener(null);
      continueSubmitTv = null;
    }
  }
}

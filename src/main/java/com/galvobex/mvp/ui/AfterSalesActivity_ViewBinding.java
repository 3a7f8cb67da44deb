/*
 * Binds the after-sales screen onto an AfterSalesActivity after the base binding. It stores a
 * ViewPager and two rows, each a RelativeLayout with a TextView label. Both rows send clicks to
 * onClickView, which separates them by the view passed in. The row views are also kept privately
 * so unbind can remove their listeners after nulling the five activity fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesActivity_ViewBinding<T extends AfterSalesActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View viewApplyAfterSalesLayout;

  private View viewAfterSalesHistoryLayout;

  @UiThread
  public AfterSalesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.aftersSalesVp = Utils.findRequiredViewAsType(source, R.id.afters_sales_vp, "field 'aftersSalesVp'", ViewPager.class);
    // Found once and used both as the field and as the click source, so the row the activity holds
    // is the very view that reports the tap.
    view = Utils.findRequiredView(source, R.id.apply_after_sales_layout, "field 'applyAfterSalesLayout' and method 'onClickView'");
    target.applyAfterSalesLayout = Utils.castView(view, R.id.apply_after_sales_layout, "field 'applyAfterSalesLayout'", RelativeLayout.class);
    viewApplyAfterSalesLayout = view;
    // Debounced: a second tap before the first is handled is dropped, so a quick double tap
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.applyAfterSales = Utils.findRequiredViewAsType(source, R.id.apply_after_sales, "field 'applyAfterSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sales_history_layout, "field 'afterSalesHistoryLayout' and method 'onClickView'");
    target.afterSalesHistoryLayout = Utils.castView(view, R.id.after_sales_history_layout, "field 'afterSalesHistoryLayout'", RelativeLayout.class);
    viewAfterSalesHistoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.afterSalesHistory = Utils.findRequiredViewAsType(source, R.id.after_sales_history, "field 'afterSalesHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the clearing below does not depend on the base binding still
    // holding the activity.
    AfterSalesActivity target = this.target;
    super.unbind();

    target.aftersSalesVp = null;
    target.applyAfterSalesLayout = null;
    target.applyAfterSales = null;
    target.afterSalesHistoryLayout = null;
    target.afterSalesHistory = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity; then the
    // row references are dropped.
    viewApplyAfterSalesLayout.setOnClickListener(null);
    viewApplyAfterSalesLayout = null;
    viewAfterSalesHistoryLayout.setOnClickListener(null);
    viewAfterSalesHistoryLayout = null;
  }
}

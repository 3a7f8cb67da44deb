/*
 * Binds the sale-settings screen's views into FillSaleSetActivity fields after the base activity
 * binding, and wires the sales-area row's click to the activity's onClick through a debouncing
 * listener. Both bind entry points cast the target and delegate to bindViews, which builds the
 * unbinder that holds this state. Its unbind clears each field it set and detaches the click
 * listener.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillSaleSetActivity$$ViewBinder<T extends FillSaleSetActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target,
      Object source) {
    // Both entry points funnel into bindViews, so activity binding and generic binding follow one
    // path.
    return bindViews(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    return new SalesSetUnbinder(target, finder, source);
  }

  protected static class SalesSetUnbinder<T extends FillSaleSetActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Kept only so unbind can detach the click listener after the target fields are nulled.
     */
    private View salesAreaClickView;

    protected SalesSetUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.amountEt = finder.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
      target.salesAreaTv = finder.findRequiredViewAsType(source, R.id.sales_area_tv, "field 'salesAreaTv'", TextView.class);
      // Looked up once as a plain View so the same instance serves both as the cast LinearLayout
      // field and as the click source; the description names both uses for the required-view error
      // message.
      View view = finder.findRequiredView(source, R.id.sales_area_view, "field 'salesAreaView' and method 'onClick'");
      target.salesAreaView = (LinearLayout) finder.castView(view, R.id.sales_area_view, "field 'salesAreaView'");
      salesAreaClickView = view;
      // The debouncing listener drops rapid repeat taps before they reach target.onClick, so a
      // double tap does not open the area picker twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.areaRv = finder.findRequiredViewAsType(source, R.id.area_rv, "field 'areaRv'", RecyclerView.class);
      target.fillSaleSetErrorView = finder.findRequiredViewAsType(source, R.id.fill_sale_set_error_view, "field 'fillSaleSetErrorView'", LinearLayout.class);
      target.fillSaleSetErrorEt = finder.findRequiredViewAsType(source, R.id.fill_sale_set_error_et, "field 'fillSaleSetErrorEt'", TextView.class);
      target.blankView = finder.findRequiredView(source, R.id.blank, "field 'blankView'");
    }

    @Override
    public void unbind() {
      // Read into a local before super.unbind() runs, so these fields can still be cleared
      // whatever the base unbind does to its own state.
      T target = this.target;

      super.unbind();

      target.amountEt = null;
      target.salesAreaTv = null;
      target.salesAreaView = null;
      target.areaRv = null;
      target.fillSaleSetErrorView = null;
      target.fillSaleSetErrorEt = null;
      target.blankView = null;

      // Removing the listener stops the released view from holding the anonymous listener and,
      // through it, the activity.
      salesAreaClickView.setOnClickListener(null);
      salesAreaClickView = null;
    }
  }
}

/*
 * Binds the fill-sell-range screen's views onto its activity fields and clears them again.
 * createUnbinder builds a FillSellRangeUnbinder. Its constructor runs the base binding, then looks
 * up three views by id and stores them. Its unbind() runs the base unbinding and then nulls those
 * same three fields.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillSellRangeActivity$$ViewBinder<T extends FillSellRangeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FillSellRangeUnbinder<>(target, finder, source);
  }

  protected static class FillSellRangeUnbinder<T extends FillSellRangeActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    protected FillSellRangeUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required, so a missing id or a view of another type fails here, and the
      // quoted text names the field in that failure.
      target.sellRangeRecyclerView = finder.findRequiredViewAsType(source, R.id.activity_fill_sell_range, "field 'sellRangeRecyclerView'", RecyclerView.class);
      target.fillSellRangeErrorView = finder.findRequiredViewAsType(source, R.id.fill_sell_range_error_view, "field 'fillSellRangeErrorView'", LinearLayout.class);
      target.fillSellRangeErrorEt = finder.findRequiredViewAsType(source, R.id.fill_sell_range_error_et, "field 'fillSellRangeErrorEt'", TextView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local so its fields can still be cleared after super.unbind() has
      // run.
      T target = this.target;
      super.unbind();

      target.sellRangeRecyclerView = null;
      target.fillSellRangeErrorView = null;
      target.fillSellRangeErrorEt = null;
    }
  }
}

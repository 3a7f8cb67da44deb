/*
 * Binds the empty view, close icon, title, recycler view and root view of a
 * SelectedFirstMarketingProductActivity. Clicks on the empty view and the close icon go to the
 * activity's onClickView, which has to branch on the clicked view. The empty and root views are
 * stored as plain View; the icon, title and recycler view are checked against ImageView, TextView
 * and RecyclerView. Any missing id or wrong class makes Utils throw. unbind nulls the five
 * activity fields, then removes the two listeners held in private fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectedFirstMarketingProductActivity_ViewBinding<T extends SelectedFirstMarketingProductActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View viewEmpty;

  private View viewTitleClose;

  @UiThread
  public SelectedFirstMarketingProductActivity_ViewBinding(final T target, View source) {
    super(target, source);
    View view;
    // No cast here: the field takes a plain View, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.selected_first_marketing_product_empty_view, "field 'selectedFirstMarketingProductEmptyView' and method 'onClickView'");
    target.selectedFirstMarketingProductEmptyView = view;
    viewEmpty = view;
    // The click is debounced: a further click on any debounced view is ignored until the posted
    // re-enable runnable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_first_marketing_product_title_close, "field 'selectedFirstMarketingProductTitleClose' and method 'onClickView'");
    // castView throws if the close view is not an ImageView, so the listener below is only set on
    // a correctly typed view.
    target.selectedFirstMarketingProductTitleClose = Utils.castView(view, R.id.selected_first_marketing_product_title_close, "field 'selectedFirstMarketingProductTitleClose'", ImageView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.selectedFirstMarketingProductTitle = Utils.findRequiredViewAsType(source, R.id.selected_first_marketing_product_title, "field 'selectedFirstMarketingProductTitle'", TextView.class);
    target.selectedFirstMarketingProductRecycleView = Utils.findRequiredViewAsType(source, R.id.selected_first_marketing_product_recycle_view, "field 'selectedFirstMarketingProductRecycleView'", RecyclerView.class);
    // The root view is bound untyped and gets no click handler.
    target.selectedFirstMarketingProductRootView = Utils.findRequiredView(source, R.id.selected_first_marketing_product_root_view, "field 'selectedFirstMarketingProductRootView'");
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the nulling below works whatever the base class does to
    // this.target.
    T target = this.target;

    super.unbind();

    target.selectedFirstMarketingProductEmptyView = null;
    target.selectedFirstMarketingProductTitleClose = null;
    target.selectedFirstMarketingProductTitle = null;
    target.selectedFirstMarketingProductRecycleView = null;
    target.selectedFirstMarketingProductRootView = null;

    // These listeners hold the activity through the captured target, so they are detached before
    // the private references are dropped.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
  }
}

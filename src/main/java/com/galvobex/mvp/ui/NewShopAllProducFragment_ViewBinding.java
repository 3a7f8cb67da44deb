/*
 * Binds the all-products fragment's product list, total count label and two sort options, each
 * split into an icon and a text view. It also binds the empty-state view and its refresh button.
 * All four sort views call the fragment's single onClick through debouncing listeners, so tapping
 * either the icon or the text of one option reaches the fragment the same way, and onClick must
 * branch on the view. The refresh button gets no listener here. unbind nulls the eight fields,
 * detaches the four listeners and clears target, so a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class NewShopAllProducFragment_ViewBinding<T extends NewShopAllProducFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the binding as
   * already unbound.
   */
  protected T target;

  /**
   * Four fields for the four listener-bearing views, one per icon or text of each sort option.
   */
  private View viewDefaultSortIv;
  private View viewDefaultSortTv;
  private View viewSalesSortIv;
  private View viewSalesSortTv;

  @UiThread
  public NewShopAllProducFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type on any required lookup throws, leaving the fragment partly bound.
    target.productsXrv = Utils.findRequiredViewAsType(source, R.id.products_xrv, "field 'productsXrv'", XRecyclerView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'totalCountTv'", TextView.class);
    // Fetched as a plain View, then cast, because the same view is both the defaultSortIv field
    // and a listener host.
    view = Utils.findRequiredView(source, R.id.default_sort_iv, "field 'defaultSortIv' and method 'onClick'");
    target.defaultSortIv = Utils.castView(view, R.id.default_sort_iv, "field 'defaultSortIv'", ImageView.class);
    viewDefaultSortIv = view;
    // The listener calls the final constructor parameter, so it keeps reaching the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text half of the default sort option gets its own listener. A tap on either half
    // produces an onClick call, which tells them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.default_sort_tv, "field 'defaultSortTv' and method 'onClick'");
    target.defaultSortTv = Utils.castView(view, R.id.default_sort_tv, "field 'defaultSortTv'", TextView.class);
    viewDefaultSortTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sales sort option repeats the icon-and-text pairing, with the same debouncing and the
    // same onClick target.
    view = Utils.findRequiredView(source, R.id.sales_sort_iv, "field 'salesSortIv' and method 'onClick'");
    target.salesSortIv = Utils.castView(view, R.id.sales_sort_iv, "field 'salesSortIv'", ImageView.class);
    viewSalesSortIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_sort_tv, "field 'salesSortTv' and method 'onClick'");
    target.salesSortTv = Utils.castView(view, R.id.sales_sort_tv, "field 'salesSortTv'", TextView.class);
    viewSalesSortTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The empty view is kept as a plain View with no type check. The refresh button inside it is
    // bound only as a TextView.
    target.mNewShopEmptyView = Utils.findRequiredView(source, R.id.new_shop_all_empty_view, "field 'mNewShopEmptyView'");
    target.mNewShopRefreshBt = Utils.findRequiredViewAsType(source, R.id.new_shop_all_refresh_bt, "field 'mNewShopRefreshBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because this.target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productsXrv = null;
    target.totalCountTv = null;
    target.defaultSortIv = null;
    target.defaultSortTv = null;
    target.salesSortIv = null;
    target.salesSortTv = null;
    target.mNewShopEmptyView = null;
    target.mNewShopRefreshBt = null;

    // Listeners are detached after the fields are nulled. Each removal breaks one view's hold on
    // the captured fragment.
    viewDefaultSortIv.setOnClickListener(null);
    viewDefaultSortIv = null;
    viewDefaultSortTv.setOnClickListener(null);
    viewDefaultSortTv = null;
    viewSalesSortIv.setOnClickListener(null);
    viewSalesSortIv = null;
    viewSalesSortTv.setOnClickListener(null);
    viewSalesSortTv = null;

    // Cleared last, so an exception in the steps above leaves target set and a retry would not hit
    // the guard.
    this.target = null;
  }
}

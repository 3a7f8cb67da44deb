/*
 * Binds the views and click handlers of an AllProductActivity screen to the activity's fields, and
 * later undoes that binding. bind returns a ViewHolder. Its constructor first lets the base binder
 * bind the inherited views, then finds each view by resource id in source, casts it and assigns it
 * to a field of target. Six views get a debouncing listener that forwards every click to
 * target.onClick. Those six views are also kept in the holder, so unbind can detach their
 * listeners after clearing the fields it set on target.
 */
package com.galvobex.mvp.ui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;
import com.galvobex.widget.HeaderRecyclerView;

public class AllProductActivity$$ViewBinder<T extends AllProductActivity> extends BaseFragmentActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned holder is the Unbinder, so calling unbind on it releases the references this
    // binding set.
    return new ViewHolder<>(target, finder, source);
  }

  /**
   * Extends the base activity holder, so the inherited views are bound by super before the ones
   * listed here.
   */
  protected static class ViewHolder<T extends AllProductActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    /**
     * Kept only so unbind can remove the listener. The same view is also cast into
     * target.filterShop.
     */
    private View filterShopView;

    private View seekKeywordView;

    private View backView;

    private View cartView;

    private View priceSortView;

    private View defaultSortView;

    protected ViewHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Reused for each view that needs both a field and a listener, or only a listener.
      View view;
      // A required lookup throws with the quoted field text in its message if the id is not found
      // in source, so a layout lacking any of these ids stops binding at that point.
      target.bannerRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_banner, "field 'bannerRecyclerView'", RecyclerView.class);
      target.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
      target.productsLv = finder.findRequiredViewAsType(source, R.id.products_lv, "field 'productsLv'", HeaderRecyclerView.class);
      target.defaultSortTxt = finder.findRequiredViewAsType(source, R.id.default_sort_txt, "field 'defaultSortTxt'", TextView.class);
      target.priceSortIv = finder.findRequiredViewAsType(source, R.id.price_sort_iv, "field 'priceSortIv'", ImageView.class);
      // The description names both the field and the method, so a missing view reports both uses
      // in its error.
      view = finder.findRequiredView(source, R.id.ly_search_filter_shop, "field 'filterShop' and method 'onClick'");
      // castView converts the view to the field's declared type. If the view has a different type,
      // it reports the id and field instead.
      target.filterShop = finder.castView(view, R.id.ly_search_filter_shop, "field 'filterShop'");
      filterShopView = view;
      // The debouncing listener ignores further clicks until its re-enable runs on a later
      // main-thread pass, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tv_filterFactory = finder.findRequiredViewAsType(source, R.id.tv_search_filter_shop, "field 'tv_filterFactory'", TextView.class);
      target.ly_operate = finder.findRequiredViewAsType(source, R.id.ly_operate, "field 'ly_operate'", LinearLayout.class);
      target.productView = finder.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
      // Bound as a plain View with no cast, because the target field is declared as View.
      target.productEmptyView = finder.findRequiredView(source, R.id.product_empty_view, "field 'productEmptyView'");
      target.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
      view = finder.findRequiredView(source, R.id.seek_keyword_et, "field 'seekKeywordEt' and method 'onClick'");
      target.seekKeywordEt = finder.castView(view, R.id.seek_keyword_et, "field 'seekKeywordEt'");
      seekKeywordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.pageNumber = finder.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
      target.productService = finder.findRequiredViewAsType(source, R.id.product_service, "field 'productService'", ImageView.class);
      // Back, cart and both sort controls have no field on target. They are looked up only to
      // attach a listener, and all of them route to the single onClick, which switches on the view
      // id.
      view = finder.findRequiredView(source, R.id.seek_result_back_iv, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.cart_iv, "method 'onClick'");
      cartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.price_sort, "method 'onClick'");
      priceSortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.default_sort, "method 'onClick'");
      defaultSortView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // target is copied into a local before super.unbind runs, and the clears below use that
      // local.
      T target = this.target;
      super.unbind();

      // Nulling these fields drops the activity's references to the bound views once binding ends.
      target.bannerRecyclerView = null;
      target.drawer_layout = null;
      target.productsLv = null;
      target.defaultSortTxt = null;
      target.priceSortIv = null;
      target.filterShop = null;
      target.tv_filterFactory = null;
      target.ly_operate = null;
      target.productView = null;
      target.productEmptyView = null;
      target.productNumber = null;
      target.seekKeywordEt = null;
      target.pageNumber = null;
      target.productService = null;

      // Each listener is removed before the view reference is dropped, so a view that is still
      // alive no longer calls into the activity.
      filterShopView.setOnClickListener(null);
      filterShopView = null;
      seekKeywordView.setOnClickListener(null);
      seekKeywordView = null;
      backView.setOnClickListener(null);
      backView = null;
      cartView.setOnClickListener(null);
      cartView = null;
      priceSortView.setOnClickListener(null);
      priceSortView = null;
      defaultSortView.setOnClickListener(null);
      defaultSortView = null;
    }
  }
}

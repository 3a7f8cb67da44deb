/*
 * Binds views of the shop screen to ShopActivity fields and routes eight clickable views to its
 * onClickView. bindActivity casts the target and builds a ShopBinder. Four views are both fields
 * and click targets, seventeen are fields only, and four more are click targets only. For each
 * field, the constructor finds the required view, casts it to the field's type and stores it on
 * the activity. For each click target it attaches a debouncing listener and keeps the view in a
 * private field. unbind reverses this: it first nulls all 21 activity fields it set, then detaches
 * and drops each listener view.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.widget.ShopSwitchCardView;

/**
 * The overrides cast an untyped target to T without checking it, so callers must pass a
 * ShopActivity or one of its subclasses.
 */
public class ShopActivity$$ViewBinder<T extends ShopActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindBase(Finder finder, BaseActivity target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    public Unbinder bindActivity(Finder finder, T target, Object source) {
        return new ShopBinder<T>(target, finder, source);
    }
    /**
     * The private View fields hold only the eight click targets, so unbind can remove their
     * listeners after the activity fields are cleared. Views bound only as fields need no such
     * copy.
     */
    protected static class ShopBinder<T extends ShopActivity> extends BaseActivityBinding<T> {
        private View backView;
        private View functionView;
        private View functionShareView;
        private View searchBtnView;
        private View priceSortView;
        private View defaultSortView;
        private View productSort1LayoutView;
        private View productSort2LayoutView;
        /**
         * target is final because each anonymous listener captures it.
         */
        protected ShopBinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            View view;
            // The description names both the field and the method, so a missing id reports both
            // bindings that failed.
            view = finder.findRequiredView(source, R.id.back_n, "field 'back' and method 'onClickView'");
            // castView fails with the field description unless the view at back_n is an ImageView.
            // The same view object is also kept in backView for unbind.
            target.back = (ImageView) finder.castView(view, R.id.back_n, "field 'back'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Every listener forwards to the one onClickView, which must tell the views
                    // apart by their id.
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.function_n, "field 'function' and method 'onClickView'");
            target.function = (ImageView) finder.castView(view, R.id.function_n, "field 'function'");
            functionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.function_share, "field 'functionShare' and method 'onClickView'");
            target.functionShare = (ImageView) finder.castView(view, R.id.function_share, "field 'functionShare'");
            functionShareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClickView'");
            // searchBtn is bound as a TextView that also takes clicks.
            target.searchBtn = (TextView) finder.castView(view, R.id.search_btn, "field 'searchBtn'");
            searchBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            // findRequiredViewAsType does the lookup and the checked cast in one call, for views
            // that get no listener.
            target.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
            target.productXRecyclerView = finder.findRequiredViewAsType(source, R.id.product_listview, "field 'productXRecyclerView'", XRecyclerView.class);
            target.tipImg = finder.findRequiredViewAsType(source, R.id.fail_img, "field 'tipImg'", ImageView.class);
            target.tipTxt1 = finder.findRequiredViewAsType(source, R.id.tip_txt1, "field 'tipTxt1'", TextView.class);
            target.tipTxt2 = finder.findRequiredViewAsType(source, R.id.tip_txt2, "field 'tipTxt2'", TextView.class);
            target.failLayout = finder.findRequiredViewAsType(source, R.id.fail_layout, "field 'failLayout'", LinearLayout.class);
            target.shopFiltrateLayout = finder.findRequiredViewAsType(source, R.id.shop_filtrate_layout, "field 'shopFiltrateLayout'", LinearLayout.class);
            // filterSwitchCard is cast to LinearLayout, so the view at switch_card_view must be a
            // LinearLayout or one of its subclasses.
            target.filterSwitchCard = finder.findRequiredViewAsType(source, R.id.switch_card_view, "field 'filterSwitchCard'", LinearLayout.class);
            target.shopSwitchCardView = finder.findRequiredViewAsType(source, R.id.shop_switch_cart_view, "field 'shopSwitchCardView'", ShopSwitchCardView.class);
            target.sort1 = finder.findRequiredViewAsType(source, R.id.sort_1, "field 'sort1'", LinearLayout.class);
            target.sort2 = finder.findRequiredViewAsType(source, R.id.sort_2, "field 'sort2'", LinearLayout.class);
            target.productSort1 = finder.findRequiredViewAsType(source, R.id.product_sort_1, "field 'productSort1'", TextView.class);
            target.productSort2 = finder.findRequiredViewAsType(source, R.id.product_sort_2, "field 'productSort2'", TextView.class);
            target.activityDes = finder.findRequiredViewAsType(source, R.id.title_activity_des, "field 'activityDes'", TextView.class);
            target.pageNumber = finder.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
            // ntalkerLayout is bound as a TextView, so the view at that id must be a TextView.
            target.ntalkerLayout = finder.findRequiredViewAsType(source, R.id.ntalkerLayout, "field 'ntalkerLayout'", TextView.class);
            target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyView'", TextView.class);
            // The activity has no fields for these four ids. Each is held here only so unbind can
            // detach its listener.
            view = finder.findRequiredView(source, R.id.price_sort, "method 'onClickView'");
            priceSortView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.default_sort, "method 'onClickView'");
            defaultSortView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.product_sort_1_layout, "method 'onClickView'");
            productSort1LayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.product_sort_2_layout, "method 'onClickView'");
            productSort2LayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Kept in a local so that the resets below do not depend on this.target after
            // super.unbind runs.
            T target = this.target;
            super.unbind();
            // Clearing all 21 fields set in the constructor leaves the activity holding no views
            // after unbinding.
            target.back = null;
            target.function = null;
            target.functionShare = null;
            target.searchBtn = null;
            target.productNumber = null;
            target.productXRecyclerView = null;
            target.tipImg = null;
            target.tipTxt1 = null;
            target.tipTxt2 = null;
            target.failLayout = null;
            target.shopFiltrateLayout = null;
            target.filterSwitchCard = null;
            target.shopSwitchCardView = null;
            target.sort1 = null;
            target.sort2 = null;
            target.productSort1 = null;
            target.productSort2 = null;
            target.activityDes = null;
            target.pageNumber = null;
            target.ntalkerLayout = null;
            target.emptyView = null;
            // Detaching the listeners means no view still holds a listener that captures the
            // activity.
            backView.setOnClickListener(null);
            backView = null;
            functionView.setOnClickListener(null);
            functionView = null;
            functionShareView.setOnClickListener(null);
            functionShareView = null;
            searchBtnView.setOnClickListener(null);
            searchBtnView = null;
            priceSortView.setOnClickListener(null);
            priceSortView = null;
            defaultSortView.setOnClickListener(null);
            defaultSortView = null;
            productSort1LayoutView.setOnClickListener(null);
            productSort1LayoutView = null;
            productSort2LayoutView.setOnClickListener(null);
            productSort2LayoutView = null;
        }
    }
}

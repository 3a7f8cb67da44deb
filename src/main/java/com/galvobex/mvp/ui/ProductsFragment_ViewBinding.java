/*
 * Binds the product list fragment's views: the banner, refresh layout, shop header, sort and
 * filter controls, product lists and tabs. The constructor looks up each required view by id in
 * `source` and assigns it to the target's field. Twelve views get debounced click listeners, and
 * each of them forwards to the single `target.onClick`, which must work out from the view which
 * control was pressed. `unbind` clears every assigned field, detaches all twelve listeners and
 * then nulls `this.target`; a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * Implements Unbinder directly rather than extending a base binding, so it owns `target` and the
 * cleared-state check itself.
 */
public class ProductsFragment_ViewBinding<T extends ProductsFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled last in unbind; a null here marks the bindings as already
     * released.
     */
    protected T target;

    /**
     * The twelve private View fields hold the click-bound views so unbind can remove their
     * listeners. Two of them have no counterpart field on the target.
     */
    private View btnNewProductRegisterView;

    private View btnNewProductRegisterTwoView;

    private View priceSortView;

    /**
     * This holds the `is_zi_ying` CheckBox; it is separate from `ziYingClickView` below, which
     * holds the different id `is_zi_ying_view`.
     */
    private View isZiYingCheckView;

    private View hasStockView;

    private View sellerSortView;

    private View sortLayoutView;

    private View filterShopView;

    private View ziYingClickView;

    private View specificationLayoutView;

    private View factoryLayoutView;

    /**
     * Click-only: `loan_ad_tv_view` is never exposed to the fragment, so this field is the sole
     * reference used to detach its listener.
     */
    private View loanAdView;

    @UiThread
    public ProductsFragment_ViewBinding(final T target, View source) {
        // The listeners below capture the final parameter `target`, not this field, so nulling the
        // field later does not disconnect them; only removing the listeners does.
        this.target = target;

        // Every lookup here is required: if an id is absent from `source` or the view is not of
        // the named class, binding fails immediately rather than leaving a null field.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", RelativeLayout.class);
        // The custom AutoScrollViewPager and SmartRefreshLayout types are checked the same way, so
        // the layout must declare exactly these classes or subclasses of them.
        target.newHomeBannerView = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'newHomeBannerView'", AutoScrollViewPager.class);
        target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.enterShop = Utils.findRequiredViewAsType(source, R.id.enterShop, "field 'enterShop'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.selfSellTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_self_sell, "field 'selfSellTvFlag'", BaseTagTextView.class);
        target.startDeliveryTv = Utils.findRequiredViewAsType(source, R.id.tv_start_delivery, "field 'startDeliveryTv'", TextView.class);
        target.noDeliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_no_delivery_money, "field 'noDeliveryMoneyTv'", TextView.class);
        target.searchShopView = Utils.findRequiredViewAsType(source, R.id.search_shop_view, "field 'searchShopView'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // Pattern for views that are both fields and click targets: one lookup, a cast to the
        // field's type, the view saved for unbind, then a listener. The description names both
        // field and method so a failure message covers either use.
        view = Utils.findRequiredView(source, R.id.btn_new_product_register, "field 'btnNewProductRegister' and method 'onClick'");
        target.btnNewProductRegister = Utils.castView(view, R.id.btn_new_product_register, "field 'btnNewProductRegister'", TextView.class);
        btnNewProductRegisterView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which
        // forwards the view to the fragment's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNewProductRegister = Utils.findRequiredViewAsType(source, R.id.tv_new_product_register, "field 'tvNewProductRegister'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_new_product_register_two, "field 'btnNewProductRegisterTwo' and method 'onClick'");
        target.btnNewProductRegisterTwo = Utils.castView(view, R.id.btn_new_product_register_two, "field 'btnNewProductRegisterTwo'", TextView.class);
        btnNewProductRegisterTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNewProductRegisterTwo = Utils.findRequiredViewAsType(source, R.id.tv_new_product_register_two, "field 'tvNewProductRegisterTwo'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", CoordinatorLayout.class);
        target.bg_popwindow = Utils.findRequiredViewAsType(source, R.id.bg_popwindow, "field 'bg_popwindow'", RelativeLayout.class);
        // The cast to RelativeLayout happens at bind time, so changing the layout's element type
        // for this id breaks binding, not the later click.
        view = Utils.findRequiredView(source, R.id.priceSort, "field 'priceSort' and method 'onClick'");
        target.priceSort = Utils.castView(view, R.id.priceSort, "field 'priceSort'", RelativeLayout.class);
        priceSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.priceSortText = Utils.findRequiredViewAsType(source, R.id.priceSortText, "field 'priceSortText'", TextView.class);
        target.priceSortImage = Utils.findRequiredViewAsType(source, R.id.priceSortImage, "field 'priceSortImage'", ImageView.class);
        // For a CheckBox, the platform toggles the checked state in performClick before the click
        // listener runs, so `target.onClick` sees the new state.
        view = Utils.findRequiredView(source, R.id.is_zi_ying, "field 'isZiYing' and method 'onClick'");
        target.isZiYing = Utils.castView(view, R.id.is_zi_ying, "field 'isZiYing'", CheckBox.class);
        isZiYingCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.has_stock, "field 'has_stock' and method 'onClick'");
        target.has_stock = Utils.castView(view, R.id.has_stock, "field 'has_stock'", CheckBox.class);
        hasStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sellerSort, "field 'sellerSort' and method 'onClick'");
        target.sellerSort = Utils.castView(view, R.id.sellerSort, "field 'sellerSort'", RelativeLayout.class);
        sellerSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sellerSortText = Utils.findRequiredViewAsType(source, R.id.sellerSortText, "field 'sellerSortText'", TextView.class);
        target.sellerSortImage = Utils.findRequiredViewAsType(source, R.id.sellerSortImage, "field 'sellerSortImage'", ImageView.class);
        // The target field is `sortView`, but the binding keeps its own reference in
        // `sortLayoutView`; both point to the same view.
        view = Utils.findRequiredView(source, R.id.sortView, "field 'sortView' and method 'onClick'");
        target.sortView = Utils.castView(view, R.id.sortView, "field 'sortView'", LinearLayout.class);
        sortLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
        // Bound as an untyped View, so no cast is checked and any element under this id is
        // accepted.
        target.productEmptyView = Utils.findRequiredView(source, R.id.product_empty_view, "field 'productEmptyView'");
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.productsLv = Utils.findRequiredViewAsType(source, R.id.products_lv, "field 'productsLv'", RecyclerView.class);
        target.gotoTop = Utils.findRequiredViewAsType(source, R.id.products_goto_top, "field 'gotoTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_search_filter_shop, "field 'filterShop' and method 'onClick'");
        target.filterShop = Utils.castView(view, R.id.ly_search_filter_shop, "field 'filterShop'", LinearLayout.class);
        filterShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field `tv_filterFactory` is read from `tv_search_filter_shop`; the id, not the field
        // name, decides which view is bound.
        target.tv_filterFactory = Utils.findRequiredViewAsType(source, R.id.tv_search_filter_shop, "field 'tv_filterFactory'", TextView.class);
        target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
        target.productService = Utils.findRequiredViewAsType(source, R.id.product_service, "field 'productService'", ImageView.class);
        target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
        target.tvJbpDesc = Utils.findRequiredViewAsType(source, R.id.tv_jbp_desc, "field 'tvJbpDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Like `productEmptyView` and `blankView`, this is bound as a plain View with no type
        // check.
        target.llEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
        target.emptyPromptTv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'emptyPromptTv'", TextView.class);
        target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
        // No castView here: the target field is a plain View, and the same instance is kept in
        // `ziYingClickView` for listener removal.
        view = Utils.findRequiredView(source, R.id.is_zi_ying_view, "field 'ziYingView' and method 'onClick'");
        target.ziYingView = view;
        ziYingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        // The two dividers are untyped View bindings, so any element type in the layout is
        // accepted.
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        // `specificationLayout` and `factoryLayout` follow the same single-lookup pattern as
        // `priceSort`, each cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.specificationLayout, "field 'specificationLayout' and method 'onClick'");
        target.specificationLayout = Utils.castView(view, R.id.specificationLayout, "field 'specificationLayout'", RelativeLayout.class);
        specificationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.factoryLayout, "field 'factoryLayout' and method 'onClick'");
        target.factoryLayout = Utils.castView(view, R.id.factoryLayout, "field 'factoryLayout'", RelativeLayout.class);
        factoryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ziyingImage = Utils.findRequiredViewAsType(source, R.id.ziyingImage, "field 'ziyingImage'", ImageView.class);
        target.has_stock_image = Utils.findRequiredViewAsType(source, R.id.has_stock_image, "field 'has_stock_image'", ImageView.class);
        target.specificationImage = Utils.findRequiredViewAsType(source, R.id.specificationImage, "field 'specificationImage'", ImageView.class);
        target.specificationText = Utils.findRequiredViewAsType(source, R.id.specificationText, "field 'specificationText'", TextView.class);
        target.not_accurate_view = Utils.findRequiredViewAsType(source, R.id.not_accurate_view, "field 'not_accurate_view'", RelativeLayout.class);
        // The only click binding declared as method-only in this constructor; the description
        // omits a field, so errors name just the method.
        view = Utils.findRequiredView(source, R.id.loan_ad_tv_view, "method 'onClick'");
        loanAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this method, or the fragment keeps its views and
     * the listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Repeat calls fail here, before any field is touched, because `this.target` is nulled
        // only at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every field the constructor assigned on the fragment, in the same order. Each new
        // binding added to the constructor needs a matching null here, or the fragment keeps a
        // reference to a view after unbind.
        target.bannerView = null;
        target.newHomeBannerView = null;
        target.mSignLayout = null;
        target.mRefreshLayout = null;
        target.footer = null;
        target.enterShop = null;
        target.shopName = null;
        target.selfSellTvFlag = null;
        target.startDeliveryTv = null;
        target.noDeliveryMoneyTv = null;
        target.searchShopView = null;
        target.mToolbar = null;
        target.btnNewProductRegister = null;
        target.tvNewProductRegister = null;
        target.btnNewProductRegisterTwo = null;
        target.tvNewProductRegisterTwo = null;
        target.parentLayout = null;
        target.bg_popwindow = null;
        target.priceSort = null;
        target.priceSortText = null;
        target.priceSortImage = null;
        target.isZiYing = null;
        target.has_stock = null;
        target.sellerSort = null;
        target.sellerSortText = null;
        target.sellerSortImage = null;
        target.sortView = null;
        target.productView = null;
        target.productEmptyView = null;
        target.frameLayout = null;
        target.productsLv = null;
        target.gotoTop = null;
        target.filterShop = null;
        target.tv_filterFactory = null;
        target.pageNumber = null;
        target.productService = null;
        target.recommendLayout = null;
        target.tvJbpDesc = null;
        target.recyclerView = null;
        target.llEmptyView = null;
        target.emptyPromptTv = null;
        target.blankView = null;
        target.ziYingView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.app_bar_layout = null;
        target.divider1 = null;
        target.divider2 = null;
        target.specificationLayout = null;
        target.factoryLayout = null;
        target.ziyingImage = null;
        target.has_stock_image = null;
        target.specificationImage = null;
        target.specificationText = null;
        target.not_accurate_view = null;

        // Listeners are removed from all twelve retained views, including the two click-only ones,
        // and each reference is dropped straight after its listener is detached.
        btnNewProductRegisterView.setOnClickListener(null);
        btnNewProductRegisterView = null;
        btnNewProductRegisterTwoView.setOnClickListener(null);
        btnNewProductRegisterTwoView = null;
        priceSortView.setOnClickListener(null);
        priceSortView = null;
        isZiYingCheckView.setOnClickListener(null);
        isZiYingCheckView = null;
        hasStockView.setOnClickListener(null);
        hasStockView = null;
        sellerSortView.setOnClickListener(null);
        sellerSortView = null;
        sortLayoutView.setOnClickListener(null);
        sortLayoutView = null;
        filterShopView.setOnClickListener(null);
        filterShopView = null;
        ziYingClickView.setOnClickListener(null);
        ziYingClickView = null;
        specificationLayoutView.setOnClickListener(null);
        specificationLayoutView = null;
        factoryLayoutView.setOnClickListener(null);
        factoryLayoutView = null;
        loanAdView.setOnClickListener(null);
        loanAdView = null;

        // Nulled only after all clearing succeeds, so the cleared-state check above trips only on
        // a call that follows a completed unbind.
        this.target = null;
    }
}

/*
 * Shows one tab's paged list of often-bought products and handles the cart actions taken on its
 * rows. The host passes the tab position, the tab count and a buy-type key through newInstance,
 * and may also hand over a first page of data with setProductData. When the fragment is visible
 * and its view exists, the first page is copied into the shared products list. Later pages come
 * through ProductListPresenter and arrive in showProduct. updateFooter sets loadMoreState, which
 * decides what a pull at the bottom does: load the next page, ask the host to switch to the next
 * tab, or do nothing more. Cart changes go through a lazily created CartManager, and refreshCart
 * pushes the latest cart counts into the adapter.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.f;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.adapter.OftenBuyListItemAdapter;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.SecKillFootView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's row-action listener and as the presenter's view, so presenter replies come
 * back through the ProductListView callbacks below; many of them are left empty.
 */
public class OftenBuyListItemFragment extends BaseFragment<ProductListPresenter> implements OftenBuyListItemAdapter.OnItemActionListener, ProductListView {


    /**
     * Every call passes this fragment's own tab position (page), so the host can tell which tab
     * raised the event.
     */
    public interface OnFragmentActionListener {

        // 收到回顶事件
        void onMoveTopClick();

        // 收到无数据事件
        void onEmptyPage(int page);

        // 上拉切换到下一类目事件
        void onRefreshPage(int page);

    }

    @BindView(R.id.often_buy_fragment_refresh)
    TwinklingRefreshLayout mOftenBuyFragmentRefresh;

    @BindView(R.id.often_buy_fragment_recycler_view)
    RecyclerView mOftenBuyFragmentRecyclerView;

    @BindView(R.id.often_buy_fragment_move_top)
    ImageView mOftenBuyFragmentMoveTop;

    private OftenBuyListItemFragment.OnFragmentActionListener listener;
    private Animation showAnim;
    private Animation hideAnim;
    private LinearLayoutManager layoutManager;
    private OftenBuyListItemAdapter adapter;
    private SecKillFootView footView;

    /**
     * Tracks whether the move-to-top button is showing, so its show or hide animation starts only
     * when the list crosses the threshold and not on every scroll event.
     */
    private boolean moveTopShown = false;

    /**
     * Tab position and tab count come from the arguments; updateFooter compares them to decide
     * whether a later tab exists.
     */
    private int page;
    private int tabLength;
    /**
     * Starts at 1 and is incremented before each load-more request. Reload resets it to 1 and
     * fetches the first page again.
     */
    private int pageIndex = 1;
    /**
     * Total page count taken from the latest ProductData; load-more and updateFooter compare
     * pageIndex against it.
     */
    private int pageCount;

    //加载更多状态; 0 表示加载更多; 1 表示拖动切换; 2 表示已是最后一个tab
    private int loadMoreState;

    /**
     * Icon of the row last changed in onQuantityChanged, used as the source image of the cart fly
     * animation.
     */
    private ImageView cartIcon;

    private String buyType;

    private List<ProductBean> products = new ArrayList<>();

    /**
     * -1 until a row's quantity changes, then it holds that row's adapter position.
     */
    private int selectedIndex = -1;
    /**
     * visibleToUser and viewCreated must both be true, with no rows yet, before cached data is
     * copied in; either setUserVisibleHint or onActivityCreated may be the call that meets the
     * condition last.
     */
    private boolean visibleToUser;
    private boolean viewCreated;
    /**
     * Holds the vendor from onApplyPermission until showPurchase puts it into the Intent, after
     * which it is reset to an empty string.
     */
    private String vendorId = "";
    /**
     * Latest cart counts; when it arrives before the adapter or the rows exist, it is applied
     * later in initRecyclerView, loadCachedProducts or appendProducts.
     */
    private CartAccountBean cartAccount;
    /**
     * Lets loadCachedProducts copy the host's data only once; reload does not reset it and fetches
     * from the presenter instead.
     */
    private boolean needLoad = true;

    /**
     * Created on first need by whichever of showCartAdded, onQuantityChanged or refreshCart runs
     * first, using the cartIcon and cartTarget current at that moment.
     */
    private CartManager cartAnimator;

    ImageView cartTarget;

    protected boolean isRefreshable() {
        return true;
    }

    private ProductData productData;

    /**
     * Takes effect only while needLoad is still true; once cached rows are in, later calls leave
     * the list unchanged.
     */
    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    public void setListener(OnFragmentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param page          当前Tab序号
     * @param tabLength     tab总数
     * @param buyTypeOfTody 请求商品列表的标识
     * @return A new instance of fragment OftenBuyListItemFragment.
     */
    public static OftenBuyListItemFragment newInstance(int page, int tabLength, String buyTypeOfTody) {
        // The argument keys must match the ones read in onCreate.
        OftenBuyListItemFragment fragment = new OftenBuyListItemFragment();
        Bundle args = new Bundle();
        args.putInt("arg_page", page);
        args.putInt("tab_length", tabLength);
        args.putString("often_buy_type", buyTypeOfTody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no arguments were set, so a fragment built without
        // newInstance fails here.
        page = getArguments().getInt("arg_page");
        tabLength = getArguments().getInt("tab_length");
        buyType = getArguments().getString("often_buy_type");
    }


    @Override
    public void showProduct(ProductData productData) {
        // Reply to loadOftenBuyByType; it closes the dialog shown by loadProducts and calls f() on
        // the refresh layout before rows are added.
        dismissProcessDialog();
        mOftenBuyFragmentRefresh.f();
        appendProducts(productData);
    }


    @Override
    public void showCartAdded(NewCartAddVO data) {
        // With null data only the dialog is closed; otherwise the product count is stored through
        // UserSession, the fly animation plays and cart counts are fetched again.
        dismissProcessDialog();
        if (data != null) {
            AppLogger.logInfo("refreshShopCarNum: " + data.getProductsCount());
            UserSession.setUserRole(data.getProductsCount());
            if (cartAnimator == null) {
                cartAnimator = new CartManager(getActivity(), cartIcon, cartTarget);
            }
            cartAnimator.playFlyAnimation(true);
            refreshCart();
        }
    }

    @Override
    public void showNotice(String message) {
        dismissProcessDialog();
        // A null message is replaced by a single space before showing the toast.
        ToastUtil.showToastText(context, message == null ? " " : message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showResultData(ResultData result) {
        if (result.getStatusCode().equals("0")) {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {
        // vendorId here was saved by onApplyPermission; clearing it afterwards keeps one
        // purchase's vendor from carrying over to the next.
        dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", purchaseParams);
        startActivity(intent);
        vendorId = "";
    }

    @Override
    public void showHookGood(MpHookGoodBean result) {

    }

    public void onRequestStart() {

    }

    @Override
    public void showHintMessage(String msg) {
        dismissProcessDialog();
        ToastUtil.showToastText(getActivity(), msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void onFailure(Throwable e) {
        mOftenBuyFragmentRefresh.f();
        dismissProcessDialog();
        if (listener != null && ListUtils.isEmpty(products)) {
            listener.onEmptyPage(page);
        }

    }

    public void onNetworkError() {

    }

    public void onDataEmpty() {

    }

    @Override
    public void onResult(ResultData obj) {
        mOftenBuyFragmentRefresh.f();
        dismissProcessDialog();
        if (listener != null && ListUtils.isEmpty(products)) {
            listener.onEmptyPage(page);
        }
    }

    public void onVoidResult(ResultData obj) {

    }

    public void onListLoaded(ResultData<List<ProductData>> obj) {

    }

    @Override
    public void showProductData4Home(ProductData4Home productData4Home) {

    }

    @Override
    public void onProviderClick(String url) {

    }

    public void onProductData(ProductData productData) {

    }

    public void onComplete() {

    }

    public void onListResult(ResultData<List<ProductData>> obj) {

    }

    @Override
    public void showSearchShop(SearchShopBean obj) {

    }

    @Override
    public void showProductError(String viewCode, String label, Throwable e) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean hotSale) {

    }


    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.often_buy_item_fragment_layout;
    }

    @Override
    protected void initView(View parent) {
        // showAnim and hideAnim are loaded in initMoveTopButton after the scroll listener is
        // added, which works because the listener reads them only when a scroll happens.
        initRefreshLayout();
        initRecyclerView();
        initMoveTopButton();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setRecycleChildrenOnDetach(true);
        mOftenBuyFragmentRecyclerView.setHasFixedSize(true);
        mOftenBuyFragmentRecyclerView.setLayoutManager(layoutManager);
        // The adapter shares the products list, so every change to it here must be followed by
        // notifyDataSetChanged.
        adapter = new OftenBuyListItemAdapter(this, products, getActivity());
        // Applies cart counts fetched before the view existed, if any were loaded.
        if (this.cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            adapter.setCartAccount(cartAccount);
        }
        mOftenBuyFragmentRecyclerView.setAdapter(adapter);
        mOftenBuyFragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Picasso picasso = Picasso.with(context);
                // Picasso requests tagged with this context pause while a fling is settling and
                // resume on any other state, such as idle or dragging.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    picasso.pauseTag(context);
                } else {
                    picasso.resumeTag(context);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, if the last visible position reaches 12 the button is shown once;
                // scrolling back until it is 9 hides it once.
                if (layoutManager.findLastVisibleItemPosition() >= 10) {
                    if (!moveTopShown) {
                        mOftenBuyFragmentMoveTop.setVisibility(View.VISIBLE);
                        mOftenBuyFragmentMoveTop.startAnimation(showAnim);
                        mOftenBuyFragmentMoveTop.setClickable(true);
                        moveTopShown = true;
                    }
                } else {
                    if (moveTopShown) {
                        mOftenBuyFragmentMoveTop.setVisibility(View.GONE);
                        mOftenBuyFragmentMoveTop.startAnimation(hideAnim);
                        mOftenBuyFragmentMoveTop.setClickable(false);
                        moveTopShown = false;
                    }
                }
            }
        });
    }

    private void initMoveTopButton() {
        showAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        mOftenBuyFragmentMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Besides the tracing calls, the only action is to tell the host; the scroll to
                // the top is left to the host.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) {
                    listener.onMoveTopClick();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Only pulling at the bottom is enabled, with auto load-more off, so each next page or tab
     * switch needs a pull by the user.
     */
    private void initRefreshLayout() {
        footView = new SecKillFootView(getContext());
        mOftenBuyFragmentRefresh.setBottomView(footView);
        mOftenBuyFragmentRefresh.setAutoLoadMore(false);
        mOftenBuyFragmentRefresh.setEnableLoadmore(true);
        mOftenBuyFragmentRefresh.setEnableRefresh(false);
        mOftenBuyFragmentRefresh.setEnableOverScroll(false);
        mOftenBuyFragmentRefresh.setNestedScrollingEnabled(false);
        mOftenBuyFragmentRefresh.setFloatRefresh(false);
        // Every override in this listener except b(TwinklingRefreshLayout) only forwards to super.
        mOftenBuyFragmentRefresh.setOnRefreshListener(new f() {
            @Override
            public void b() {
                super.b();
            }

            @Override
            public void d(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.d(refreshLayout, fraction);
            }

            @Override
            public void d() {
                super.d();
            }

            @Override
            public void b(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.b(refreshLayout, fraction);
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void a(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.a(refreshLayout, fraction);
            }

            @Override
            public void a(TwinklingRefreshLayout refreshLayout) {
                super.a(refreshLayout);
            }

            @Override
            public void c(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.c(refreshLayout, fraction);
            }

            @Override
            public void a() {
                super.a();
            }

            @Override
            public void b(TwinklingRefreshLayout layout) {
                // Branches on loadMoreState as last set by updateFooter.
                switch (loadMoreState) {
                    case 0:
                        // The index is raised before the check. With pageCount 3, pageIndex 2
                        // becomes 3 and page 3 is requested; pageIndex 3 becomes 4, which is over
                        // 3, so only f() is called and pageIndex stays at 4 until reload.
                        pageIndex++;
                        if (pageIndex > pageCount) {
                            layout.f();
                        } else {
                            loadProducts();
                        }
                        break;
                    case 1:// 释放切换到下一类目
                        if (listener != null) {
                            layout.f();
                            // The host's onRefreshPage runs 300 ms after f() is called on the
                            // layout.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onRefreshPage(page);
                                }
                            }, 300);
                        }
                        break;
                    case 2:// 已到最后一个tab的最后一页
                        layout.f();
                        break;
                }
            }
        });
    }

    @Override
    public void onQuantityChanged(final int cartType, final ProductBean bean, CartNumBean cartNumBean,
                                  ImageView cartIcon, final int position, boolean buyNow) {
        // Saves the row position and its icon, then reuses the CartManager by swapping in the new
        // source image.
        this.selectedIndex = position;
        this.cartIcon = cartIcon;
        if (cartAnimator == null) {
            cartAnimator = new CartManager(getActivity(), this.cartIcon, this.cartTarget);
        } else {
            cartAnimator.setSourceImage(this.cartIcon);
        }

        final boolean shouldRefresh = buyNow;

        // CartManager picks the callback: a missing cart item leads to an add through the
        // presenter, a deleted item leads to refreshing counts, and any other change refreshes
        // counts and plays the fly animation when buyNow is true.
        cartAnimator.submitCartChange(position, cartType, cartNumBean, buyNow, new CartManager.CartDeleteCallback() {

            @Override
            public void onCartItemMissing() {
                showProcessDialog();
                String event = "";
                // The event code depends on the bean's home often-buy type, with a third code for
                // any other type.
                if ("frequentlyView".equals(bean.getHomeOftenBuyType())) {
                    event = "8258";
                } else if ("frequentlyBuy".equals(bean.getHomeOftenBuyType())) {
                    event = "8257";
                } else {
                    event = "8259";
                }
                presenter.addProductToCart(cartType, bean, bean.getShortName(), event);
                trackProductClick(bean, position);
            }

            @Override
            public void onCartItemDeleted(NewCartVO obj) {
                refreshCart();
            }

            @Override
            public void onCartChanged(NewCartVO obj) {
                refreshCart();
                if (shouldRefresh) {
                    cartAnimator.playFlyAnimation(true);
                }
            }
        });
    }

    // Computes the tracking position but reports nothing.
    private void trackProductClick(ProductBean bean, int position) {
        String index = (position + 1) + "";
        if ("frequentlyView".equals(bean.getHomeOftenBuyType())) {
        } else if ("frequentlyBuy".equals(bean.getHomeOftenBuyType())) {
        }

    }

    @Override
    public void onAddToCart(final ProductBean bean) {
        // The dialog stays up until a presenter reply closes it, in showPurchase, showHintMessage,
        // showNotice or onFailure.
        showProcessDialog();
        presenter.applyChannel(bean.getVendorId(), bean.getSpuCode());
    }

    @Override
    public void onApplyPermission(String vendorId) {
        showProcessDialog();
        // Saved for showPurchase, which receives the result of loadPurchaseAuth.
        this.vendorId = vendorId;
        presenter.loadPurchaseAuth(vendorId);
    }

    @Override
    protected void onLazyLoad() {

    }

    private void loadProducts() {
        showProcessDialog();
        // Requests page pageIndex for this tab's buy type; the reply arrives in showProduct,
        // onResult or onFailure.
        presenter.loadOftenBuyByType(pageIndex, buyType);
    }

    /**
     * The callback closes any open dialog and always stores the account, but pushes it into the
     * adapter only when rows exist.
     */
    public void refreshCart() {
        if (cartAnimator == null) {
            cartAnimator = new CartManager(getActivity(), cartIcon, cartTarget);
        }
        cartAnimator.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean account) {
                dismissProcessDialog();
                cartAccount = account;
                if (ListUtils.size(products) > 0) {
                    adapter.setCartAccount(cartAccount);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void reload() {
        super.reload();
        // Clears rows and loads again from the first page.
        if (ListUtils.size(products) > 0) {
            products.clear();
            adapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        loadProducts();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base class builds the view, so a visibility hint that arrives afterwards
        // can copy in cached rows.
        viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment became visible before its view and activity were
        // ready.
        if (visibleToUser && ListUtils.isEmpty(products) && viewCreated) {
            loadCachedProducts();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser && ListUtils.isEmpty(products) && viewCreated) {
            loadCachedProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart counts are fetched again on every resume, so row quantities match the cart each
        // time the fragment comes back.
        refreshCart();
    }

    /**
     * Copies the host's cached page into the rows once, then sets up load-more and the footer from
     * its page count.
     */
    private void loadCachedProducts() {
        if (productData != null && needLoad) {
            pageCount = productData.getPageCount();
            if (mOftenBuyFragmentRefresh != null) {
                // Load-more is allowed only when the cached page has at least 10 products; for
                // example, 7 products turn it off.
                mOftenBuyFragmentRefresh.setEnableLoadmore(ListUtils.size(productData.getShopProducts()) >= 10);
            }
            // Clearing first makes the cached page replace any rows instead of being added after
            // them.
            if (ListUtils.size(products) > 0) {
                products.clear();
            }
            products.addAll(productData.getShopProducts());
            updateFooter();
            needLoad = false;
            // When the adapter does not exist yet, the rows still appear once initRecyclerView
            // builds it over the same list.
            if (adapter != null) {
                if (this.cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets loadMoreState and the footer state from the tab position and the page position. For
     * example, with tabLength 3 and page 1 a later tab exists, so pageIndex 2 with pageCount 2
     * gives state 1 with the switch-tab titles; with page 2, the last tab, the same pages give
     * state 2.
     */
    private void updateFooter() {
        if (footView != null) {
            if (tabLength - 1 > page) {// 还未到最后一个Tab
                if (pageIndex >= pageCount) {// 达到最大页
                    loadMoreState = 1;
                    footView.setState(4);
                    footView.setJumpNextTitle("释放切换到下一类目");
                    footView.setJumpNextFinish("上拉切换到下一类目");
                } else if (pageIndex < pageCount) {
                    loadMoreState = 0;
                    footView.setState(0);
                }
            } else { // 已经到最后一个Tab
                if (pageIndex >= pageCount) {// 达到最大页
                    loadMoreState = 2;
                    footView.setState(6);
                } else if (pageIndex < pageCount) {
                    loadMoreState = 0;
                    footView.setState(0);
                }
            }
        }
    }

    private void appendProducts(ProductData data) {
        // An empty page is reported to the host and returns without touching pageCount, the footer
        // or the adapter.
        if (listener != null && ListUtils.isEmpty(data.getShopProducts())) {
            listener.onEmptyPage(page);
            return;
        }
        pageCount = data.getPageCount();
        products.addAll(data.getShopProducts());
        // Unlike loadCachedProducts, this check counts all loaded rows and not just the new page,
        // so a short last page keeps load-more on when 10 or more rows are loaded in total.
        mOftenBuyFragmentRefresh.setEnableLoadmore(ListUtils.size(products) >= 10);
        if (this.cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            adapter.setCartAccount(cartAccount);
        }
        updateFooter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Touches the bound refresh layout directly, so it may be called only after the view has been
     * created.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        mOftenBuyFragmentRefresh.setEnableLoadmore(enabled);
    }

    /**
     * ProductListView 的其余回调：这个页面不经 ProductListPresenter 请求这些数据
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoadingEnd() {
    }

    @Override
    public void showLoadingStart() {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }
}

/*
 * Lists the products of the current buy-together offer in a paged XRecyclerView. Each page comes
 * from BuyTogetherApi using a server-supplied cursor kept in position, and the rows are appended
 * to or replace the products list that the adapter shares. The refreshing flag is set by login
 * updates and cleared by load-more; it decides whether a response replaces the list and whether a
 * failure shows the empty or error view or only a toast. Adding to cart opens NewAddCartActivity
 * for a result, and returning from it, a cart-add result or an error refreshes the cart badge
 * through CartManager, which also hands the account to the adapter so rows can show counts. Row
 * countdowns rely on ElapsedTicker, which is restarted from server time on each replacing load and
 * stopped when the fragment is destroyed.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BuyTogetherCurrentAdapter;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.BuyTogetherApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.bean.BuyTogetherData;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ElapsedTicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 本期认购
 */

public class BuyTogetherCurrentFragment extends BaseFragment<ProductListPresenter> implements XRecyclerView.LoadingListener, ProductListView {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private BuyTogetherCurrentAdapter adapter;

    /**
     * The same list instance is handed to the adapter in initView, so it is cleared and filled in
     * place and never replaced; adapter.notifyDataSetChanged must follow each change.
     */
    private List<BaseProductBean> products;

    @BindView(R.id.goTop)
    ImageView goTop;
    /**
     * Tracks the go-top button state so onScrolled only touches its visibility when the threshold
     * is crossed, not on every scroll event.
     */
    private Boolean goTopVisible = false;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.tv_page_number)
    TextView pageNumber;
    /**
     * Number of pages loaded so far, starting at 1; it is incremented only on appended loads and
     * reset to 1 on a login change.
     */
    private int pageIndex = 1;
    /**
     * Set equal to pageIndex after every successful load and used as the denominator of the page
     * label.
     */
    private int pageCount;
    /**
     * Server paging cursor sent with each request and replaced by the one in each response. "1_0"
     * is the first-page value restored on a login change, and an empty cursor makes onLoadMore
     * treat the list as finished.
     */
    private String position = "1_0";

    /**
     * True when the next response should replace the list and restart the ticker; login updates
     * set it and onLoadMore clears it. It also chooses between the empty or error views (true) and
     * a toast (false) when a load comes back empty or fails.
     */
    private boolean refreshing = true;
    /**
     * Lets onLoadMore show the end-of-list toast only once while the cursor stays empty.
     */
    private boolean hasMore = true;

    private ImageView cartAnimView;
    private ImageView cartIconView;
    private CartManager cartHelper;
    /**
     * Last cart account fetched by refreshCartCount, applied to the adapter again after each page
     * so new rows get counts.
     */
    private CartAccountBean cartAccount;


    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.refresh_bt)
    TextView refreshBt;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.enterShop)
    TextView enterShop;

    private String keyword;
    private String sellerCode;
    /**
     * Shop id used by the enterShop button; it is replaced only when an empty replacing load
     * returns a non-empty enterprise id.
     */
    private String enterpriseId = "8353";
    private int selectedIndex = -1;


    /**
     * keyword is stored with putSerializable but read back with getString in initView, which works
     * because it is a String. A non-empty keyword puts the page in search mode for statistics and
     * empty handling.
     */
    public static BuyTogetherCurrentFragment newInstance(String keyword, String sellerCode) {
        Bundle args = new Bundle();
        args.putSerializable("keyword", keyword);
        args.putString("seller_code", sellerCode);
        BuyTogetherCurrentFragment fragment = new BuyTogetherCurrentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_together_current;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View root) {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        keyword = getArguments().getString("keyword");
        sellerCode = getArguments().getString("seller_code");

        // The cart icon comes from whichever of the two host activities owns it; under any other
        // host it stays null and CartManager receives null.
        if (getActivity() instanceof BuyTogetherActivity) {
            cartIconView = ((BuyTogetherActivity) getActivity()).getCartIcon();
        } else if (getActivity() instanceof BuyTogetherSearchActivity) {
            cartIconView = ((BuyTogetherSearchActivity) getActivity()).getCartIcon();
        }


        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartAnimView, cartIconView);
        }

        products = new ArrayList<>();
        // The adapter gets the shared products list; of the listener callbacks, only onCartChange
        // does anything.
        adapter = new BuyTogetherCurrentAdapter(keyword, getActivity(), products, new BuyTogetherCurrentAdapter.ProductActionListener() {
            @Override
            public void onCartChange(BaseProductBean product, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {
                // In search mode (non-empty keyword) the section id and position are blanked and
                // the keyword is filled in; otherwise the fixed section id and name for this tab
                // are used. Item position is 1-based, so row 0 reports "1".
                boolean isSearch = !TextUtils.isEmpty(keyword);
                baseStatisticsBean.setSectionId(isSearch ? "" : "S7202");
                baseStatisticsBean.setSectionName(isSearch ? "商品搜索结果列表" : "本期认购");
                baseStatisticsBean.setSectionPosition(isSearch ? "" : "1");
                baseStatisticsBean.setItemId("I9999");
                baseStatisticsBean.setItemName("加车");
                baseStatisticsBean.setItemPosition(String.valueOf(position + 1));
                baseStatisticsBean.setKeyword(isSearch ? keyword : "");
                baseStatisticsBean.setPmType("1起购");
                H5UrlUtils.imEnabled = true;
                Intent intent = new Intent(context, NewAddCartActivity.class);
                intent.putExtra("baseProductBean", product);
                intent.putExtra("cartNumBean", cartNumBean);
                intent.putExtra("position", position);
                intent.putExtra("baseStatisticsBean", baseStatisticsBean);
                intent.putExtra("showAnim", true);
                intent.putExtra("productType", BaseProductType.buyTogether);
                // Request code 0. onActivityResult ignores the code and result and refreshes the
                // cart count whenever this screen returns.
                startActivityForResult(intent, 0);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
                }
            }

            @Override
            public void onDetached() {
            }

            @Override
            public void onBuyClick(int position, BuyTogetherBean buyTogetherBean, CartNumBean cartNumBean, ImageView imgProductQuick, int num, boolean isToCart) {
            }

            @Override
            public void onAttached() {
            }
        });
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off and onRefresh is empty, so a new first page only comes from a
        // login update; load-more drives paging through onLoadMore.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps the last visible position to a page of 20. For example, index 45 gives
                // 45/20+1 = 3, index 40 gives exactly 2, and index 0 gives 0. The label is clamped
                // to pageCount, so with 2 pages loaded, index 45 still shows "2/2".
                int index = layoutManager.findLastVisibleItemPosition();
                // 20 items per page
                int page = index % 20 == 0 ? index / 20 : index / 20 + 1;
                pageNumber.setText((page >= pageCount ? pageCount : page) + "/" + pageCount);
                // Go-top appears once position 12 or later is the last visible one and hides again
                // at 11 or below.
                if (index > 11) {
                    if (!goTopVisible) {
                        goTop.setVisibility(View.VISIBLE);
                        goTop.setClickable(true);
                        goTopVisible = true;
                    }
                } else {
                    if (goTopVisible) {
                        goTop.setVisibility(View.GONE);
                        goTop.setClickable(false);
                        goTopVisible = false;
                    }
                }

                // Hides the page label once the last visible position passes products.size();
                // nothing in this listener shows it again.
                if (index > products.size()) {
                    pageNumber.setVisibility(View.GONE);
                }
            }
        });

        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The scroll is bracketed by the trace engine's enter and exit calls and followed
                // by click tracking; keep that order if the body changes.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                recyclerView.scrollToPosition(0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    @Override
    protected void loadData() {
        // The same call serves first and later pages. Which page comes back depends on position,
        // and refreshing decides whether it replaces the list, so callers set both before calling.
        // The "1" argument is passed unchanged on every request.
        showProcessDialog();
        BuyTogetherApi api = new BuyTogetherApi();
        api.getBuyTogetherProducts(keyword, "1", position, sellerCode, new ApiListener<BuyTogetherData>() {

            @Override
            public void onSuccess(@NonNull BuyTogetherData data) {
                dismissProcessDialog();
                errorView.setVisibility(View.GONE);
                // Ends the load-more spinner on every successful response, including empty ones.
                recyclerView.loadMoreComplete();
                // Empty page: when refreshing, this shows an empty state, either the tab's own
                // empty view with load-more turned off or the search activity's. Otherwise it only
                // toasts the server message. In both cases the cursor and pageIndex are left
                // unchanged.
                if (data.getData() == null || ListUtils.isEmpty(data.getData().getProducts())) {

                    if (refreshing) {
                        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getEnterpriseId())) {
                            enterpriseId = data.getData().getEnterpriseId();
                        }
                        if (getActivity() instanceof BuyTogetherActivity) {
                            emptyView.setVisibility(View.VISIBLE);
                            adapter.setHasFooter(true);
                            if (products != null && products.size() > 0) {
                                products.clear();
                                adapter.notifyDataSetChanged();
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else if (getActivity() instanceof BuyTogetherSearchActivity) {
                            ((BuyTogetherSearchActivity) getActivity()).showEmptyView();
                        }
                    } else {
                        ToastUtil.showToastText(context, data.getMsg(), 0);
                    }
                    return;
                }
                // A replacing load clears the old rows and restarts ElapsedTicker from the "now"
                // time of the first product, read as yyyy-MM-dd HH:mm:ss; an unparseable time sets
                // it to 0.
                if (refreshing) {
                    products.clear();
                    if (data.getData().getProducts().size() > 0) {
                        String nowTime = data.getData().getProducts().get(0).getNow();
                        ElapsedTicker.stop();
                        ElapsedTicker.start();
                        ElapsedTicker.setSavedMillis(parseTime(nowTime));
                    }
                }
                if (data.getData().getProducts().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.setHasFooter(true);
                }
                // The footer shows only when the server's isCheck is "1", which overrides any
                // footer setting made just above.
                adapter.setHasFooter("1".equals(data.getData().getIsCheck()));
                products.addAll(BaseBeanUtils.changeBuyTogetherBeanToBase(data.getData()));
                // Reapplies the saved cart account so newly appended rows show counts without
                // waiting for refreshCartCount.
                if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                }
                // Stores the next cursor; an empty value here makes the next onLoadMore stop
                // paging.
                position = data.getData().getPosition();
                // For example, the first load leaves pageIndex 1 and pageCount 1, giving the label
                // "1/1"; two load-mores then give 3 and "3/3".
                if (!refreshing) {
                    pageIndex++;
                }
                // The cursor carries no total, so the count is the pages loaded so far.
                pageCount = pageIndex;
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                pageNumber.setText((pageIndex >= pageCount ? pageCount : pageIndex) + "/" + pageCount);
                // Each successful page also triggers a cart account fetch, which only runs for a
                // logged-in user.
                refreshCartCount();

            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable e) {
                dismissProcessDialog();
                // A failed replacing load shows the error view (tab) or the search empty view. A
                // failed load-more only toasts msg and leaves the cursor untouched, so the next
                // attempt requests the same page.
                if (refreshing) {
                    if (getActivity() instanceof BuyTogetherActivity) {
                        errorView.setVisibility(View.VISIBLE);
                    } else if (getActivity() instanceof BuyTogetherSearchActivity) {
                        ((BuyTogetherSearchActivity) getActivity()).showEmptyView();
                    }
                } else {
                    ToastUtil.showToastText(context, msg, 0);
                }
            }
        });
    }

    /**
     * Parses in the device's default time zone; null or malformed input returns 0 rather than
     * throwing.
     */
    private long parseTime(String createdTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdTime).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared ticker when the fragment is destroyed; onDestroyView separately stops
        // the per-row countdowns.
        ElapsedTicker.stop();
    }

    @Override
    public void showCartAdded(NewCartAddVO vo) {
        dismissProcessDialog();
        // A null result only dismisses the dialog. Otherwise the cart count is refreshed, creating
        // CartManager first if initView has not run.
        if (vo != null) {
            if (cartHelper == null) {
                cartHelper = new CartManager(getActivity(), cartAnimView, cartIconView);
            }
            refreshCartCount();
        }
    }

    public void showError(String message) {
        dismissProcessDialog();
        // A null message is replaced by a single space so the toast gets a non-null string; the
        // cart count is refreshed after any error.
        ToastUtil.showToastText(context, message == null ? " " : message, 0);
        refreshCartCount();
    }

    public void showToast(String message) {

    }

    public void refreshCartCount() {
        // Nothing happens for logged-out users, so cartAccount and the badge keep their last
        // values.
        if (UserSession.isLoggedIn()) {
            if (cartHelper == null) {
                cartHelper = new CartManager(getActivity(), cartAnimView, cartIconView);
            }
            cartHelper.fetchCartAccountNoLogin(new CartManager.CartAccountListener() {
                @Override
                public void onCartAccountLoaded(CartAccountBean bean) {

                    cartAccount = bean;
                    // The account reaches the adapter only when rows exist; otherwise it waits in
                    // cartAccount and is applied by the next page load. The host's badge is then
                    // updated from the bean's count, which must be non-null.
                    if (ListUtils.getSize(products) > 0) {
                        adapter.setCartAccount(cartAccount);
                    }

                    if (getActivity() != null) {
                        if (getActivity() instanceof BuyTogetherActivity) {
                            ((BuyTogetherActivity) getActivity()).updateCartNum(bean.getCount().intValue());
                        } else if (getActivity() instanceof BuyTogetherSearchActivity) {
                            ((BuyTogetherSearchActivity) getActivity()).updateCartNum(bean.getCount().intValue());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        refreshCartCount();
    }

    @Override
    public void onLoginDataUpdate(LoginData data) {
        super.onLoginDataUpdate(data);

        // A login change restarts from the first page: load-more is re-enabled, refreshing is set,
        // and pageIndex and the cursor are reset, so the response replaces the list.
        recyclerView.setLoadingMoreEnabled(true);
        showProcessDialog();
        refreshing = true;
        pageIndex = 1;
        position = "1_0";
        loadData();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Every later response appends until a login update sets refreshing again.
        refreshing = false;

        // An empty cursor means the server has no further page. The toast appears only the first
        // time (hasMore true); then load-more is turned off and the footer shown, and hasMore
        // false keeps repeated calls quiet.
        if (TextUtils.isEmpty(position)) {
            if (hasMore) {
                ToastUtil.showToastRes(getActivity(), R.string.main_load_more_end, Toast.LENGTH_SHORT);
            }
            recyclerView.loadMoreComplete();
            recyclerView.setLoadingMoreEnabled(false);
            adapter.setHasFooter(true);
            adapter.notifyDataSetChanged();
            hasMore = false;
        } else {
            hasMore = true;
            showProcessDialog();
            loadData();
        }
    }

    /**
     * Left empty, like the view callbacks that follow; of the view-side hooks, only showCartAdded
     * and showError react to results.
     */
    public void onStartLoading() {

    }

    public void showProgress() {

    }

    public void hideProgress() {

    }

    @Override
    public void showProductError(String code, String msg, Throwable e) {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    public void onProductLoaded(ProductData data) {

    }

    public void onProductUpdated(ProductData data) {

    }

    public void onResultLoaded(ResultData data) {

    }

    @Override
    public void showHookGood(MpHookGoodBean data) {

    }

    @Override
    public void showProductData4Home(ProductData4Home data) {

    }

    public void onResultUpdated(ResultData data) {

    }

    public void onRefreshDone() {

    }

    public void onProductListLoaded(ResultData<List<ProductData>> result) {

    }

    public void onProductListAppended(ResultData<List<ProductData>> result) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean data) {

    }

    @Override
    public void showSearchShop(SearchShopBean data) {

    }

    @Override
    public void showPurchase(PurchaseParams params) {

    }

    public void onResultChecked(ResultData data) {

    }

    /**
     * enterShop opens the shop for the current enterpriseId. refresh_bt calls loadData with the
     * current cursor and refreshing flag, so after a failed replacing load it requests that same
     * page again.
     */
    @OnClick({R.id.enterShop, R.id.refresh_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enterShop:
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", enterpriseId);
                startActivity(intent);
                break;
            case R.id.refresh_bt:
                loadData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Row countdowns are stopped before the views are torn down, using the holders the adapter
        // reports.
        recycleHolders();
        super.onDestroyView();
    }

    private void recycleHolders() {
        try {
            if (adapter != null) {
                for (int i = 0; i < ListUtils.getSize(adapter.getHolders()); i++) {
                    BaseProductViewHolder bp = adapter.getHolders().get(i);
                    if (bp != null) {
                        bp.stopCountDown();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while stopping countdowns is printed and ignored, so view teardown
            // still proceeds.
            e.printStackTrace();
        }
    }

    /**
     * ProductListView 的其余回调：这个页面的列表不经 ProductListPresenter 加载
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showResultData(ResultData data) {
    }

    @Override
    public void showProduct(ProductData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showNotice(String msg) {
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
    public void showHintMessage(String msg) {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }

    @Override
    public void onResult(ResultData data) {
    }
}

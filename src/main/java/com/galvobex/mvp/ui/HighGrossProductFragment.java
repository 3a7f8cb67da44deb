/*
 * Shows high-margin products in two panes: categories from HighMarginApi on the left, and on the
 * right a paged product list that reloads when the selected category changes and grows through the
 * refresh layout's load listener. A keyword set through setProductName before lazy loading hides
 * the category pane and searches by name instead. Each page request is built from the host
 * HighGrossActivity's sort and seller settings, the current category and the paging cursor held in
 * position. Its reply either replaces or extends the shared products list, depending on the
 * refreshing flag. After a page arrives, and on each resume, the cart account is fetched and
 * handed to the product adapter, and a product's cart action opens NewAddCartActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galvobex.R;
import com.galvobex.adapter.HighGrossCategoryAdapter;
import com.galvobex.adapter.HighGrossProductAdapter;
import com.galvobex.api.HighMarginApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.HighGrossCategoryBean;
import com.galvobex.bean.HighGrossProductData;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HighGrossProductFragment extends BaseFragment<ProductListPresenter>
        implements HighGrossProductAdapter.OnProductActionListener, ProductListView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.left_recyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView rightRecyclerView;
    @BindView(R.id.ll_empty_view)
    NestedScrollView llEmptyView;

    /**
     * Paging cursor sent with every product request. It is reset to "1_0" for a first page and
     * replaced by the cursor each reply returns, unless that reply's cursor is empty.
     */
    private String position = "1_0";

    private HighGrossProductAdapter productAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * True when the next reply should replace products (first page), false when it should be
     * appended; starts true so the first load replaces.
     */
    private boolean refreshing = true;
    /**
     * Same list instance the product adapter was built with, so it is changed in place and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    private List<BaseProductBean> products = new ArrayList<>();
    /**
     * Stays empty in this class; copied into each cart-action statistics bean.
     */
    private String pageValue = "";

    private List<HighGrossCategoryBean> categories = new ArrayList<>();
    private HighGrossCategoryAdapter categoryAdapter;
    /**
     * Index into categories, where -1 means no category filter is sent. onLazyLoad sets it to 0
     * before the categories arrive when there is no keyword.
     */
    private int selectedCategory = -1;

    /**
     * These four are copied from HighGrossActivity on each load; under any other host their last
     * values (initially 0, false, null, false) are sent.
     */
    private int sortType;
    private boolean sortAscending;
    private String sellerCode;
    private boolean selfOperated;
    /**
     * Must be set before onLazyLoad runs, since that method chooses between category mode and
     * keyword mode from it.
     */
    private String productName;

    private CartAccountBean cartAccount;
    private CartManager cartHelper;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_gross;
    }

    @Override
    protected void initView(View view) {
        productAdapter = new HighGrossProductAdapter(getContext(), products, this);
        rightRecyclerView.setAdapter(productAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        rightRecyclerView.setLayoutManager(layoutManager);

        categoryAdapter = new HighGrossCategoryAdapter(getContext(), categories, new HighGrossCategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int index) {
                // A tap on the already selected row does nothing; because onLazyLoad preselects
                // index 0, tapping the first category right after loading triggers no reload.
                if (selectedCategory == index) {
                    return;
                }
                EventTracker.trackHighProfitCatalog(categories.get(index).getSecondCategoryName());
                selectedCategory = index;
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedPosition(selectedCategory);
                    categoryAdapter.notifyDataSetChanged();
                }
                reloadFirstPage();
            }
        });
        leftRecyclerView.setAdapter(categoryAdapter);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.a(new ClassicsHeader(context));
        refreshLayout.e(false);
        refreshLayout.c(false);
        refreshLayout.b(true);
        // Loads the next page, appending to the current list
        refreshLayout.a(new com.scwang.smartrefresh.layout.c.b_2() {

            @Override
            public void a(@NonNull i refreshLayout) {
                // Append mode: the reply is added after the existing items, and the request reuses
                // the cursor saved from the previous reply.
                refreshing = false;
                loadProducts();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // No keyword means category mode; with a keyword the category pane is hidden and
        // selectedCategory stays -1, so no category filter is sent.
        if (TextUtils.isEmpty(productName)) {
            selectedCategory = 0;
            categoryAdapter.setSelectedPosition(selectedCategory);
            // Both outcomes of loadCategories call reloadFirstPage, so products load even when
            // categories fail; the categories list then stays empty and the bounds check in
            // loadProducts drops the category filter.
            loadCategories();
        } else {
            leftRecyclerView.setVisibility(View.GONE);
            reloadFirstPage();
        }
    }

    /**
     * Puts the fragment in first-page mode with the initial cursor before loading, so the next
     * successful reply replaces the list instead of extending it.
     */
    public void reloadFirstPage() {
        refreshing = true;
        position = "1_0";
        refreshLayout.b(true);
        loadProducts();
    }

    private void loadCategories() {
        new HighMarginApi().getCategories(new ApiListener<List<HighGrossCategoryBean>>() {
            @Override
            public void onSuccess(@NonNull List<HighGrossCategoryBean> result) {
                // Cleared and refilled in place because categoryAdapter was built on this same
                // list.
                categories.clear();
                categories.addAll(result);
                categoryAdapter.notifyDataSetChanged();
                reloadFirstPage();
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable e) {
                ToastUtil.showToastText(context, errorMsg, Toast.LENGTH_SHORT);
                reloadFirstPage();
            }
        });
    }

    private void loadProducts() {
        showProcessDialog();
        // The sort and seller settings live on the host activity, so they are read fresh on every
        // page request.
        if (getActivity() != null && getActivity() instanceof HighGrossActivity) {
            sortType = ((HighGrossActivity) getActivity()).getSortType();
            sortAscending = ((HighGrossActivity) getActivity()).isSortAscending();
            sellerCode = ((HighGrossActivity) getActivity()).getSellerCode();
            selfOperated = ((HighGrossActivity) getActivity()).isSelfOperated();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("position", position);
        // Keyword mode sends only the name; the sort and seller parameters are skipped.
        if (!TextUtils.isEmpty(productName)) {
            params.put("productName", productName);
        } else {
            params.put("sort", sortType);
            // isAsc accompanies sort only when sortType is positive: sortType 0 sends sort=0
            // alone, while sortType 2 with ascending set sends sort=2 and isAsc "1".
            if (sortType > 0) {
                params.put("isAsc", sortAscending ? "1" : "0");
            }
            // When self-operated, a sellerCode of "1" sends ziying "1", any other non-empty code
            // sends "0", and an empty code sends neither. Otherwise sellerCode is sent as is, even
            // when null or empty.
            if (selfOperated) {
                if (!TextUtils.isEmpty(sellerCode)) {
                    params.put("ziying", sellerCode.equals("1") ? "1" : "0");
                }
            } else {
                params.put("sellerCode", sellerCode);
            }

        }
        // The bounds check covers both -1 and a categories list that failed to load or is shorter
        // than the selected index.
        if (selectedCategory >= 0 &&
                ListUtils.size(categories) > selectedCategory) {
            params.put("secondCategory", categories.get(selectedCategory).getSecondCategory());
        }
        new HighMarginApi().getHighMarginProducts(params, new ApiListener<HighGrossProductData>() {
            @Override
            public void onSuccess(@NonNull HighGrossProductData result) {
                dismissProcessDialog();
                refreshLayout.f();
                refreshLayout.e();

                // An empty cursor in the reply leaves the old one in place; that empty cursor is
                // also what ends paging further down.
                if (!TextUtils.isEmpty(result.getPosition())) {
                    position = result.getPosition();
                }
                if (ListUtils.size(result.getProductList()) > 0) {
                    // The clear happens only once new items exist, so a first page that returns
                    // nothing keeps the old items in products while the empty view is shown.
                    if (refreshing) {
                        products.clear();
                    }

                    // Each incoming bean is changed: it is tagged as highGross and its spec is
                    // appended to its name, so spuName "Green Tea" with spec "500g" becomes "Green
                    // Tea 500g".
                    for (BaseProductBean productBean : result.getProductList()) {
                        productBean.setProductTypeEnum(BaseProductType.highGross);
                        productBean.setSpuName(productBean.getSpuName() + " " + productBean.getSpec());
                    }
                    products.addAll(result.getProductList());

                    // With no next cursor, a blank bean whose product description is "9000" is
                    // added after the page's items.
                    if (TextUtils.isEmpty(result.getPosition())) {
                        BaseProductBean emptyItem = new BaseProductBean();
                        emptyItem.setProductDesc("9000");
                        products.add(emptyItem);
                    }
                    productAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page switches to the empty view and returns early, skipping
                    // the cart refresh and the visibility reset at the end.
                    if (refreshing) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout.b(false);
                        return;
                    } else {
                        // An empty later page adds the same blank "9000" item and falls through to
                        // the remaining steps.
                        BaseProductBean emptyItem = new BaseProductBean();
                        emptyItem.setProductDesc("9000");
                        products.add(emptyItem);
                        productAdapter.notifyDataSetChanged();
                    }
                }


                if (ListUtils.isEmpty(result.getProductList()) || TextUtils.isEmpty(result.getPosition())) {
                    refreshLayout.b(false);
                }

                refreshCartInfo();

                // Restores the list in case an earlier empty first page had hidden it.
                refreshLayout.setVisibility(View.VISIBLE);
                llEmptyView.setVisibility(View.GONE);
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable e) {
                // Errors leave products, position and refreshing unchanged, so the next attempt
                // requests the same cursor in the same mode.
                dismissProcessDialog();
                refreshLayout.f();
                refreshLayout.e();
                ToastUtil.showToastText(context, errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onProductAction(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
        // The statistics bean supplied by the adapter is filled in before it travels with the
        // intent; itemPosition is one-based, so adapter position 0 becomes "1".
        statisticsBean.setPageValue(pageValue);
        statisticsBean.setItemId("I9999");
        statisticsBean.setItemName("加车");
        statisticsBean.setItemPosition(String.valueOf(position + 1));

        // Static flag set before leaving; nothing in this class sets it back.
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", product);
        intent.putExtra("cartNumBean", cartNum);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", statisticsBean);
        intent.putExtra("showAnim", true);
        intent.putExtra("productType", BaseProductType.normal);
        intent.putExtra("sourceType", "9775");
        startActivity(intent);
        if (getActivity() != null) {
            // Called right after startActivity, so the new screen slides in with the bottom-in
            // animation while this one uses no exit animation.
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the cart account on every resume, including on return from the add-to-cart
        // screen started above.
        refreshCartInfo();
    }

    public void refreshCartInfo() {
        // Created once, on the first refresh, and reused for every later fetch.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), null, null);
        }
        cartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                cartAccount = cartAccountBean;
                // The adapter is updated only when there are products to show.
                if (ListUtils.size(products) > 0) {
                    productAdapter.setCartAccount(cartAccount);
                    productAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * No presenter is set up here; products are requested directly through HighMarginApi in
     * loadProducts.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * The loading indicator is driven by showProcessDialog and dismissProcessDialog inside
     * loadProducts, not by these two view methods.
     */
    public void showProgress() {

    }

    public void hideProgress() {

    }

    public void showMessage(String message) {

    }

    public void showPurchaseParams(ResultData<List<ProductData>> result) {

    }

    public void showProduct(ResultData result) {

    }

    public void showHomeProduct(ResultData result) {

    }

    public void showNetworkError() {

    }

    /**
     * The empty state is toggled through llEmptyView in the success callback of loadProducts, not
     * through this method.
     */
    public void showEmptyView() {

    }

    @Override
    public void showSearchShop(SearchShopBean result) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean result) {

    }

    public void showProductItem(ProductData result) {

    }

    @Override
    public void showPurchase(PurchaseParams result) {

    }

    @Override
    public void showProductData4Home(ProductData4Home result) {

    }

    public void showProductData(ProductData result) {

    }

    public void showProductResult(ResultData<List<ProductData>> result) {

    }

    public void onProductsResult(ResultData result) {

    }

    @Override
    public void showCartAdded(NewCartAddVO result) {

    }

    @Override
    public void showProductError(String errorCode, String errorMessage, Throwable e) {

    }

    public void showToast(String message) {

    }

    /**
     * Product request failures are handled in the onError callback of loadProducts, which shows
     * the server message as a toast.
     */
    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void showHookGood(MpHookGoodBean result) {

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
    public void showProduct(ProductData data) {
    }

    @Override
    public void showResultData(ResultData data) {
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

/*
 * Shows a paged, pull-to-refresh list of the products a coupon can be used on, fetched straight
 * from EnterpriseApi and not through the presenter. setParams must supply the coupon and search
 * values before the view is built. initData starts the first request, and XRecyclerView callbacks
 * trigger refreshes and further pages. The response handler either replaces or appends rows in a
 * list the adapter shares, based on isRefresh, and saves the server's paging cursor for the next
 * call. After each such load it fetches the cart account so rows can show cart counts. A scroll
 * listener keeps a page indicator and a go-to-top button up to date, and tapping add-to-cart opens
 * NewAddCartActivity with statistics attached.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BaseProductAdapter3;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean4Rebate;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.CouponProductData;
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
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：优惠券获取的商品列表
 */

public class CouponProductFragment extends BaseFragment<ProductListPresenter>
        implements XRecyclerView.LoadingListener, BaseProductAdapter3.ProductActionListener, ProductListView {

    /**
     * These five values come from setParams and are passed unchanged into every
     * searchCouponProducts call. pageValue also goes to the adapter in initView, so setParams has
     * to run before the view is created.
     */
    private String couponId;
    private String keyword;
    private String pageValue;
    private String sourceType;

    private BaseProductAdapter3 adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @BindView(R.id.products_goto_top)
    ImageView gotoTop;
    private Animation showAnimation;
    private Animation hideAnimation;

    @BindView(R.id.empty_prompt_tv)
    TextView emptyPromptTv;

    @BindView(R.id.tv_page_number)
    TextView pageNumber;

    private boolean fromShop;
    /**
     * Paging cursor sent with each request and replaced by the position in each response.
     * onRefresh puts it back to the starting value "1_0".
     */
    private String position = "1_0";
    /**
     * Sent as the requested page size. A response with fewer items than this turns off load-more.
     */
    private final int pageSize = 10;

    /**
     * True for the first load and for pull-to-refresh, false for load-more. The response handler
     * reads it to decide between replacing and appending rows.
     */
    private boolean isRefresh = true;
    /**
     * The adapter is built on this same list object, so clearing or adding here followed by
     * notifyDataSetChanged updates the screen.
     */
    private List<BaseProductBean> productList = new ArrayList<>();
    private CartAccountBean cartAccount;
    private CartManager cartHelper;
    /**
     * Records whether the go-to-top button is showing, so its show and hide animations play only
     * when the state flips and not on every scroll event.
     */
    private boolean gotoTopShown = false;

    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * Taken from the host activity on a refresh that has a keyword, then written onto each loaded
     * product. It keeps its value across later pages.
     */
    String searchPageId = "";

    /**
     * 设置参数
     *
     * @param couponId
     * @param keyword
     * @param pageValue
     * @param sourceType
     * @param fromShop
     */
    public void setParams(String couponId, String keyword, String pageValue, String sourceType, boolean fromShop) {
        this.couponId = couponId;
        this.keyword = keyword;
        this.pageValue = pageValue;
        this.sourceType = sourceType;
        this.fromShop = fromShop;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_product;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // requestProducts shows the dialog as well. Either API callback dismisses it.
        showProcessDialog();
        isRefresh = true;
        requestProducts();
    }

    @Override
    protected void initView(View view) {

        adapter = new BaseProductAdapter3(productList, getActivity(), "CouponProductFragment", this);
        adapter.setCouponSourceId(pageValue);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Pull-down calls onRefresh and reaching the bottom calls onLoadMore, both through the
        // listener registered below.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no products, the page indicator is left untouched.
                if (ListUtils.isEmpty(productList)) {
                    return;
                }
                int last = layoutManager.findLastVisibleItemPosition();//获取当前recyclerview最后一项item的位置

                // Turns the last visible adapter position into a page of ten. For example, last 25
                // gives 25 % 10 = 5, so 2 + 1 = page 3, while last 20 gives exactly page 2.
                int page = (last % 10) == 0 ? last / 10 : last / 10 + 1;//容余的一页也需要算上
                pageNumber.setText("第" + page + "页");
                pageNumber.setVisibility(View.VISIBLE);

                // The button appears once the last visible position is 12 or more and hides again
                // at 11 or below.
                if (last > 11) {
                    if (!gotoTopShown) {
                        gotoTop.setVisibility(View.VISIBLE);
                        gotoTop.startAnimation(showAnimation);
                        gotoTop.setClickable(true);
                        gotoTopShown = true;
                    }
                } else {
                    if (gotoTopShown) {
                        gotoTop.setVisibility(View.GONE);
                        gotoTop.startAnimation(hideAnimation);
                        gotoTop.setClickable(false);
                        gotoTopShown = false;
                    }
                }
            }
        });
        gotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Jumps to the top without smooth scrolling. The calls around it only report the
                // click to the tracking libraries.
                recyclerView.scrollToPosition(0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Load-more is turned back on because a short or empty earlier page may have turned it
        // off.
        position = "1_0";
        recyclerView.setLoadingMoreEnabled(true);
        requestProducts();
    }

    @Override
    public void onLoadMore() {
        // position is left as is, so the request continues from the cursor in the last response.
        isRefresh = false;
        requestProducts();
    }

    private void requestProducts() {
        showProcessDialog();
        EnterpriseApi api = new EnterpriseApi();
        api.searchCouponProducts(couponId, keyword, String.valueOf(pageSize), position,
                pageValue, sourceType, fromShop, new ApiListener<CouponProductData>() {
                    @Override
                    public void onSuccess(@NonNull CouponProductData result) {
                        onProductsLoaded(result);
                    }

                    @Override
                    public void onError(String code, String message, @NonNull Throwable e) {
                        // Both the refresh and load-more indicators are stopped whichever one
                        // started the request. The rows already shown are kept.
                        dismissProcessDialog();
                        recyclerView.loadMoreComplete();
                        recyclerView.refreshComplete();
                        ToastUtil.showToastText(CouponProductFragment.this.context, message, 0);
                    }

                    private void onProductsLoaded(@NonNull CouponProductData result) {
                        dismissProcessDialog();
                        recyclerView.loadMoreComplete();
                        recyclerView.refreshComplete();
                        // The cursor is saved before the list is checked, so an empty page still
                        // moves it forward.
                        position = result.getPosition();
                        // This local holds only the page just received and hides the field of the
                        // same name. The field is reached through CouponProductFragment.this.
                        List<ProductBean4Rebate> productList = result.getProductList();
                        if (!ListUtils.isEmpty(productList)) {
                            if (isRefresh) {
                                // On a refresh, old rows are cleared and the empty view is hidden.
                                // An empty refresh also clears the old rows and shows the empty
                                // view instead.
                                CouponProductFragment.this.productList.clear();
                                llEmptyView.setVisibility(View.GONE);

                                //上报埋点
                                if (!TextUtils.isEmpty(keyword)) {
                                    EventTracker.onEvent("优惠券可用商品搜索");
                                    if (getActivity() != null)
                                        searchPageId = ((ShopDetailCouponActivity) getActivity()).getSearchPageId();
                                    EventTracker.trackSearchRequest("搜索框", "商品", "", searchPageId, keyword, keyword, "搜索栏搜索", "正常匹配", "");
                                }
                            }

                            // Response beans are turned into the shared BaseProductBean type that
                            // the adapter shows.
                            List<BaseProductBean> baseProductBeans = BaseBeanUtils.changeOtherBeanToBaseProductBean(result
                                    .getProductList());
                            if (!TextUtils.isEmpty(searchPageId)) {
                                for (BaseProductBean baseProductBean : baseProductBeans) {
                                    baseProductBean.setSearchPageId(searchPageId);
                                }
                            }
                            // On a refresh this fills the just-cleared list. On load-more it adds
                            // to the end of the rows already there.
                            CouponProductFragment.this.productList.addAll(baseProductBeans);
                            adapter.notifyDataSetChanged();


                        } else {
                            // An empty page on load-more skips this branch and falls through, so
                            // the check below turns paging off and the cart is still fetched.
                            if (isRefresh && getActivity() != null) {
                                String message;

                                if (TextUtils.isEmpty(keyword)) {
                                    message = getString(R.string.search_has_recommend_msg_no_keyword);
                                } else {
                                    // With a keyword, the keyword is placed into the formatted
                                    // message. Without one, a fixed message is used.
                                    message = getResources().getString(R.string.search_has_recommend_msg, keyword);
                                }

                                CouponProductFragment.this.productList.clear();
                                adapter.notifyDataSetChanged();
                                recyclerView.setLoadingMoreEnabled(false);
                                emptyPromptTv.setText(message);
                                llEmptyView.setVisibility(View.VISIBLE);
                                // Returns before the load-more check and the cart fetch, so
                                // paging is turned off here.
                                return;
                            }
                        }
                        // Uses the local page list. For example, a page of 7 items is fewer than
                        // 10, so load-more stops; an empty returned cursor stops it too.
                        if (ListUtils.isEmpty(productList) || TextUtils.isEmpty(position) || productList.size() < pageSize) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                        // Runs after every response that reaches this point, including load-more
                        // pages, so cart counts are fetched again each time.
                        requestCartAccount();
                        //这里加一下判空处理，不然在别的页面会闪退
                        if (!TextUtils.isEmpty(result.getWords()) && getActivity() != null && getActivity() instanceof ShopDetailCouponActivity) {
                            ((ShopDetailCouponActivity) getActivity()).setWords(result.getWords());

                        }
                    }
                });
    }

    public void requestCartAccount() {
        // Created once on first use and reused for later fetches.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), null, null);
        }
        cartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                // The account is stored even when the list is empty. The adapter only receives it
                // once there are rows.
                cartAccount = cartAccountBean;
                // The adapter is updated whenever there are products, so an empty cart also
                // clears the old counts.
                if (ListUtils.size(productList) > 0) {
                    adapter.updateCartAccount(cartAccount);
                    // Clearing the recycled view pool throws away cached view holders, so rows are
                    // created fresh and not reused with old bindings.
                    recyclerView.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();
                    UserSession.setUserRole(cartAccountBean.getCount());
                }
            }
        });

    }

    @Override
    public void onProductAction(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {
        // Fills the tap's statistics before it is passed on. Section name and position depend on
        // whether there is a keyword, and itemPosition is one-based, so adapter position 0 is sent
        // as "1".
        statisticsBean.setPageValue(pageValue);
        statisticsBean.setSectionName(TextUtils.isEmpty(keyword) ? "优惠券可用商品列表" : "商品列表");
        statisticsBean.setSectionPosition(TextUtils.isEmpty(keyword) ? "" : "1");
        statisticsBean.setItemId("I9999");
        statisticsBean.setItemName("加车");
        statisticsBean.setItemPosition(String.valueOf(position + 1));
        statisticsBean.setKeyword(keyword);
        H5UrlUtils.imEnabled = true;
        // The product, its cart numbers, the adapter position and the statistics all go to the
        // add-to-cart screen, marked as a coupon product.
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", productBean);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", statisticsBean);
        intent.putExtra("showAnim", true);
        intent.putExtra("productType", BaseProductType.couponProduct);
        startActivity(intent);
        // The bottom-in transition is applied only while the fragment is attached to an activity.
        if (null != getActivity())
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    /**
     * These callbacks have empty bodies. This screen's list data arrives only through the
     * EnterpriseApi listener in requestProducts.
     */
    public void onNetError(String message) {

    }

    public void onServerError(String message) {

    }

    @Override
    public void showCartAdded(NewCartAddVO result) {

    }

    @Override
    public void showPurchase(PurchaseParams result) {

    }

    @Override
    public void onResult(ResultData result) {

    }

    public void onResultChanged(ResultData result) {


    }

    @Override
    public void showProductData4Home(ProductData4Home productData4Home) {

    }

    public void onProductLoaded(ProductData productData) {

    }

    public void onResultUpdated(ResultData result) {

    }

    public void onSearchResult(ResultData<List<ProductData>> result) {

    }

    @Override
    public void showSearchShop(SearchShopBean resultData) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean result) {

    }

    public void onRecommendResult(ResultData<List<ProductData>> result) {

    }

    public void onProductUpdated(ProductData productData) {

    }

    /**
     * Failures are handled in requestProducts' onError, which shows a toast, so this presenter
     * callback does nothing.
     */
    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void showHookGood(MpHookGoodBean mpHookGoodBean) {

    }

    public void onShow() {

    }

    public void onHide() {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    public void showProductError(String code, String message, Throwable e) {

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
}

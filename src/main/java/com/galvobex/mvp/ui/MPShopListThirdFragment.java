/*
 * Lists products in a paged RecyclerView and merges them with the user's cart counts.
 * requestProducts fetches page nextPageId, and handleProducts sets nextPageId to the returned page
 * id plus one. It then appends each template's product floor to productList and to products, the
 * list the adapter renders, clearing both first on page 1. Scrolling to the end, pull-to-refresh,
 * login changes, reload and the retry button all call refresh, which requests products and then
 * the cart. The loading flag lets only one product request run at a time.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.ProductsAdapter4ZYC;
import com.galvobex.api.CartApi;
import com.galvobex.api.MpHomeApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's event listener: cart clicks open the add-to-cart screen, while item clicks
 * and attach or detach events do nothing.
 */
public class MPShopListThirdFragment extends BaseFragment implements ProductsAdapter4ZYC.OnProductEventListener {

    @BindView(R.id.zyc_recyclerview)
    RecyclerView zyc_recyclerview;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.noNetLayout)
    View noNetLayout;

    /**
     * Holds the raw product DTOs; this class reads only its size, both for the under-10 follow-up
     * check and to decide whether cart data can be applied.
     */
    private List<ZhongyaocaiBean.MpHomeProductDto> productList;
    /**
     * Set from the response's getPageSize() and used as the last page number: a further page is
     * requested only while nextPageId <= totalPages.
     */
    private int totalPages;

    ProductsAdapter4ZYC productsAdapter;
    /**
     * Holds the banners from the last template in a response that has any, because each such
     * template clears and replaces the earlier contents.
     */
    private List<NewHomeBannerBean> bannerList;
    /**
     * The page to request next; it is reset to 1 for a full reload, and after a response it equals
     * the returned page id plus one.
     */
    private int nextPageId = 1;
    /**
     * The latest cart from loadCartInfo. It is kept so that it can also be applied when a product
     * page arrives after the cart.
     */
    private CartAccountBean cartAccount;
    private List<BaseProductBean> products = new ArrayList<>();

    /**
     * True from the start of a product request until its response or error. requestProducts skips
     * a new request while it is set.
     */
    private boolean loading;

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.updatePageCodeByKey(this.getClass().getName());
        // Paired with onPageEnd in onPause, using the same page-code lookup.
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(this.getClass().getName()));
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.readJFlag();
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(this.getClass().getName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mp_shoplist_third;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected boolean isObservingAccount() {
        return true;
    }

    protected void onReady() {

    }

    @Override
    protected void initView(View view) {
        productList = new ArrayList<>();
        bannerList = new ArrayList<>();

        productsAdapter = new ProductsAdapter4ZYC(this, products, getActivity());
        zyc_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        zyc_recyclerview.setAdapter(productsAdapter);
        // Load the next page once the list is scrolled to its end
        zyc_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                 // Holds the last visible position from the latest
                                                 // onScrolled, which onScrollStateChanged reuses when
                                                 // the scroll comes to rest.
                                                 private int lastFirstVisible;
                                                 @Override
                                                 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                     super.onScrolled(recyclerView, dx, dy);
                                                     lastFirstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                                                     if (!loading && productsAdapter != null) {
                                                         // Adding one turns the index into a count: with 20
                                                         // items the last index is 19, which gives 20 and
                                                         // equals the item count, so the next page is loaded
                                                         // if nextPageId <= totalPages.
                                                         int lastVisiblePosition = lastFirstVisible + 1;
                                                         if (lastVisiblePosition == recyclerView.getLayoutManager().getItemCount() && (nextPageId <= totalPages)) {
                                                             refresh();
                                                         }
                                                     }
                                                 }

                                                 @Override
                                                 public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                     super.onScrollStateChanged(recyclerView, newState);
                                                     if (!loading && productsAdapter != null) {
                                                         int lastVisiblePosition = lastFirstVisible + 1;
                                                         // Also loads the next page when scrolling stops at
                                                         // the end.
                                                         if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == recyclerView.getLayoutManager().getItemCount() && (nextPageId <= totalPages)) {
                                                             refresh();
                                                         }
                                                     }

                                                 }
                                             }
        );

        mSwipeLayout.setColorSchemeResources(R.color.hot_red);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes handleProducts clear both lists, so the refresh
                // replaces the content instead of appending to it.
                nextPageId = 1;
                refresh();
            }
        });

    }

    // The first visibility change is skipped; later ones reload the cart
    private boolean skipFirstVisible = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each later true hint re-fetches the cart, so cart counts changed while the tab was
        // hidden appear on return.
        if (isVisibleToUser) {
            if (skipFirstVisible)
                skipFirstVisible = false;
            else
                loadCartInfo();
        }
    }

    @Override
    public void onIntegerUpdate(Integer cartCount) {
        // The new count itself is ignored; the whole cart account is fetched again.
        loadCartInfo();
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        // The process dialog is dismissed on both the success and error paths of requestProducts.
        showProcessDialog();
        nextPageId = 1;
        refresh();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        showProcessDialog();
        nextPageId = 1;
        refresh();
    }

    @Override
    public void reload() {
        super.reload();
        showProcessDialog();
        nextPageId = 1;
        refresh();
    }

    @Override
    protected void loadData() {
        // Cart and first product page are requested one after the other without waiting; each
        // response updates the adapter on its own.
        nextPageId = 1;
        loadCartInfo();
        requestProducts();
    }

    /**
     * 重新加载数据
     */
    public void refresh() {
        // Products are requested before the cart; both run asynchronously, so either response may
        // arrive first.
        requestProducts();
        loadCartInfo();
    }

    /**
     * 请求数据
     */
    public void requestProducts() {
        // The spinner is shown even when the request is skipped because one is already running.
        if (mSwipeLayout != null)
            mSwipeLayout.setRefreshing(true);
        if (!loading) {
            loading = true;
            new MpHomeApi().fetchChineseMedicine(nextPageId, new ApiListener<ZhongyaocaiBean>() {
                @Override
                public void onSuccess(@NonNull ZhongyaocaiBean data) {
                    handleProducts(data);
                }

                @Override
                public void onError(final String code, final String message, @NonNull final Throwable throwable) {
                    loading = false;
                    mSwipeLayout.setRefreshing(false);
                    dismissProcessDialog();
                    // A failure on page 1 shows the full-screen retry layout; a failure on a later
                    // page only shows a toast through showError.
                    if (nextPageId == 1) {
                        noNetLayout.setVisibility(View.VISIBLE);
                        // The click listener is set again on every first-page failure, replacing
                        // the previous one.
                        noNetLayout.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                noNetLayout.setVisibility(View.GONE);
                                nextPageId = 1;
                                refresh();
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        showError(code, message, throwable);
                    }
                }

                public void handleProducts(@NonNull final ZhongyaocaiBean data) {
                    loading = false;
                    if (mSwipeLayout != null)
                        mSwipeLayout.setRefreshing(false);
                    dismissProcessDialog();

                    // Uses the page id echoed by the server, not the requested one, to decide
                    // whether to clear the lists and what to fetch next.
                    totalPages = data.getPageSize();
                    nextPageId = data.getPageId();
                    // A page-1 response clears both lists, so pull-to-refresh, reload and retry
                    // replace the content.
                    if (nextPageId == 1) {
                        if (productList == null) {
                            productList = new ArrayList<>();
                        } else {
                            productList.clear();
                        }
                        products.clear();
                    }

                    // After the increment, nextPageId - 1 is the page just loaded. On page 2, for
                    // example, each item gets section position "2" and item positions "1" to "n".
                    nextPageId++;

                    if (ListUtils.size(data.getTemplates()) > 0) {
                        for (ZhongyaocaiBean.ZycContents item : data.getTemplates()) {
                            if (item.getContents() != null && ListUtils.size(item.getContents().getBanners()) > 0) {
                                if (null == bannerList) {
                                    bannerList = new ArrayList<NewHomeBannerBean>();
                                }
                                bannerList.clear();
                                bannerList.addAll(item.getContents().getBanners());
                            }
                            if (item.getContents() != null && item.getContents().getProductFloor() != null &&
                                    ListUtils.size(item.getContents().getProductFloor().getMpHomeProductDtos()) > 0) {
                                // Only the first DTO of a floor carries the floor name, marking
                                // where that floor starts.
                                item.getContents().getProductFloor().getMpHomeProductDtos().get(0).setFloorName(item.getFloorName());
                                for (int i = 0; i < item.getContents().getProductFloor().getMpHomeProductDtos().size(); i++) {
                                    item.getContents().getProductFloor().getMpHomeProductDtos().get(i).setSectionId("S4201");
                                    item.getContents().getProductFloor().getMpHomeProductDtos().get(i).setSectionPosition(nextPageId - 1 + "");
                                    item.getContents().getProductFloor().getMpHomeProductDtos().get(i).setItemId("I4201");
                                    item.getContents().getProductFloor().getMpHomeProductDtos().get(i).setItemPosition(i + 1 + "");
                                }
                                productList.addAll(item.getContents().getProductFloor().getMpHomeProductDtos());
                                products.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(item.getContents().getProductFloor().getMpHomeProductDtos()));
                                // Applies a cart that arrived earlier to the adapter, so the new
                                // page shows cart quantities.
                                if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) >= 0) {
                                    if (productsAdapter != null) {
                                        productsAdapter.setCartAccount(cartAccount);
                                    }
                                }
                            }
                        }
                    }

                    // Keep loading further pages while fewer than 10 products are present
                    if (ListUtils.size(productList) < 10 && (nextPageId <= totalPages)) {
                        // loading was already cleared above, so this chained request runs. For
                        // example, if page 1 brings 6 products and totalPages is 3, page 2 is
                        // fetched and the adapter is notified only when a page ends the chain.
                        refresh();
                        return;
                    }

                    if (productsAdapter != null)
                        productsAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void showError(String code, String message, Throwable e) {
        dismissProcessDialog();
        // The toast appears only for a non-empty message while attached to an activity, and never
        // for that one error code.
        if (!"000000000002".equals(code) && StringUtils.isNotEmpty(message) && getActivity() != null) {
            ToastUtil.showToast(message);
        }
    }

    /**
     * 购物车点击
     *
     * @param position
     * @param bean
     * @param cartBean
     * @param imageView
     * @param code
     * @param isAddCart
     */
    @Override
    public void onCartClick(int count, ZhongyaocaiBean.MpHomeProductDto bean, CartNumBean cartBean
            , ImageView imageView, int position, boolean isAddCart) {
        H5UrlUtils.imEnabled = true;
        // The tracked price is the special price when it is positive, otherwise the regular price.
        // With a special price of 0 and a price of 12.5, both values are "12.5".
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(bean.getInventory())
                , bean.getExpiryDate(), "", bean.getProductSpec(), "", "普通品", ""
                , "", "", String.valueOf(bean.getProductPrice()
                ), (String.valueOf((bean.getSpecialPrice() > 0 ? bean.getSpecialPrice() : bean.getProductPrice()))
                ), bean.getProductCode(), bean.getProductName(), bean.getFactoryId()
                ,bean.getFactoryName(), bean.getProductSupplyId(), bean.getProductSupplyName());
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("productBean", bean);
        intent.putExtra("cartNumBean", cartBean);
        startActivity(intent);
        if (getActivity() != null) {
            // The bottom-in animation is applied right after startActivity, and only while the
            // fragment is attached.
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    public void loadCartInfo() {
        // For a logged-out user nothing is fetched, and any earlier cartAccount is kept.
        if (UserSession.isLoggedIn()) {
            new CartApi().getCartAccount(2, new ApiListener<CartAccountBean>() {
                @Override
                public void onSuccess(@NonNull CartAccountBean data) {
                    handleCartAccount(data);
                }

                @Override
                public void onError(final String code, final String message, @NonNull final Throwable throwable) {
                    showError(code, message, throwable);
                }

                public void handleCartAccount(@NonNull CartAccountBean data) {
                    if (data != null) {
                        cartAccount = data;
                        // The adapter is refreshed only once products exist. Otherwise the stored
                        // cartAccount is applied when the next product page arrives.
                        if (ListUtils.size(productList) > 0 &&
                                ListUtils.size(cartAccount.getCartNumList()) >= 0) {
                            if (null != productsAdapter) {
                                productsAdapter.setCartAccount(cartAccount);
                                productsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseProductBean bean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartBean, int position) {

    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }
}

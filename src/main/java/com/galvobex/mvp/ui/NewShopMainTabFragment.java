/*
 * Shows one enterprise's shop as a page with an auto-scrolling banner and dot indicators on top,
 * and a title list beside a product list with cart counts laid over the products. onLazyLoad
 * fetches the floor data, and its titles and products are copied into the lists the two adapters
 * were built on, so once initView has created those lists, refreshes keep the same list objects. A
 * title click scrolls the product list to that title's product while ignoreScrollEvents mutes the
 * scroll listener. Otherwise, scrolling picks the title from the position string of the first or
 * last visible product. Product actions open the add-to-cart page, send a channel application, or
 * look up purchase permission and then open the apply-way page.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.adapter.BannerAdapter2;
import com.galvobex.adapter.NewShopProductAdapter;
import com.galvobex.adapter.NewShopTitleAdapter;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.ShopClient;
import com.galvobex.api.vo.NewShopBannerVO;
import com.galvobex.api.vo.NewShopFloorVo;
import com.galvobex.api.vo.NewShopMainTitleBean;
import com.galvobex.api.vo.NewShopProductVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.data.ResultData;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类描述：企业店铺
 */
@Deprecated
public class NewShopMainTabFragment extends BaseFragment implements NewShopProductAdapter.ProductActionListener, NewShopTitleAdapter.OnTitleClickListener, BannerAdapter2.OnBannerClickListener {
    private ImageView cartIcon;
    private NewShopTitleAdapter titleAdapter;
    private NewShopProductAdapter productAdapter;
    private View cartView;
    /**
     * Created by initView or registerCartListener, whichever runs first, from the activity, cart
     * icon and cart view held at that moment.
     */
    private CartManager cartHelper;
    /**
     * Latest cart counts, set by the cart helper's callback or from CartManager.currentCart on
     * each resume, and handed to the product adapter once products exist.
     */
    private CartAccountBean cartAccount;
    /**
     * The banner adapter and the page listener both read this same list object; updateBanners
     * refills it in place once it exists.
     */
    private List<NewShopBannerVO> banners;

    /**
     * Set together with pendingPosition when scrollToProduct targets a row below the visible
     * range; the scroll listener then calls scrollToProduct again on the next scroll state change.
     */
    private boolean pendingScroll;
    private int pendingPosition;
    private String enterpriseId;
    private String enterpriseName;
    /**
     * Backing list of the title adapter; each bean's check flag marks the selected title.
     */
    private List<NewShopMainTitleBean> titles;
    /**
     * Backing list of the product adapter; each product's position string is parsed by the scroll
     * listener and used as the index of the title to select.
     */
    private List<NewShopProductVO> products;
    private BannerAdapter2 bannerAdapter;

    @BindView(R.id.new_shop_title_recycler)
    RecyclerView mTitleRecyclerView;

    @BindView(R.id.new_shop_product_recycler)
    RecyclerView mProductRecyclerView;

    @BindView(R.id.new_shop_empty_view)
    View mNewShopEmptyView;

    @BindView(R.id.new_shop_refresh_bt)
    TextView mNewShopRefreshBt;

    @BindView(R.id.new_shop_auto_scroll_layout)
    View mNewSHopAutoScrollView;

    @BindView(R.id.new_shop_banner_view)
    AutoScrollViewPager mNewShopBannerView;

    @BindView(R.id.new_shop_sign_layout)
    LinearLayout mNewShopSignLayout;

    /**
     * True while a programmatic scroll runs, so onScrolled does not reselect titles partway
     * through; it is cleared when the list reaches idle with no second pass pending.
     */
    private boolean ignoreScrollEvents = false;
    private int lastPosition = -1;


    /**
     * Seller code of the permission request in progress; onApplyPermission sets it, and
     * openApplyWayPage passes it on and resets it to empty.
     */
    private String vendorId = "";

    public NewShopMainTabFragment() {
    }


    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * Stores the id under the same key onCreate reads; a fragment made with the bare constructor
     * has null arguments, and onCreate would fail on them.
     */
    public static NewShopMainTabFragment newInstance(String enterpriseId) {
        NewShopMainTabFragment fragment = new NewShopMainTabFragment();
        Bundle args = new Bundle();
        args.putString("enterprise_id", enterpriseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_shop_fragment;
    }

    /**
     * Loads the floors when the base class fires its lazy-load hook.
     */
    @Override
    protected void onLazyLoad() {
        loadFloorData();
    }

    /**
     * Re-reads the shared cart on every resume, so counts changed while the fragment was paused
     * are shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCart();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the banner first, then makes sure the title and product lists exist before the
     * adapters wrap them, because later updates refill these same lists in place.
     */
    @Override
    protected void initView(View rootView) {
        initBanner();
        if (titles == null) {
            titles = new ArrayList<NewShopMainTitleBean>();
        }
        if (products == null) {
            products = new ArrayList<NewShopProductVO>();
        }
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartIcon, cartView);
        }

        titleAdapter = new NewShopTitleAdapter(getActivity(), titles, this);
        productAdapter = new NewShopProductAdapter(getActivity(), products, this);
        productAdapter.setShowCart(false);

        mTitleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProductRecyclerView.setHasFixedSize(true);
        mTitleRecyclerView.setAdapter(titleAdapter);
        mProductRecyclerView.setAdapter(productAdapter);

        // Applies cart counts that arrived before the adapter existed, but only when products are
        // already present.
        if (productAdapter.getCartAccount() == null) {
            if (cartAccount != null) {
                if (ListUtils.size(cartAccount.getCartNumList()) >= 0 && ListUtils.size(products)>0) {
                    productAdapter.setCartAccount(cartAccount);
                    productAdapter.notifyDataSetChanged();
                }
            }

        }

        mProductRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Finish a scroll to a position that was off screen when it was requested
                if (pendingScroll) {
                    // Cleared before the call; the call sets it again if the row is still below
                    // the visible range.
                    pendingScroll = false;
                    scrollToProduct(pendingPosition);
                } else if (ignoreScrollEvents && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the idle state ends the mute, so dragging or settling states keep title
                    // syncing off.
                    ignoreScrollEvents = false;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Keep the selected title in sync with the visible products
                if (!ignoreScrollEvents) {
                    String position = null;
                    // Scrolling down (dy > 0) reads the last visible row; any other scroll reads
                    // the first, so the title follows the edge where new rows come in.
                    if (dy > 0) {
                        int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        int lastProductPosition = index;
                        NewShopProductVO item = products.get(lastProductPosition);
                        position = item.getPosition();
                    } else {
                        int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        int firstProductPosition = index;
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // no row is laid out, and this range check filters that out.
                        if(firstProductPosition>=0 && firstProductPosition<ListUtils.size(products)){
                            NewShopProductVO item = products.get(firstProductPosition);
                            position = item.getPosition();
                        }

                    }
                    // Example: a first visible product whose position is "3" selects title 3,
                    // while a null or empty string leaves the selection as it is.
                    if (!TextUtils.isEmpty(position)) {
                        selectTitle(Integer.parseInt(position));
                    }

                }
            }
        });

        // The retry button on the empty view reloads the floors and asks the host to reload too;
        // the cast requires the host activity to be a NewShopActivity.
        mNewShopRefreshBt.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                loadFloorData();
                ((NewShopActivity) getActivity()).reloadIfNeeded();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Requests the cart account asynchronously and pushes it into the product adapter only when
     * products exist; otherwise the account waits in cartAccount until initView or
     * updateTitlesAndProducts applies it.
     */
    public void registerCartListener() {
        if (cartHelper == null) {
            cartHelper = new CartManager(activity, cartIcon, cartView);
        }
        cartHelper.requestCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean account) {
                cartAccount = account;
                 if (ListUtils.size(products)>0 && ListUtils.size(cartAccount.getCartNumList()) >= 0) {
                    if (productAdapter != null) {
                        productAdapter.setCartAccount(cartAccount);
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Refills the existing lists instead of replacing them, because the adapters hold references
     * to those list objects and would keep showing old rows after a swap; a passed list is adopted
     * as-is only while the field is still null.
     */
    public void updateTitlesAndProducts(List<NewShopMainTitleBean> titles, List<NewShopProductVO> products) {
        if (this.titles == null) {
            this.titles = titles;
        } else {
            this.titles.clear();
            this.titles.addAll(titles);
        }
        if (titleAdapter != null) {
            titleAdapter.notifyDataSetChanged();
        }

        if (this.products == null) {
            this.products = products;
        } else {
            this.products.clear();
            this.products.addAll(products);
        }

 // Cart counts are handed over again so rows for the new products show the current account, and
 // the adapter is refreshed afterward whether or not an account exists.
 if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) >= 0) {
            if (productAdapter != null) {
                productAdapter.setCartAccount(cartAccount);
            }
        }

        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty id when the key is absent from the arguments.
        enterpriseId = getArguments().getString("enterprise_id", "");
    }


    public void setBanners(List<NewShopBannerVO> banners) {

        updateBanners(banners);

    }

    /**
     * Mutes the scroll listener first so the rows passed on the way do not reselect other titles,
     * and stopScroll ends any fling that would fight the new target.
     */
    @Override
    public void onTitleClick(int titlePosition, int productPosition) {
        ignoreScrollEvents = true;
        mProductRecyclerView.stopScroll();
        selectTitle(titlePosition);
        scrollToProduct(productPosition);
    }

    /**
     * Opens the add-to-cart page with the product, its cart entry and its row position; the
     * slide-in animation is applied only while an activity is attached, and the count, icon view
     * and isJZX arguments go unused here.
     */
    @Override
    public void onCartClick(int count, NewShopProductVO productBean, CartNumBean cartNumBean, ImageView cartIconView, int position, boolean isJZX) {
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(activity, NewAddCartActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("productBean", productBean);
        intent.putExtra("cartNumBean",cartNumBean);
        startActivity(intent);
        if(getActivity() != null){
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }

    }

    /**
     * Closes any progress dialog first, so every path that ends in this toast also clears the
     * dialog.
     */
    public void showToast(String message) {
        super.dismissProcessDialog();
        // The message is shown only while the page is attached and its activity is not finishing.
        if (isDetachedOrFinishing()) return;
        ToastUtil.showToast(message);
    }

    /**
     * Shows progress, then applies for a channel with the product's seller and spu codes; both
     * callbacks dismiss the dialog before handing off to handleSubmitResult or showError.
     */
    @Override
    public void onAddChannel(NewShopProductVO product) {
        showProcessDialog();
        new EnterpriseApi().applyChannel(product.getSeller_code(), product.getSpu_code(), new ApiListener<String>() {

            @Override
            public void onSuccess(@NonNull String response) {
                NewShopMainTabFragment.this.dismissProcessDialog();
                // Success becomes a status "0" result with a fixed message and no data, so
                // handleSubmitResult shows it through showToast.
                ResultData data = new ResultData();
                data.setStatusCode("0");
                data.setMessage("渠道申请成功，等待审批!");
                handleSubmitResult(data);
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                NewShopMainTabFragment.this.dismissProcessDialog();
                // If NetworkUtil.isValidCode accepts the code and throwable, a generic error toast
                // replaces the server message; otherwise the server's code and message go to
                // handleSubmitResult.
                if (NetworkUtil.isValidCode(statusCode, e)) {
                    showError(e);
                } else {
                    ResultData data = new ResultData();
                    // This one code is remapped to "-2", which handleSubmitResult sends to
                    // handleAuthCheck instead of a toast; every other code keeps its value and its
                    // message is toasted.
                    if ("000000000002".equals(statusCode)) {
                        data.setStatusCode("-2");
                    } else {
                        data.setStatusCode(statusCode);
                    }
                    data.setMessage(message);
                    handleSubmitResult(data);
                }
            }
        });
    }

    /**
     * Remembers the seller code for openApplyWayPage, then fetches the purchase-auth record on an
     * IO thread and handles it on the main thread, where the handlers can touch views and show
     * toasts.
     */
    @Override
    public void onApplyPermission(String sellerCode) {
        showProcessDialog();
        vendorId = sellerCode;

        String purchaseAuthUrl = "enterpriseInfo/queryPurchaseAuth/" + sellerCode;
        ApiClient.create(ApiConfig.getBaseUrl())
                .fetchByUrl(purchaseAuthUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PurchaseParams>>() {
                    @Override
                    public void call(ResultData<PurchaseParams> data) {
                        NewShopMainTabFragment.this.dismissProcessDialog();
                        handlePurchaseResult(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        NewShopMainTabFragment.this.dismissProcessDialog();
                        showError(throwable);
                    }
                });
    }

    public void handleAuthCheck(ResultData data) {
        super.dismissProcessDialog();
        if (data != null) {
            if ("-2".equals(data.getStatusCode())) {
                // Nothing is done for this status
            }
        }
    }


    /**
     * Ignores the throwable and shows a fixed generic message through showToast, which also closes
     * the dialog.
     */
    public void showError(Throwable throwable) {
        showToast("出错");
    }

    /**
     * Status "0" shows the message, through the activity-bound toast when data is present and
     * through showToast otherwise; "-2" goes to handleAuthCheck; any other status toasts its
     * message; a null result does nothing.
     */
    public void handleSubmitResult(ResultData data) {
        if (data != null) {
            if ("0".equals(data.getStatusCode())) {
                if (data.getData() != null) {
                    ToastUtil.showToastText(activity, data.getMessage(), 0);
                } else {
                    showToast(data.getMessage());
                }
            } else if ("-2".equals(data.getStatusCode())) {
                handleAuthCheck(data);
            } else {
                showToast(data.getMessage());
            }
        }
    }

    /**
     * Opens the apply-way page only for status "0" with non-null params; otherwise it shows the
     * server message, or a generic error text when that message is empty or the result is null.
     */
    public void handlePurchaseResult(ResultData<PurchaseParams> data) {
        if (data != null) {
            if (data.getStatusCode().equals("0") && data.getData() != null) {
                openApplyWayPage(data.getData());
            } else if (!TextUtils.isEmpty(data.getMessage())){
                ToastUtil.showToastText(getActivity(), data.getMessage(), 0);
            } else {
                ToastUtil.showToastText(getActivity(), "出错", 0);
            }
        } else {
            ToastUtil.showToastText(getActivity(), "出错", 0);
        }
    }

    /**
     * Clears vendorId after starting the page, so a later request does not carry an old seller
     * code.
     */
    public void openApplyWayPage(PurchaseParams data) {
        super.dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", data);
        startActivity(intent);

        vendorId = "";
    }

    @Override
    public void onRefresh() {
        if (getActivity() instanceof ShopDetailActivity) {
            ((NewShopActivity) getActivity()).inflateContentView();
        }
    }

    @Override
    public void onBannerClick(int position) {
        ProductPromotionBean activityBean = products.get(position).getProductPromotionBean();

        if ("4".equals(activityBean.getType())) {//一起凑活动
            Intent intent = new Intent(activity, SetTogetherActivity.class);
            intent.putExtra("enterprise_id", enterpriseId);
            intent.putExtra("enterprise_name", enterpriseName);
            intent.putExtra("product_id", products.get(position).getSpu_code());
            startActivity(intent);
        } else {//其他全部去详情
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("enterprise_id", enterpriseId);
            intent.putExtra("activity", activityBean);
            intent.putExtra("isShowFullSubtraction", true);
            startActivity(intent);
        }

    }

    /**
     * Picks the scroll method by comparing the target with the rows on screen. A target above them
     * uses smoothScrollToPosition, and one inside them scrolls by the row's top offset so it lands
     * at the top edge. One below them only reaches the bottom edge, so a second pass is queued.
     */
    private void scrollToProduct(int position) {
        // The layout positions of the first and last attached children bound the rows currently on
        // screen.
        int first = mProductRecyclerView.getChildLayoutPosition(mProductRecyclerView.getChildAt(0));
        int last = mProductRecyclerView.getChildLayoutPosition(mProductRecyclerView.getChildAt(mProductRecyclerView.getChildCount() - 1));

        if (position < first) {
            mProductRecyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            // Example: first is 10 and the target is 13, so child 3 is measured and the list
            // scrolls by its top, which puts product 13 at the top edge.
            int target = position - first;
            if (target >= 0 && target < mProductRecyclerView.getChildCount()) {
                int top = mProductRecyclerView.getChildAt(target).getTop();
                mProductRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Queues a second scrollToProduct through the scroll listener and keeps title syncing
            // muted until then.
            mProductRecyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
            ignoreScrollEvents = true;
        }
    }

    /**
     * Marks only the given title as checked, clears every other, and then redraws the whole title
     * list.
     */
    private void selectTitle(int titlePosition) {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setCheck(i == titlePosition);
        }
        // Scrolls the title list only when the new title lies outside the visible range, above or
        // below it.
        if (titlePosition > ((LinearLayoutManager) mTitleRecyclerView.getLayoutManager()).findLastVisibleItemPosition()
                || titlePosition < ((LinearLayoutManager) mTitleRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
            mTitleRecyclerView.smoothScrollToPosition(titlePosition);
        }
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Host activity supplied by setCartViews; the cart helper, some toasts and several started
     * intents use it instead of getActivity().
     */
    private Activity activity;

    /**
     * Needs to run before the cart helper is created, since the helper captures cartView and
     * activity only when it is first built.
     */
    public void setCartViews(Activity activity, View cartView) {
        this.cartView = cartView;
        this.activity = activity;
    }


    /**
     * Reads the static CartManager.currentCart instead of making a request, and pushes it to the
     * adapter only while products are loaded.
     */
    public void refreshCart() {
        cartAccount = CartManager.currentCart;
        if (ListUtils.size(products)>0 && productAdapter != null) {
            productAdapter.setCartAccount(cartAccount);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives the page listener the same list object as the adapter, so updateBanners' in-place
     * refills reach both; auto-scroll starts at 2000 ms, and updateBannerIndicators stops it again
     * when there is one banner or none.
     */
    private void initBanner() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        bannerAdapter = new BannerAdapter2(getContext(), banners, this).setLoop(true);
        bannerAdapter.setClickEnabled(true);
        mNewShopBannerView.addOnPageChangeListener(new NewShopMainTabFragment.PageChangeListener(mNewShopSignLayout, banners));
        mNewShopBannerView.setAdapter(bannerAdapter);

        mNewShopBannerView.setInterval(2000);
        mNewShopBannerView.startAutoScroll();

        mNewShopBannerView.setCurrentItem(0);

        updateBannerIndicators();
    }

    /**
     * Adopts the new list only when none exists yet; otherwise it refills the existing one in
     * place so the adapter and page listener keep seeing it.
     */
    private void updateBanners(List<NewShopBannerVO> newBanners) {

        if (this.banners == null) {
            this.banners = newBanners;
        } else {
            this.banners.clear();
            this.banners.addAll(newBanners);
        }
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }

        updateBannerIndicators();
    }

    /**
     * Rebuilds one dot per banner and disables the first as the current one, matching
     * PageChangeListener, where the disabled dot is the selected page. Example: three banners give
     * three dots and keep auto-scroll running, while one banner gives one dot and stops it.
     */
    private void updateBannerIndicators() {

        if (mNewShopSignLayout != null) {
            mNewShopSignLayout.removeAllViews();
            for (int i = 0; banners != null && i < banners.size(); i++) {
                // Each dot is inflated without a parent and then added, so the root layout params
                // of the dot layout are not applied.
                View view = inflater.inflate(R.layout.auto_scroll_viewpager_dot_layout, null);
                if (i == 0) {
                    view.setEnabled(false);
                }
                mNewShopSignLayout.addView(view);
            }
        }

        if (mNewShopBannerView != null) {
            if (ListUtils.size(banners) <= 1) {
                mNewShopBannerView.stopAutoScroll();
            } else {
                mNewShopBannerView.startAutoScroll();
            }
        }
    }


    /**
     * A banner tap opens the banner's ad_pic_url through UrlRouter, except that two URL families
     * send a logged-out user to the login page instead.
     */
    @Override
    public void onItemClick(int position) {

        String path = banners.get(position).getAd_pic_url();
        if (path.contains("m.mall.example/purchas") && !UserSession.isLoggedIn()) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (path.contains("m.mall.example/terrace") && !UserSession.isLoggedIn()) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));

        } else {
            UrlRouter.openUrl(getContext(), path);
        }

    }


    /**
     * Shows progress and loads the floors for enterpriseId. Returned data refills the lists, and
     * the empty view shows only when both titles and products are empty; an error always shows the
     * empty view.
     */
    private void loadFloorData() {
        showProcessDialog();
        new ShopClient().loadFloors(enterpriseId, new ApiListener<NewShopFloorVo>() {
            @Override
            public void onSuccess(@NonNull NewShopFloorVo response) {

                handleFloorData(response);
            }

            public void handleFloorData(@NonNull NewShopFloorVo shopFloorsVO) {
                NewShopMainTabFragment.this.dismissProcessDialog();
                if (shopFloorsVO != null) {
                    updateTitlesAndProducts(shopFloorsVO.getMainTitleList(), shopFloorsVO.getProductBeanList());
                }
                setEmptyVisible(shopFloorsVO == null
                        || (ListUtils.size(shopFloorsVO.getMainTitleList()) == 0 && ListUtils.size(shopFloorsVO.getProductBeanList()) == 0));
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                NewShopMainTabFragment.this.dismissProcessDialog();
                setEmptyVisible(true);
                // The error text is toasted for every code except this one, which only shows the
                // empty view.
                if (!"000000000002".equals(statusCode)) {
                    ToastUtil.showToastText(getContext(), message, 0);
                }
            }
        });
    }


    private void setEmptyVisible(boolean visible) {
        mNewShopEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Moves the selected dot as banner pages change; it holds the fragment's banner list object,
     * so in-place banner updates also change the count used to map pages to dots.
     */
    @NBSInstrumented
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        LinearLayout signLayout;
        List<NewShopBannerVO> banners;

        public PageChangeListener(LinearLayout signLayout, List<NewShopBannerVO> banners) {
            this.signLayout = signLayout;
            this.banners = banners;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 滑动事件
        }

        @Override
        public void onPageSelected(int position) {
            // 选中响应事件
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateIndicator(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 状态改变事件
        }

        /**
         * Reduces the page position modulo the banner count before comparing. Example with three
         * banners: page 7 gives 7 % 3 = 1, so dot 1 is disabled and the others are enabled.
         */
        private void updateIndicator(int position) {
            for (int i = 0; signLayout != null && i < signLayout.getChildCount(); i++) {
                View indicator = signLayout.getChildAt(i);
                if (i == position % banners.size()) {
                    indicator.setEnabled(false);
                } else {
                    indicator.setEnabled(true);
                }
            }
        }
    }

}

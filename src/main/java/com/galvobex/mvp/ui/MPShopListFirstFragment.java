/*
 * Shows a paged list of shop-page templates in a RecyclerView with pull-to-refresh, and fetches
 * each page directly from MpHomeApi rather than through its presenter. loadShopList requests the
 * page held in mPageId. A first-page result swaps in a fresh ShopListAdapter2 and restarts a
 * seconds counter, every result is appended to the adapter's accumulated MpShopVO, and mPageId
 * then moves to the returned page id plus one. Bringing the load-more footer into view requests
 * the next page while no request is in flight and mPageId has not passed the reported page count.
 * Cart totals fetched through CartManager are pushed into the adapter's newest second-kill and
 * recommend-area holders, whose cart actions open NewAddCartActivity.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.MPRecommendAreaAdapter;
import com.galvobex.adapter.MPSecondKillAdapter;
import com.galvobex.adapter.MpTemplateViewHolder;
import com.galvobex.adapter.viewholder.AreaChoiceGridHolder;
import com.galvobex.adapter.viewholder.AreaChoiceHolder;
import com.galvobex.adapter.viewholder.BaseViewHolder2;
import com.galvobex.adapter.viewholder.HighQualityShopsViewHolder;
import com.galvobex.adapter.viewholder.MPGuangGaoLanHolder;
import com.galvobex.adapter.viewholder.MPRecommendAreaHolder;
import com.galvobex.adapter.viewholder.MPSecondKillHolder;
import com.galvobex.adapter.viewholder.NavigationViewHolder;
import com.galvobex.adapter.viewholder.TemplateLoadingViewHolder;
import com.galvobex.api.MpHomeApi;
import com.galvobex.api.vo.MPSecondKillProductBean;
import com.galvobex.api.vo.MpAreaChoiceProductBean;
import com.galvobex.api.vo.MpShopVO;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.manager.HomeBannerManager;
import com.galvobex.manager.MPCustomLayoutManager;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 店铺列表页第一个Fragment
 */

@Deprecated
public class MPShopListFirstFragment extends BaseFragment<ProductListPresenter> implements ProductListView {

    /**
     * Holds one row per loaded template plus a trailing load-more footer, so its last position is
     * always the footer once any template list exists.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerHome;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Shown after a first-page load fails, with its btnRefresh button wired to retry; every use is
     * null-checked.
     */
    private View mEmptyView;

    /**
     * Next page to request, counted from 1. It is set to 1 before a reload and to the server's
     * returned page id plus one after each success, so it is 2 right after the first page arrives.
     */
    private int mPageId = 1;
    private Timer mTimer;
    /**
     * Seconds since the last first-page load. The Timer's background thread increments it and the
     * UI thread reads it through getTimeOffset, so volatile makes the latest count visible to the
     * reader.
     */
    private volatile int mElapsedSeconds;
    /**
     * The adapter attached to mRecyclerHome. It is replaced by a new instance on every first-page
     * success and in resetAdapter, and refreshCart and the scroll checks read this field.
     */
    private ShopListAdapter2 mShopAdapter;
    /**
     * True from the start of loadShopList until its success or error callback, which keeps the
     * scroll listener from issuing overlapping page requests.
     */
    private boolean mLoading = false;
    /**
     * Created by the first banner row and kept on the fragment, so adapters created later reuse
     * the same manager.
     */
    private HomeBannerManager mBannerManager;//广告条
    /**
     * Last cart summary delivered to refreshCart, forwarded to the holders on each fetch.
     */
    private CartAccountBean mCartAccount;
    /**
     * Created lazily by refreshCart or showCartAdded, using mActivity.
     */
    private CartManager mCartHelper;
    /**
     * Display width in pixels, passed to each row holder's init method when the holder is created.
     */
    private int mScreenWidth;
    /**
     * Set only when the attached context is a FragmentActivity; otherwise it stays null and the
     * CartManager is built with null.
     */
    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FragmentActivity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    protected boolean shouldTrackPage() {
        // Page tracking depends on the shared static flag in H5UrlUtils, which onResume sets back
        // to true after checking it. When other code clears the flag, the next resume here skips
        // updatePageCodeByKey once.
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackPage()) {
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
        // Set after the check above, so only the resume right after a clear is skipped and onPause
        // of this visit reads the flag again.
        H5UrlUtils.shouldShowTips = true;
        // Analytics page start and end are both keyed by the page code looked up for this class
        // name, pairing this call with onPageEnd in onPause.
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(this.getClass().getName()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldTrackPage()) {
            EventTracker.readJFlag();
        }
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(this.getClass().getName()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches the cart account each time the fragment turns visible, so existing holders get
        // current totals.
        if (isVisibleToUser) {
            refreshCart();
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    @Override
    protected void initView(View view) {
        // The scroll listener below casts this manager to LinearLayoutManager, so
        // MPCustomLayoutManager must remain one.
        mRecyclerHome.setLayoutManager(new MPCustomLayoutManager(getActivity()));
        // Read before any rows are created, because onCreateViewHolder passes it to every holder's
        // init method.
        mScreenWidth = getScreenWidth();
        mRecyclerHome.setAdapter(new ShopListAdapter2());
        mRecyclerHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated in onScrolled and read in
            // onScrollStateChanged.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page when scrolling stops with the footer visible, no request in
                // flight, and mPageId not past pageSize. For example, with pageSize 3 and pages
                // 1–2 loaded, mPageId is 3 and loading proceeds; after page 3 it is 4 and loading
                // stops.
                if (!mLoading && null != mShopAdapter && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.getLayoutManager().getItemCount() && mPageId <= mShopAdapter.mShop.pageSize) {
                    loadShopList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The count includes the footer, so lastVisibleItem + 1 == itemCount means the
                // footer row is on screen.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // Unlike the idle check, this runs on every scroll callback but only while mPageId
                // is 2, so page 2 is fetched mid-scroll right after the first page; later pages
                // wait for the list to come to rest.
                if (!mLoading && null != mShopAdapter && lastVisibleItem + 1 == recyclerView.getLayoutManager().getItemCount() && mPageId == 2 && mPageId <= mShopAdapter.mShop.pageSize) {
                    loadShopList();
                }
            }
        });

        mShopAdapter = new ShopListAdapter2();
        // This instance must be the attached one, because refreshCart and both scroll checks read
        // mShopAdapter.
        mRecyclerHome.setAdapter(mShopAdapter);
        mSwipeLayout.setColorSchemeResources(R.color.hot_red);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1; the old rows stay until the page-1
                // response swaps in a new adapter.
                mPageId = 1;
                loadShopList();
            }
        });
    }

    protected void loadShopList() {
        if (null != mSwipeLayout) {
            // The spinner shows for every page request, including pages triggered by scrolling,
            // not only for pull-to-refresh.
            mSwipeLayout.setRefreshing(true);
        }

        // Set before the request starts, so scroll callbacks that arrive while it is pending do
        // not start another.
        mLoading = true;
        MpHomeApi api = new MpHomeApi();
        // Requests page mPageId for the current enterprise id; the callbacks below finish the
        // bookkeeping.
        api.fetchMpShops(mPageId, UserSession.getEnterpriseId(), new ApiListener<MpShopVO>() {
            @Override
            public void onSuccess(@NonNull MpShopVO res) {
                this.onShopLoaded(res);
            }

            public void onShopLoaded(@NonNull MpShopVO res) {
                // A first page starts a fresh adapter and a new seconds counter, dropping rows
                // from any earlier load so a refresh does not append duplicates.
                if (mPageId == 1) {
                    restartTimer();
                    mShopAdapter = new ShopListAdapter2();
                    if (mRecyclerHome != null) {
                        mRecyclerHome.setAdapter(mShopAdapter);
                    }
                }
                if (mShopAdapter != null) {
                    mShopAdapter.appendPage(res);
                }
                // The next page follows the page the server says it returned, not the one
                // requested: a response with pageId 1 sets mPageId to 2.
                mPageId = res.pageId;
                mPageId++;
                if (mSwipeLayout != null) {
                    mSwipeLayout.setRefreshing(false);
                }
                // Cleared last, so the scroll listener can request the next page only after the
                // adapter and mPageId are updated.
                mLoading = false;
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable rawError) {
                // A first-page failure leaves the list empty, so the empty view with its retry
                // button is shown; a later page only shows a toast and keeps the rows already
                // loaded.
                if (mPageId == 1) {
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        // The listener is set again on each failure. A tap hides the empty view,
                        // starts over with a fresh adapter at page 1, and reloads.
                        mEmptyView.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                mEmptyView.setVisibility(View.GONE);
                                resetAdapter();
                                loadShopList();
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    // The message is 网络连接失败 followed by the code in parentheses; an error code of
                    // 500 gives 网络连接失败(500).
                    ToastUtil.showToast("网络连接失败" + formatError(errorCode));
                }

                if (mSwipeLayout != null) {
                    mSwipeLayout.setRefreshing(false);
                }

                // Cleared on failure too, so the footer can trigger a retry of the same mPageId,
                // which the error path leaves unchanged.
                mLoading = false;
            }
        });
    }

    /**
     * Drops all loaded rows by attaching an empty adapter and restarts paging at page 1; the
     * caller then issues the load.
     */
    private void resetAdapter() {
        mShopAdapter = new ShopListAdapter2();
        if (mRecyclerHome != null) {
            mRecyclerHome.setAdapter(mShopAdapter);
        }
        mPageId = 1;
    }

    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        // Must run while the fragment is attached, because it reads the activity's default
        // display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private String formatError(String code) {
        // Wraps the code in parentheses: "500" becomes "(500)", and a null code gives "(null)".
        return String.format("(%s)", code);
    }

    @Override
    public void showCartAdded(NewCartAddVO res) {
        // The progress dialog is dismissed whether or not a result came back; a null response
        // skips the animation and the cart refresh.
        dismissProcessDialog();
        if (null != res) {
            if (mCartHelper == null) {
                mCartHelper = new CartManager(mActivity, null, null);
            }
            // The fly animation starts before the cart totals are refetched.
            mCartHelper.playFlyAnimation(true);
            refreshCart();
        }
    }

    /**
     * Fetches the cart account asynchronously and forwards it to the adapter's newest second-kill
     * and recommend-area holders. Holders created later still receive it, because
     * onCreateViewHolder calls this method again.
     */
    public void refreshCart() {
        if (mCartHelper == null) {
            mCartHelper = new CartManager(mActivity, null, null);
        }
        mCartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccount) {
                mCartAccount = cartAccount;
                // Reads mShopAdapter when the response arrives, so an adapter swapped in during
                // the fetch is the one updated.
                if (mShopAdapter != null) {
                    mShopAdapter.updateCartAccount(mCartAccount);
                }
            }
        });
    }

    public void onCartError(String error) {
        dismissProcessDialog();
        // A null error shows a single space in the toast; the cart is refetched afterwards.
        ToastUtil.showToastText(context, error != null ? error : " ", Toast.LENGTH_SHORT);
        refreshCart();
    }

    public void onProductLoaded(ProductData result) {

    }

    public void onProductChanged(ProductData result) {

    }

    public void onProductListLoaded(ResultData<List<ProductData>> result) {

    }

    public void onProductListUpdated(ResultData<List<ProductData>> result) {

    }

    public void onResultChanged(ResultData result) {

    }

    @Override
    public void onResult(ResultData result) {

    }

    public void onDataRefreshed() {

    }

    public void onSectionShown() {

    }

    public void onSectionHidden() {

    }

    public void onMessageShown(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mp_shoplist_first;
    }

    public void onEmptyData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the seconds counter so its timer thread does not keep running after the fragment
        // is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Restarts the counter from zero at each first-page load. The old timer is cancelled, then a
     * new one adds 1 every 1000 ms after a 100 ms start, so about 5 s after the load getTimeOffset
     * returns 5.
     */
    private void restartTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        this.mElapsedSeconds = 0;
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                MPShopListFirstFragment.this.mElapsedSeconds++;
            }
        };
        mTimer.schedule(timerTask, 100, 1000);
    }

    @Override
    public void showProductData4Home(ProductData4Home result) {

    }

    @Override
    public void showPurchase(PurchaseParams result) {

    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        // A login change reloads from page 1; the page-1 response replaces the adapter, which is
        // when the old rows disappear.
        mPageId = 1;
        loadShopList();
    }

    @Override
    public void onEmptyUpdate() {
        // Uses the same reload path as pull-to-refresh: page 1, with the adapter replaced on
        // success.
        mPageId = 1;
        loadShopList();
    }

    @Override
    public void showSearchShop(SearchShopBean result) {

    }

    @Override
    public void showProductError(String code, String message, Throwable rawError) {

    }

    @Override
    public void onFailure(Throwable rawError) {

    }

    @Override
    public void showHookGood(MpHookGoodBean result) {

    }

    public void onResultUpdated(ResultData result) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean result) {

    }

    /**
     * Renders the templates of all loaded pages, one row per template chosen by its templateType,
     * followed by a load-more footer. It keeps the newest second-kill and recommend-area holders
     * so cart totals can be pushed to them.
     */
    public class ShopListAdapter2 extends RecyclerView.Adapter {
        /**
         * Newest second-kill holder created by this adapter; each new one replaces the last, so
         * only the newest receives cart updates.
         */
        private MPSecondKillHolder mSecondKillHolder;
        private MPRecommendAreaHolder mRecommendAreaHolder;

        /**
         * Plain holder wrapping the view supplied by HomeBannerManager for banner rows.
         */
        class BannerViewHolder2 extends RecyclerView.ViewHolder {
            View rootView;

            public BannerViewHolder2(View rootView) {
                super(rootView);
                this.rootView = rootView;
            }
        }

        /**
         * These mirror the templateType values matched as literals in onCreateViewHolder: 1
         * banner, 2 navigation, 3 second-kill, 4 high-quality shops, 5 and 6 area choice as list
         * and grid, 7 recommend area, 8 ad carousel.
         */
        private final int typeBanner = 1;
        private final int typeNavigation = 2;
        private final int typeSecondKill = 3;
        private final int typeHighQuality = 4;
        private final int typeAd = 8;
        private final int typeAreaChoice = 5;
        private final int typeAreaChoiceGrid = 6;
        private final int typeRecommendArea = 7;


        /**
         * All pages loaded so far, merged by appendPage.
         */
        private MpShopVO mShop;


        public ShopListAdapter2() {
            super();
            mShop = new MpShopVO();
        }

        /**
         * Merges a page. Page id and page count are overwritten with the latest response, the
         * first templates list is adopted as is, and later ones are appended in order; pages of 4
         * and 3 templates give 7 rows plus the footer.
         */
        public void appendPage(MpShopVO shop) {
            mShop.pageId = shop.pageId;
            mShop.pageSize = shop.pageSize;
            if (mShop.templates == null) {
                mShop.templates = shop.templates;
            } else {
                mShop.templates.addAll(shop.templates);
            }
            // Triggers a full rebind, so every visible row is bound again, not only the new ones.
            notifyDataSetChanged();
        }

        public void updateCartAccount(CartAccountBean cartAccount) {
            // Either holder may not exist yet if no row of that type has been created; a null
            // holder is skipped.
            if (null != mSecondKillHolder) {
                mSecondKillHolder.updateCart(cartAccount);
            }
            if (null != mRecommendAreaHolder) {
                mRecommendAreaHolder.updateCart(cartAccount);
            }

        }

        public View inflateItemView(ViewGroup viewGroup, int layout) {
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // attaches item views itself.
            return LayoutInflater.from(getActivity()).inflate(layout, viewGroup, false);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // viewType comes from getItemViewType: the template's templateType, 999 for the
            // footer, or 0 for an empty list or null template, which falls to the default case.
            switch (viewType) {
                case 1:
                    //广告条
                    if (mBannerManager == null) {
                        // Created only when missing, so adapters built later reuse the banner
                        // manager instead of creating another.
                        mBannerManager = new HomeBannerManager(getActivity(), "I4002");
                    }
                    View rootView = mBannerManager.getBannerView(parent);
                    holder = new BannerViewHolder2(rootView);
                    break;
                case 2:
                    //导航区域
                    View view = inflateItemView(parent, R.layout.mp_navigation_button);
                    holder = new NavigationViewHolder(getActivity(), view);
                    ((NavigationViewHolder) holder).initAdapter(mScreenWidth);
                    break;
                case 3:
                    //秒杀区域
                    View secondKillView = inflateItemView(parent, R.layout.mp_second_kill);
                    // A one-element array lets the listener below reach the holder being
                    // constructed in the same statement; it is filled right after the constructor
                    // returns.
                    final MPSecondKillHolder[] secondKillHolder = new MPSecondKillHolder[1];
                    mSecondKillHolder = new MPSecondKillHolder(getActivity(), secondKillView, new MPSecondKillAdapter.CartListener() {
                        @Override
                        public void onCartChanged(int quantity, MPSecondKillProductBean bean, CartNumBean cartNumBean, ImageView coordinateView, int position, boolean isAddCart) {
                            // Sets a shared static flag, opens NewAddCartActivity with the
                            // product, its cart numbers and this row's floor data, then slides it
                            // in from the bottom.
                            H5UrlUtils.imEnabled = true;
                            final Intent intent = new Intent(context, NewAddCartActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("product_bean_parcelable", bean);
                            intent.putExtra("cartNumBean", cartNumBean);
                            // Reads this floor's own holder, not the field, which refers to
                            // whichever second-kill holder was created last.
                            intent.putExtra("floorPosition", secondKillHolder[0].getFloorPosition());
                            intent.putExtra("floorName", secondKillHolder[0].getFloorName());
                            startActivity(intent);
                            if (getActivity() != null) {
                                getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
                            }
                        }

                        @Override
                        public int getTimeOffset() {
                            // Seconds since the last first-page load, read from the fragment's
                            // timer counter.
                            return mElapsedSeconds;
                        }

                        @Override
                        public void resumeCountDowns() {

                        }

                        @Override
                        public void pauseCountDowns() {

                        }
                    });
                    secondKillHolder[0] = mSecondKillHolder;
                    mSecondKillHolder.initRecyclerView(mScreenWidth);
                    // Stored in the field before refreshCart below runs, so the cart account it
                    // fetches reaches this new holder.
                    holder = mSecondKillHolder;

                    //刷新购物车信息
                    refreshCart();
                    break;
                case 4:
                    //品质大牌
                    View highQualityView = inflateItemView(parent, R.layout.mp_high_quality_shops);
                    holder = new HighQualityShopsViewHolder(getActivity(), highQualityView);
                    ((HighQualityShopsViewHolder) holder).initAdapter(mScreenWidth);
                    break;
                case 5:
                    //区域推荐
                    View areaChoice = inflateItemView(parent, R.layout.mp_area_choice);
                    holder = new AreaChoiceHolder(getActivity(), areaChoice);
                    ((AreaChoiceHolder) holder).initAdapter(mScreenWidth);
                    break;
                case 6:
                    //区域推荐
                    View areaGridChoice = inflateItemView(parent, R.layout.mp_area_choice);
                    holder = new AreaChoiceGridHolder(getActivity(), areaGridChoice);
                    ((AreaChoiceGridHolder) holder).initAdapter(mScreenWidth);
                    break;
                case 7:
                    //区域推荐(推荐区域)
                    View recommenAreaView = inflateItemView(parent, R.layout.mp_recommend_area);
                    // Uses the same one-element-array pattern as the second-kill row, so the
                    // listener reads this row's own floor position and name.
                    final MPRecommendAreaHolder[] recommendAreaHolder = new MPRecommendAreaHolder[1];
                    mRecommendAreaHolder = new MPRecommendAreaHolder(getActivity(), recommenAreaView, new MPRecommendAreaAdapter.ProductActionListener() {

                        @Override
                        public void onViewAttached() {

                        }

                        @Override
                        public void onViewDetached() {
                        }

                        @Override
                        public void onCartChanged(int count, MpAreaChoiceProductBean bean, CartNumBean cartNumBean, ImageView coordinateView, int position, boolean isAddCart) {
                            H5UrlUtils.imEnabled = true;
                            final Intent intent = new Intent(context, NewAddCartActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("product_bean_parcelable", bean);
                            intent.putExtra("cartNumBean", cartNumBean);
                            intent.putExtra("floorPosition", recommendAreaHolder[0].getFloorPosition());
                            intent.putExtra("floorName", recommendAreaHolder[0].getFloorName());
                            startActivity(intent);
                            if (getActivity() != null) {
                                getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
                            }
                        }
                    });
                    recommendAreaHolder[0] = mRecommendAreaHolder;
                    mRecommendAreaHolder.initRecyclerView(mScreenWidth);
                    // Assigned to the field before refreshCart runs, so the fetched cart account
                    // reaches this holder.
                    holder = mRecommendAreaHolder;

                    //刷新购物车信息
                    refreshCart();
                    break;
                case 8:
                    //广告轮播图
                    View areaGuangGaoLanView = inflateItemView(parent, R.layout.mp_guanggaolan);
                    MPGuangGaoLanHolder mpGuangGaoLanHolder = new MPGuangGaoLanHolder(getActivity(), areaGuangGaoLanView);
                    mpGuangGaoLanHolder.setupRecyclerView(mScreenWidth);
                    holder = mpGuangGaoLanHolder;
                    break;
                // Footer row placed after the last template; getItemCount adds the extra row and
                // getItemViewType gives it this type.
                case 999:
                    //加载更多
                    View loadMoreView = inflateItemView(parent, R.layout.new_home_loadmore);
                    TemplateLoadingViewHolder h = new TemplateLoadingViewHolder(getActivity(), loadMoreView);
                    h.initViews(mScreenWidth);
                    holder = h;
                    break;
                default:
                    // Type 0 and any unrecognised templateType get an empty FrameLayout holder, so
                    // creation still returns a holder.
                    FrameLayout defaultFram = new FrameLayout(getActivity());
                    holder = new MpTemplateViewHolder(getActivity(), defaultFram);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on holder type. Banner rows take banners from their template's contents,
            // keeping earlier ones when contents are null. The footer shows its spinner only while
            // mPageId has not passed pageSize: pageSize 2 with page 2 loaded gives mPageId 3 and
            // no spinner. Other rows bind their template.
            if (holder instanceof BannerViewHolder2) {
                //广告条
                if (mBannerManager != null && mShop.templates.get(position).contents != null) {
                    mBannerManager.setBanners(mShop.templates.get(position).contents.banners);
                }
            } else if (holder instanceof TemplateLoadingViewHolder) {
                //加载更多
                if (mPageId > mShop.pageSize) {
                    ((TemplateLoadingViewHolder) holder).showLoading(false);
                } else {
                    ((TemplateLoadingViewHolder) holder).showLoading(true);
                }
            } else {
                //模块
                if (position >= mShop.templates.size() || mShop.templates.get(position) == null) {
                    // Covers the empty-list case, where position 0 gets the default holder but
                    // there is no template to bind.
                    return;
                }
                // Template rows are cast to BaseViewHolder2, so every holder created for a
                // template type must extend it.
                BaseViewHolder2 viewHolder = (BaseViewHolder2) holder;
                boolean disableDivider = mShop.templates.get(position).disableDivider;
                // The divider flag is stored as a tag on the item view, even for rows that get
                // collapsed below.
                viewHolder.itemView.setTag(R.id.disableDivider, disableDivider);
                try {
                    viewHolder.setPosition(position);
                    if (mShop.templates.get(position).contents == null) {
                        // A template without contents is set to GONE with zero size, so it takes
                        // no space in the list.
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                        viewHolder.itemView.setVisibility(View.GONE);
                        params.height = 0;
                        params.width = 0;
                        return;
                    }
                    // Visibility and size are restored because a recycled view may have been
                    // collapsed by an earlier binding.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutParams shownParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    shownParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    shownParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewHolder.setPosition(position);
                    viewHolder.bindTemplate(mShop.templates.get(position), mShop.templates.get(position).showSequence);
                } catch (Exception e) {
                    e.printStackTrace();
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    viewHolder.itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                }
            }

        }

        @Override
        public int getItemCount() {
            // One extra row for the load-more footer; with no templates list there are no rows.
            if (mShop == null || mShop.templates == null) {
                return 0;
            } else {
                return mShop.templates.size() + 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // An empty or missing list maps every position to type 0, so the single extra row from
            // getItemCount gets the default holder instead of the footer.
            if (mShop == null || mShop.templates == null || mShop.templates.size() == 0) {
                return 0;
            }
            // The position just past the last template is the footer.
            if (position == mShop.templates.size()) {
                //加载更多
                return 999;
            }
            // The row type is the template's own templateType; a null entry gets 0.
            if (mShop.templates.get(position) != null) {
                return mShop.templates.get(position).templateType;
            } else {
                return 0;
            }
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

    /**
     * Left empty: the end of paging is instead detected by comparing mPageId with pageSize in the
     * scroll listener and in the footer binding.
     */
    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }
}

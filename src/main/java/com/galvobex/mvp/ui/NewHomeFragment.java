/*
 * Builds the home screen as a paged list of server templates. Each template is drawn by a view
 * holder chosen from its template type. The first page is cached in SharedPreferences and shown
 * again when a later first-page request fails. pageId and loading are shared by loadData, the
 * scroll listener, swipe refresh, the retry buttons and the adapter's footer logic. pageId goes
 * back to 1 for a fresh load, and after each page it becomes the server's page id plus one. For
 * logged-in users whose audit status passes, a presenter request fills products, which the adapter
 * shows as a full-height footer once every page is loaded.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.BannerViewHolder2;
import com.galvobex.adapter.viewholder.BargainPriceViewHolder;
import com.galvobex.adapter.viewholder.BaseTemplateHolder;
import com.galvobex.adapter.viewholder.ConsumerFavouriteViewHolder;
import com.galvobex.adapter.viewholder.EmptyTemplateHolder;
import com.galvobex.adapter.viewholder.GongYingShangZhenXuanHolder;
import com.galvobex.adapter.viewholder.GuangGaoLanHolder;
import com.galvobex.adapter.viewholder.HotSellingViewHolder;
import com.galvobex.adapter.viewholder.LoadMoreHolder;
import com.galvobex.adapter.viewholder.NavigationButtonHolder;
import com.galvobex.adapter.viewholder.NewHomeRemenfenleiHolder;
import com.galvobex.adapter.viewholder.NewHomeSecKillHolder;
import com.galvobex.adapter.viewholder.NewHomeTemplateViewHolder;
import com.galvobex.adapter.viewholder.NewHomeZuijincaigouHolder;
import com.galvobex.adapter.viewholder.OftenBuyListViewHolder;
import com.galvobex.adapter.viewholder.ReXiaoBangViewHolder;
import com.galvobex.adapter.viewholder.SingleLineScrollHolder;
import com.galvobex.adapter.viewholder.YaoChengNoticeViewHolder;
import com.galvobex.api.LogApi;
import com.galvobex.api.MessageApi;
import com.galvobex.api.RedEnvelopeApi;
import com.galvobex.api.StatPageApi;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.RedEnvelopesShowData;
import com.galvobex.api.vo.RequestDetailVO;
import com.galvobex.api.vo.StatisticsVO;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.LogBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.StationBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.dialog.NetErrorDialogFragment;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.newhome.api.vo.NewHomeApi;
import com.galvobex.newhome.api.vo.NewHomeVO;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.HomeHeadViewHelper;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MyRecylerView;
import com.galvobex.widget.MySwipeRefreshLayout;
import com.galvobex.widget.ColorDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the countdown listener for every sec-kill holder, the often-buy callback and the
 * presenter's view. Of the ProductListView callbacks, only showProductListMore, onFailure and
 * onResult do anything, and all three act on products.
 */
@NBSInstrumented
public class NewHomeFragment extends BaseFragment<ProductListPresenter> implements NewHomeSecKillHolder.CountdownEndListener, OftenBuyListViewHolder.OftenBuyCallback, ProductListView {
    /**
     * Both flags the base class queries return true; the account flag goes with the
     * onLoginDataUpdate and onEmptyUpdate overrides further down.
     */
    @Override
    protected boolean shouldTrackPage() {
        return true;
    }

    @Override
    protected boolean isObservingAccount() {
        return true;
    }

    private MyRecylerView recyclerView;
    /**
     * Measured once in initView and handed to every view holder the adapter creates.
     */
    private int screenWidth;
    /**
     * Receives scroll offsets of the first row from onScrolled and reports station changes, which
     * reload the whole list.
     */
    private HomeHeadViewHelper headViewHelper;
    @BindView(R.id.home_title_view)
    View homeTitleView;
    @BindView(R.id.im_msg_number)
    TextView imMsgNumber;
    /**
     * Replaced wholesale by resetAdapter and by each successful first-page load, so callbacks must
     * read this field rather than keep their own reference.
     */
    private HomeAdapter2 adapter;
    private MySwipeRefreshLayout refreshLayout;
    /**
     * Only the most recently created type-6 holder is kept, so onStart and onStop can restart or
     * stop its marquee.
     */
    private BargainPriceViewHolder bargainPriceHolder;
    /**
     * The most recent type-13 holder, kept for the same start and stop handling as the marquee
     * holder.
     */
    private YaoChengNoticeViewHolder yaoChengNoticeHolder;
    /**
     * Next page to request. A value of 1 means a fresh load whose success replaces the adapter.
     * Values above the adapter's data.pageSize mean no pages remain, which disables scroll paging
     * and switches the footer.
     */
    private int pageId = 1;
    /**
     * Set for the life of a loadData request; both scroll triggers skip paging while it is true,
     * so a fling cannot start a second request for the same page.
     */
    private boolean loading = false;
    /**
     * Used only to delay the reload after a countdown ends.
     */
    private Handler handler = new Handler();
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    /**
     * Made visible only when a request fails and no cached home page exists; it is hidden again on
     * retry or when the cached page is restored.
     */
    private View noNetLayout;
    /**
     * The latest footer holder of type 9527, used by refreshOftenBuy to reset its inner adapter.
     */
    private OftenBuyListViewHolder oftenBuyHolder;
    /**
     * Filled only by showProductListMore and emptied on presenter failures, account updates and
     * audit results that do not pass. Its size decides whether the footer becomes the often-buy
     * row.
     */
    private List<ProductData> products = new ArrayList<>();
    private String auditStatusCode;
    /**
     * Latest red envelope response; it is passed as an intent extra when the envelope screen
     * opens.
     */
    private RedEnvelopesShowData redEnvelopesData;
    /**
     * Used both as the request code and as the result code onActivityResult expects back.
     */
    public static int REQUEST_RED_ENVELOPES = 2019;
    /**
     * Set by onLoginDataUpdate and cleared when the envelope screen opens or returns a matching
     * result; checkRedEnvelopes fetches only while it is set.
     */
    private boolean redEnvelopesPending = false;

    @Override
    protected void initPresenter() {
        // The presenter reports back to this fragment through the ProductListView methods;
        // loadProducts recreates it if it is still null.
        presenter = new ProductListPresenter(this, getContext());
    }

    //存储首页缓存数据
    private void saveHomeCache(NewHomeVO data) {
        // Serialises the whole response to JSON and stores it under "cache" in the "apiCache"
        // preferences, overwriting the previous value. apply writes asynchronously. It is only
        // called for page 1, so the cache always holds a first page.
        Gson gson=new Gson();
        // gson is always a Gson, so this takes the NBSGsonInstrumentation branch; the same pattern
        // recurs at every serialisation below.
        String cache =gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, data) : gson.toJson(data);
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("apiCache",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cache", cache);
        editor.apply();
    }

    @Override
    public void onResume() {
        // The page code is updated and the Umeng page start is paired with onPageEnd in onPause.
        // Audit status, and through it products, is refetched only while logged in with an empty
        // product list, so resuming with products already loaded makes no request.
        super.onResume();
        EventTracker.updatePageCodeByKey(NewHomeFragment.this.getClass().getName());
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(NewHomeFragment.this.getClass().getName()));
        if (UserSession.isLoggedIn() && ListUtils.isEmpty(products)) {
            loadAuditStatus();
        }
        checkRedEnvelopes();
        loadMessageCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.readJFlag();
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(NewHomeFragment.this.getClass().getName()));
    }

    //判断是否有首页缓存
    private boolean hasHomeCache() {
        // Only checks that the key exists; restoreCachedHome does the parsing.
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("apiCache",
                Context.MODE_PRIVATE);
        return sharedPreferences.contains("cache");
    }

    //首页新接口
    @Override
    protected void loadData() {
        // The spinner and the loading flag are set before the request, so the scroll listener
        // cannot start a duplicate. refreshLayout is assigned in initView, so this must not run
        // before initView completes.
        refreshLayout.setRefreshing(true);
        loading = true;
        NewHomeApi service = new NewHomeApi();
        // requestDetailVO is created in initStatistics and reused on every call; only its url and
        // start time are reset here, and the callbacks below fill in status and duration.
        requestDetailVO.setUrl("/mobile/home/newTemplate");
        requestDetailVO.setRequestStartTime(System.currentTimeMillis());
        // User parameters are captured when the request is sent, so the auto-logout log records
        // what went out with this request rather than the state after logout.
        String cacheString = Venus.getUserParams().toString();
        service.getHomeTemplates(pageId, new ApiListener<NewHomeVO>() {
            @Override
            public void onSuccess(@NonNull NewHomeVO result) {
                // A successful first page is cached and put in a brand-new adapter. This discards
                // whatever was shown before, including a restored cache or the old list kept
                // during pull-to-refresh.
                if (pageId == 1) {
                    saveHomeCache(result);
                    adapter = new HomeAdapter2();
                    recyclerView.setAdapter(adapter);
                    // Timing is reported only while statisticsVO exists. It is set to null when
                    // the report fails or returns an empty string. After any other response it
                    // stays, so a later first-page load reports again with the same page start
                    // time and a larger usedtime.
                    if (statisticsVO != null) {
                        requestDetailVO.setHttpStatusCode(200);
                        // Duration of this request alone; for example, start at 1000 ms and
                        // success at 1350 ms gives 350.
                        requestDetailVO.setUsedTime(System.currentTimeMillis() - requestDetailVO.getRequestStartTime());
                        ArrayList<RequestDetailVO> requestDetailVOS = new ArrayList<>();
                        requestDetailVOS.add(requestDetailVO);
                        statisticsVO.setRequestDetailVOList(requestDetailVOS);
                        // Measured from the page start time taken in initStatistics, so it covers
                        // everything from view setup to the first page arriving.
                        statisticsVO.setUsedtime(System.currentTimeMillis() - statisticsVO.getPagestarttime());
                        StatPageApi statPageApi = new StatPageApi();
                        Gson gson=new Gson();
                        String requestDetailVoStr=gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, requestDetailVOS) : gson.toJson(requestDetailVOS);
                        statPageApi.postStatPage(statisticsVO.getPageid(), statisticsVO.getPagestarttime(), "", requestDetailVoStr, statisticsVO.getUsedtime(), new ApiListener<String>() {
                            @Override
                            public void onSuccess(@NonNull String result1) {
                                if ("".equals(result1)) {
                                    statisticsVO = null;
                                }
                            }

                            @Override
                            public void onError(String code, String message, @NonNull Throwable e) {
                                statisticsVO = null;
                            }
                        });
                    }
                }
                // Later pages append to the current adapter, which was created by an earlier first
                // page or by resetAdapter.
                adapter.appendTemplates(result);
                // The next page is the server's page id plus one. With pageId 1 and pageSize 3
                // from the server, the next request asks for 2. After page 3 comes back, pageId is
                // 4, which exceeds pageSize, so paging stops and the footer reports no more.
                pageId = result.pageId;
                pageId++;
                refreshLayout.setRefreshing(false);
                loading = false;
                dismissProcessDialog();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {
                // this code means the session was logged out automatically; only report it
                if ("000000000002".equals(code)) {
                    Gson gson=new Gson();
                    // The request parameters are rebuilt as a small JSON string from the current
                    // pageId and sent with the user parameters captured before the request.
                    LogBean logBean = new LogBean(UserSession.getLoginData(), "getHomeTemplates", "{\"pageId\":" + pageId + "}", cacheString);
                    String logBeanStr=gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, logBean) : gson.toJson(logBean);
                    LogApi logApi = new LogApi();
                    // Both outcomes of the log upload are ignored; nothing on screen changes for
                    // this error code.
                    logApi.addLog("autoLogout", logBeanStr, new ApiListener() {
                        @Override
                        public void onSuccess(@NonNull Object result) {
                        }

                        @Override
                        public void onError(String code, String message, @NonNull Throwable t) {
                        }
                    });
                } else {
                    // Without a cache there is nothing to show, so the no-network layout appears.
                    // Its retry button resets to page 1, reloads the audit status and requests the
                    // first page again. The click listener is reassigned on every such error.
                    if (!hasHomeCache()) {
                        noNetLayout.setVisibility(View.VISIBLE);
                        noNetLayout.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The NBS enter and exit calls and the Sensors click tracking wrap
                                // the handler body; the same pattern appears in the dialog
                                // listener below.
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                noNetLayout.setVisibility(View.GONE);
                                resetAdapter();
                                loadAuditStatus();
                                loadData();
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        // A first-page failure with a cache reports the request as status 500
                        // under the same rules as the success path, offers a retry dialog and
                        // falls back to the cached page.
                        if (pageId == 1) {
                            if (statisticsVO != null) {
                                requestDetailVO.setHttpStatusCode(500);
                                requestDetailVO.setUsedTime(System.currentTimeMillis() - requestDetailVO.getRequestStartTime());
                                ArrayList<RequestDetailVO> requestDetailVOS = new ArrayList<>();
                                requestDetailVOS.add(requestDetailVO);
                                statisticsVO.setRequestDetailVOList(requestDetailVOS);
                                statisticsVO.setUsedtime(System.currentTimeMillis() - statisticsVO.getPagestarttime());
                                StatPageApi statPageApi = new StatPageApi();
                                Gson gson=new Gson();
                                String requestDetailVoStr=gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, requestDetailVOS) : gson.toJson(requestDetailVOS);
                                statPageApi.postStatPage(statisticsVO.getPageid(), statisticsVO.getPagestarttime(), "", requestDetailVoStr, statisticsVO.getUsedtime(), new ApiListener<String>() {
                                    @Override
                                    public void onSuccess(@NonNull String result1) {
                                        if ("".equals(result1)) {
                                            statisticsVO = null;
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String message, @NonNull Throwable e) {
                                        statisticsVO = null;

                                    }
                                });
                            }
                            // Hidden in case an earlier error without a cache had shown it.
                            noNetLayout.setVisibility(View.GONE);
                            final NetErrorDialogFragment fragment = new NetErrorDialogFragment();
                            fragment.setClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    // Cancel only closes the dialog and leaves the cached page in
                                    // place; the other button retries exactly like the no-network
                                    // button.
                                    if (v.getId() == R.id.btnCancel) {
                                        fragment.dismiss();
                                    } else {
                                        fragment.dismiss();
                                        resetAdapter();
                                        loadAuditStatus();
                                        loadData();
                                    }
                                    NBSEventTraceEngine.onClickEventExit();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            // The dialog is shown only while attached to an activity, but the
                            // cached page is restored either way.
                            if (getActivity() != null)
                                fragment.show(getFragmentManager(), "s");
                            // The reset must come first so cached templates go into an empty
                            // adapter instead of being appended to existing rows;
                            // restoreCachedHome then sets pageId to 2.
                            resetAdapter();
                            restoreCachedHome();
                        } else {
                            // A failure on a later page keeps the rows already loaded and only
                            // shows a toast with the wrapped code. pageId is unchanged, so the
                            // next scroll to the end retries the same page.
                            if (getContext() != null) ToastUtil.showToast("网络连接失败" + wrapErrorCode(code));
                        }
                    }
                }
                // Refresh and loading flags are cleared on every error, including the auto-logout
                // code, so scroll paging is not left blocked.
                refreshLayout.setRefreshing(false);
                loading = false;
                dismissProcessDialog();
            }
        });
    }

    /**
     * Created once per view in initStatistics and shared by both timing reports in loadData; set
     * to null once a report fails or gets an empty reply.
     */
    StatisticsVO statisticsVO;
    RequestDetailVO requestDetailVO;

    /**
     * The page start time is taken at view setup, so first-page usedtime includes the time from
     * then until the response.
     */
    private void initStatistics() {
        statisticsVO = new StatisticsVO();
        statisticsVO.setPageid("10001");
        statisticsVO.setPagestarttime(System.currentTimeMillis());
        requestDetailVO = new RequestDetailVO();
    }

    /**
     * Wires the list, scroll paging, station changes and pull-to-refresh. Statistics are
     * initialised first because loadData writes into requestDetailVO. refreshLayout is assigned
     * last, so nothing here may call loadData before it.
     */
    @Override
    protected void initView(View view) {
        adjustStatusBarPadding(homeTitleView);
        initStatistics();
        noNetLayout = view.findViewById(R.id.noNetLayout);
        recyclerView = (MyRecylerView) view.findViewById(R.id.recyclerHome);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        screenWidth = getScreenWidth();
        recyclerView.setAdapter(new HomeAdapter2());
        recyclerView.addItemDecoration(new ColorDividerDecoration(getContext()));
        // Changing station resets to page 1, refetches audit status for the product footer and
        // reloads templates.
        headViewHelper = new HomeHeadViewHelper(getActivity(), homeTitleView, new HomeHeadViewHelper.StationSelectListener() {
            @Override
            public void onStationSelected(StationBean stationBean) {
                resetAdapter();
                loadAuditStatus();
                loadData();
            }
        });
        // Pages can be requested from two places. Scrolling to a stop with the footer row visible
        // loads the next page while pageId is within pageSize. onScrolled also loads directly, but
        // only when pageId is 2.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!loading) {
                    if (adapter != null) {
                        // lastPosition comes from the latest onScrolled. The footer is the extra
                        // row at templates.size(), so lastPosition + 1 equals the item count only
                        // when it is visible.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && lastPosition + 1 == recyclerView.getLayoutManager().getItemCount()) {
                            if (pageId <= adapter.data.pageSize)
                                loadData();
                        }
                    }
                }
                // Picasso requests tagged with context are paused during a fling and resumed on
                // any other state, so images do not load mid-fling.
                Picasso picasso = Picasso.with(context);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    picasso.pauseTag(context);
                } else {
                    picasso.resumeTag(context);
                }
            }

            // Written by onScrolled and read by onScrollStateChanged; it starts at 0 until the
            // first scroll.
            private int lastPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // While one of the first three rows leads, the header helper gets the top of row 0
                // and the first child's height. If row 0 is already off screen, it gets minus that
                // height; a 400 px child gives onScroll(-400, 400).
                int firstVisPos = layoutManager.findFirstVisibleItemPosition();
                if (firstVisPos < 3) {
                    if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                        headViewHelper.onScroll(recyclerView.getLayoutManager().findViewByPosition(0).getTop(), recyclerView.getChildAt(0).getHeight());
                    } else if (recyclerView.getChildAt(0) != null) {
                        headViewHelper.onScroll(-recyclerView.getChildAt(0).getHeight(), recyclerView.getChildAt(0).getHeight());
                    }
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastPosition = manager.findLastVisibleItemPosition();
                if (!loading) {
                    if (adapter != null) {
                        if (lastPosition + 1 == recyclerView.getLayoutManager().getItemCount()) {
                            // With pageId at 2, reaching the footer while still scrolling loads
                            // page two at once. Later pages wait for the idle state handled in
                            // onScrollStateChanged.
                            if (pageId == 2 && pageId <= adapter.data.pageSize)
                                loadData();
                        }
                    }
                }
            }
        });
        adapter = new HomeAdapter2();
        // Up to 30 off-screen rows are cached before recycling, and the item animator is removed
        // so the frequent notifyDataSetChanged calls do not animate.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        refreshLayout = (MySwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        // Pull-to-refresh only rewinds pageId; the current rows stay until the new first page
        // succeeds and its callback swaps in a fresh adapter.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageId = 1;
                loadData();
                loadAuditStatus();
            }
        });
    }

    /**
     * The outgoing adapter resets the often-buy holder first, then a new empty adapter takes over
     * and paging restarts at page 1. adapter must be non-null, which initView guarantees.
     */
    private void resetAdapter() {
        adapter.refreshOftenBuy();
        adapter = new HomeAdapter2();
        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
        pageId = 1;
    }

    //恢复首页缓存数据
    private void restoreCachedHome() {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("apiCache",
                Context.MODE_PRIVATE);
        String cache = sharedPreferences.getString("cache", null);
        if (cache != null) {
            Gson gson = new Gson();
            NewHomeVO result = gson instanceof Gson ? NBSGsonInstrumentation.fromJson(gson, cache, NewHomeVO.class) : gson.fromJson(cache, NewHomeVO.class);
            adapter.appendTemplates(result);
            pageId = 2;
        }
    }

    /**
     * Needs an attached activity; it is only called from initView.
     */
    public int getScreenWidth() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }


    /**
     * Stops the marquee and notice scroll while hidden. Either holder may be null if its template
     * type was never created.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (bargainPriceHolder != null) bargainPriceHolder.stopMarquee();
        if (yaoChengNoticeHolder != null) yaoChengNoticeHolder.stopScroll();
    }

    @Override
    public void onStart() {
        // Restarts each animation only if it is not already running and has items, so an empty
        // holder stays idle.
        super.onStart();
        if (bargainPriceHolder != null && !bargainPriceHolder.isMarqueeRunning() && bargainPriceHolder.getItemCount() > 0)
            bargainPriceHolder.startMarquee();
        if (yaoChengNoticeHolder != null && !yaoChengNoticeHolder.isScrolling() && yaoChengNoticeHolder.getNoticeCount() > 0)
            yaoChengNoticeHolder.startScroll();
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        if (headViewHelper != null && UserSession.getStation() != null)
            headViewHelper.setStationName(UserSession.getStation().getSubstationName());
        if (refreshLayout != null) {
            resetAdapter();
            loadData();
            if (ListUtils.size(products) > 0) {
                // Cleared after the template request is sent; the audit status call below refills
                // products through the presenter if the status passes.
                products.clear();
            }
            loadAuditStatus();
            redEnvelopesPending = true;
        }
    }

    @Override
    public void onEmptyUpdate() {
        if (refreshLayout != null) {
            resetAdapter();
            loadData();
            if (ListUtils.size(products) > 0) {
                products.clear();
            }
        }
    }

    /**
     * Wraps the code in parentheses for the toast; "E1" becomes "(E1)", and a null code becomes
     * "(null)".
     */
    private String wrapErrorCode(String code) {
        return String.format("(%s)", code);
    }

    @Override
    public void onCountdownEnd() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageId = 1;
                loadData();
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when logged out. The status is stored in the session; an allowed status fetches
     * the often-buy products, while any other status, a null result or an error empties the list.
     */
    private void loadAuditStatus() {
        if (UserSession.isLoggedIn()) {
            EnterpriseApi enterpriseApi = new EnterpriseApi();
            enterpriseApi.loadAuditStatus(new ApiListener<AuditStatusBean>() {
                @Override
                public void onSuccess(@NonNull AuditStatusBean result) {
                    if (result != null) {
                        auditStatusCode = result.getStatusCode();
                        UserSession.setUserStatusCode(auditStatusCode);
                        if (isAuditStatusAllowed(auditStatusCode)) {
                            loadProducts();
                        } else {
                            if (ListUtils.size(products) > 0) {
                                products.clear();
                            }
                        }
                    } else {
                        if (ListUtils.size(products) > 0) {
                            products.clear();
                        }
                    }
                }

                @Override
                public void onError(String code, String message, @NonNull Throwable e) {
                    if (ListUtils.size(products) > 0) {
                        products.clear();
                    }
                }
            });
        }
    }

    /**
     * Exactly four codes pass. A null code fails because equals on a string literal returns false
     * for null.
     */
    private boolean isAuditStatusAllowed(String statusCode) {
        return "1".equals(statusCode) || "3".equals(statusCode) || "4".equals(statusCode)
                || "6".equals(statusCode);
    }

    @Override
    public void onAllTabsRemoved() {
    }

    public void scrollToTop() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    private void loadProducts() {
        // The presenter is recreated if it is null, and page 1 of the often-buy list is requested.
        if (presenter == null) presenter = new ProductListPresenter(this, getContext());
        presenter.loadOftenBuyAll(1);
    }

    @Override
    public void showLoadingStart() {

    }

    @Override
    public void showLoadingEnd() {

    }

    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
        if (ListUtils.size(products) > 0) {
            products.clear();
        }
        products.addAll(data.getData());
    }

    @Override
    public void onFailure(Throwable e) {
        if (ListUtils.size(products) > 0) {
            products.clear();
        }
    }

    @Override
    public void onResult(ResultData resultData) {
        if (ListUtils.size(products) > 0) {
            products.clear();
        }
    }

    /**
     * Opens the envelope screen for a result, with a top-in animation when an activity exists, and
     * clears the pending flag so the next resume does not reopen it.
     */
    private void openRedEnvelopes(){
        Intent intent = new Intent(context, RedEnvelopesActivity.class);
        intent.putExtra("red_envelopes_show_data", redEnvelopesData);
        startActivityForResult(intent, REQUEST_RED_ENVELOPES);
        if (getActivity() != null) getActivity().overridePendingTransition(R.anim.anim_top_in, 0);
        redEnvelopesPending = false;
    }

    /**
     * Called from onResume; it requests data only while a login update left the flag set and the
     * user is still logged in.
     */
    public void checkRedEnvelopes(){
        if(redEnvelopesPending && UserSession.isLoggedIn()){
            loadRedEnvelopesData();
        }
    }

    private void loadRedEnvelopesData(){
        RedEnvelopeApi redEnvelopeApi = new RedEnvelopeApi();
        // The screen opens only when the response says to show it. Errors are ignored and leave
        // the flag set, so the next resume tries again.
        redEnvelopeApi.loadRedEnvelopesShow(new ApiListener<RedEnvelopesShowData>() {
            @Override
            public void onSuccess(@NonNull RedEnvelopesShowData result) {
                redEnvelopesData = result;
                if(redEnvelopesData!=null && redEnvelopesData.getShowRedPacket()){
                    openRedEnvelopes();
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending flag clears only when the request code and the result code both equal
        // REQUEST_RED_ENVELOPES.
        if (requestCode == REQUEST_RED_ENVELOPES && resultCode == REQUEST_RED_ENVELOPES) {
            redEnvelopesPending = false;
        }
    }

    /**
     * Hides the badge when logged out. Otherwise zero unread hides it and larger counts show the
     * number capped at "99+"; for example, 7 shows "7" and 120 shows "99+". Errors leave the badge
     * as it was.
     */
    private void loadMessageCount(){
        if(!UserSession.isLoggedIn()) {
            imMsgNumber.setVisibility(View.INVISIBLE);
            return;
        }
        try{
            MessageApi messageApi = new MessageApi();
            messageApi.fetchUnreadCount(new ApiListener<Integer>(){
                @Override
                public void onSuccess(@NonNull Integer result) {
                    if(result == 0){
                        imMsgNumber.setVisibility(View.INVISIBLE);
                    } else {
                        imMsgNumber.setVisibility(View.VISIBLE);
                        imMsgNumber.setText(result > 99 ? "99+" : result + "");
                    }
                }

                @Override
                public void onError(String code, String message, @NonNull Throwable e) {

                }
            });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * One row per template plus a footer row at index templates.size(). It reads the fragment's
     * pageId, products and screenWidth directly, so its footer changes with fragment state.
     */
    public class HomeAdapter2 extends RecyclerView.Adapter {
        /**
         * Holds templates gathered across pages; pageId and pageSize are overwritten by each
         * response.
         */
        public NewHomeVO data = new NewHomeVO();
        /**
         * Every sec-kill holder created, so their countdowns can be stopped when the adapter is
         * detached.
         */
        private List<NewHomeSecKillHolder> secKillHolders = new ArrayList<>();

        /**
         * The first call adopts the response's list; later calls append to it. A full data-set
         * notification follows each call.
         */
        public void appendTemplates(NewHomeVO result) {
            data.pageId = result.pageId;
            data.pageSize = result.pageSize;
            if (data.templates == null) data.templates = result.templates;
            else data.templates.addAll(result.templates);
            notifyDataSetChanged();
        }

        public void refreshOftenBuy() {
            // Returns early if no often-buy holder or inner adapter exists yet. Otherwise the
            // footer position, templates.size(), is reported as removed, followed by a full
            // refresh.
            if (oftenBuyHolder == null || oftenBuyHolder.getAdapter() == null) return;
            oftenBuyHolder.getAdapter().reset();
            if (data != null && !ListUtils.isEmpty(data.templates)) {
                notifyItemRemoved(data.templates.size());
            }
            notifyDataSetChanged();
        }

        public View inflateItemView(ViewGroup parent, int layoutResId) {
            // attachToRoot is false because RecyclerView attaches item views itself; parent only
            // supplies layout params.
            return LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case 1: {
                    view = inflateItemView(parent, R.layout.new_home_banner);
                    BannerViewHolder2 viewHolder = new BannerViewHolder2(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 2: {
                    view = inflateItemView(parent, R.layout.new_home_xinrenzhuanxiang);
                    NewHomeTemplateViewHolder viewHolder = new NewHomeTemplateViewHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 3: {
                    view = inflateItemView(parent, R.layout.hone_single_line_scroll);
                    SingleLineScrollHolder viewHolder = new SingleLineScrollHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 4: {
                    view = inflateItemView(parent, R.layout.new_home_guanggaolan);
                    GuangGaoLanHolder viewHolder = new GuangGaoLanHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 6: {
                    view = inflateItemView(parent, R.layout.new_home_bargain_price);
                    BargainPriceViewHolder viewHolder = new BargainPriceViewHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    // Overwrites any earlier type-6 holder, so only the newest one is started or
                    // stopped by the lifecycle methods.
                    bargainPriceHolder = viewHolder;
                    holder = viewHolder;
                }
                break;
                case 7: {
                    view = inflateItemView(parent, R.layout.new_home_gongyinshangzhenxuan);
                    GongYingShangZhenXuanHolder viewHolder = new GongYingShangZhenXuanHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 8: {
                    // Inflated without a parent, unlike inflateItemView, so the root layout
                    // parameters from the XML are not applied.
                    View viewsell = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_hot_selling, null);
                    HotSellingViewHolder viewHolder = new HotSellingViewHolder(getContext(), viewsell);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 9: {
                    view = inflateItemView(parent, R.layout.new_home_consumer_favourite);
                    ConsumerFavouriteViewHolder viewHolder = new ConsumerFavouriteViewHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 10: {
                    view = inflateItemView(parent, R.layout.new_home_rexiaobang);
                    ReXiaoBangViewHolder viewHolder = new ReXiaoBangViewHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                case 11: {
                    view = inflateItemView(parent, R.layout.new_home_zuijincaigou);
                    NewHomeZuijincaigouHolder viewHolder = new NewHomeZuijincaigouHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;

                }
                break;
                case 12: {
                    view = inflateItemView(parent, R.layout.new_home_remenfenlei);
                    NewHomeRemenfenleiHolder viewHolder = new NewHomeRemenfenleiHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;

                }
                break;

                case 13: {
                    view = inflateItemView(parent, R.layout.new_home_yaocheng_notice);
                    // Built with the activity rather than the plain context, and stored directly
                    // in the fragment field for onStart and onStop.
                    yaoChengNoticeHolder = new YaoChengNoticeViewHolder(getActivity(), view);
                    yaoChengNoticeHolder.setScreenWidth(screenWidth);
                    holder = yaoChengNoticeHolder;
                }
                break;
                case 14: {
                    view = inflateItemView(parent, R.layout.new_home_navigation_button);
                    NavigationButtonHolder viewHolder = new NavigationButtonHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;

                case 16: {
                    view = inflateItemView(parent, R.layout.new_home_sec_kill_layout);
                    NewHomeSecKillHolder viewHolder = new NewHomeSecKillHolder(getContext(), view);
                    // A finished countdown calls onCountdownEnd on the fragment, which reloads
                    // from page 1.
                    viewHolder.setCountdownEndListener(NewHomeFragment.this);
                    viewHolder.setScreenWidth(screenWidth);
                    secKillHolders.add(viewHolder);
                    holder = viewHolder;
                }
                break;
                case 999: {
                    view = inflateItemView(parent, R.layout.new_home_loadmore);
                    LoadMoreHolder viewHolder = new LoadMoreHolder(getContext(), view);
                    viewHolder.setScreenWidth(screenWidth);
                    holder = viewHolder;
                }
                break;
                // footer listing frequently bought products, sized to fill the list height
                case 9527: {
                    View viewsell = LayoutInflater.from(getContext()).inflate(R.layout.new_home_often_buy_list_item, null);
                    final OftenBuyListViewHolder viewHolder = new OftenBuyListViewHolder(getContext(), viewsell);
                    viewHolder.setProducts(products);
                    viewHolder.setListener(NewHomeFragment.this);
                    viewHolder.setFragment(getFragmentManager());
                    viewHolder.setScreenWidth(screenWidth);
                    oftenBuyHolder = viewHolder;
                    // A one-shot pre-draw listener removes itself, then sets the footer's height
                    // to the list's height. It returns false to cancel that frame so the next pass
                    // uses the new height. It reads the oftenBuyHolder field when it runs.
                    final ViewTreeObserver observer = parent.getViewTreeObserver();
                    observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(this);
                            }
                            ViewGroup.LayoutParams layoutParams = oftenBuyHolder.itemView.getLayoutParams();
                            layoutParams.height = parent.getHeight();
                            oftenBuyHolder.itemView.setLayoutParams(layoutParams);
                            return false;
                        }
                    });
                    holder = oftenBuyHolder;
                }
                break;
                default: {
                    view = new FrameLayout(getContext());
                    holder = new EmptyTemplateHolder(getContext(), view);
                }
                break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The load-more footer reports more pages while pageId is within pageSize; with
            // pageSize 3, pageId 4 shows no more and pageId 3 shows more.
            if (holder instanceof LoadMoreHolder) {
                if (pageId > data.pageSize) {
                    ((LoadMoreHolder) holder).setHasMore(false);
                } else {
                    ((LoadMoreHolder) holder).setHasMore(true);
                }
                return;
            }
            // Once every page is loaded, the often-buy footer has no template at this position, so
            // it is bound with null.
            if (pageId > data.pageSize && holder instanceof OftenBuyListViewHolder) {
                holder.itemView.setTag(R.id.disableDivider, true);
                ((BaseTemplateHolder) holder).setPosition(position);
                ((BaseTemplateHolder) holder).bindData(null);
                return;
            }
            // Rows whose position is not a template never reach this line, because both footer
            // cases returned above.
            boolean disableDivider = data.templates.get(position).disableDivider;
            holder.itemView.setTag(R.id.disableDivider, disableDivider);
            try {
                ((BaseTemplateHolder) holder).setPosition(position);
                // A template with no contents is hidden and collapsed to zero size, and the
                // type-specific checks below are skipped.
                if (data.templates.get(position).contents == null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    holder.itemView.setVisibility(View.GONE);

                    lp.height = 0;
                    lp.width = 0;
                    return;
                }
                ((BaseTemplateHolder) holder).setPosition(position);
                ((BaseTemplateHolder) holder).bindData(data.templates.get(position));
            } catch (Exception e) {
                // Any binding failure collapses the row the same way, so one bad template does not
                // break the list.
                e.printStackTrace();
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                holder.itemView.setVisibility(View.GONE);

                lp.height = 0;
                lp.width = 0;
            }
            // The favourites row is visible only when its contents list is non-empty.
            if (holder instanceof ConsumerFavouriteViewHolder) {
                ((ConsumerFavouriteViewHolder) holder).setItemVisible(ListUtils.size(data.templates.get(position).contents.data) != 0);
            }

            if (holder instanceof NewHomeSecKillHolder) {
                // A missing recommend hides the row. If the end time is before the system time and
                // positive, the row hides; an end time of 0 or less leaves visibility as it was.
                // Otherwise the row shows only with at least one product. For example, end 5000
                // and system 6000 hides it, while end 9000 and system 6000 with three products
                // shows it.
                if (data.templates.get(position).contents.recommend != null) {
                    if (data.templates.get(position).contents.recommend.downTimeMillis < data.templates.get(position).contents.recommend.sysTimeMillis) {
                        if (data.templates.get(position).contents.recommend.downTimeMillis > 0) {
                            ((NewHomeSecKillHolder) holder).setItemVisible(false);
                        }
                    } else {
                        ((NewHomeSecKillHolder) holder).setItemVisible(ListUtils.size(data.templates.get(position).contents.recommend.floorProductDtos) == 0 ? false : true);
                    }
                } else {
                    ((NewHomeSecKillHolder) holder).setItemVisible(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One slot past the templates is the footer row (load-more or often-buy); an empty
            // template list yields no items.
            if (data != null && !ListUtils.isEmpty(data.templates)) return data.templates.size() + 1;
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // An empty template list gives type 0, though getItemCount is then 0. The footer is
            // 9527 only when every page is loaded, the user is logged in and products is
            // non-empty; otherwise it is 999. A null template gives 0, which becomes an empty
            // holder.
            if (data == null || data.templates == null || data.templates.size() == 0) {
                return 0;
            } else {
                if (position == data.templates.size()) {
                    if (pageId > data.pageSize && UserSession.isLoggedIn()) {
                        if (ListUtils.size(products) > 0) {
                            return 9527;
                        }
                    }
                    return 999;
                } else {
                    if (data.templates.get(position) != null) {
                        return data.templates.get(position).templateType;
                    }
                    return 0;
                }
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            releaseSecKillHolders();
        }

        private void releaseSecKillHolders() {
            // Stops each tracked countdown view and forgets the holders, so the next adapter
            // starts with an empty list.
            if (secKillHolders.size() > 0) {
                for (NewHomeSecKillHolder holder : secKillHolders) {
                    if (holder != null && holder.getCountdownView() != null)
                        holder.getCountdownView().stop();
                }
                secKillHolders.clear();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void showHookGood(MpHookGoodBean mpHookGoodBean) {

    }

    @Override
    public void showNotice(String errorStr) {

    }


    @Override
    public void showProductData4Home(ProductData4Home productData4Home) {

    }


    @Override
    public void showResultData(ResultData resultData) {

    }

    @Override
    public void showCartAdded(NewCartAddVO newCartAddVO) {

    }

    @Override
    public void showCount(ResultData resultData) {

    }

    @Override
    public void showHintMessage(String errorStr) {

    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showPageEnd() {

    }

    @Override
    public void showProduct(ProductData productData) {

    }

    @Override
    public void showProductList(ResultData<List<ProductData>> resultData) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean bean) {

    }
    @Override
    public void showSearchShop(SearchShopBean bean){

    }

    @Override
    public void showFavProduct(ProductData productData) {

    }
    @Override
    public void showProductError(String code,String msg,Throwable e){

    }
}

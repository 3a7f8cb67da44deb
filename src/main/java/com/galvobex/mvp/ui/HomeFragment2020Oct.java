/*
 * Builds a feed screen from "floors" that a recommendation API returns. The floors are cached as
 * JSON in shared preferences and drawn in a RecyclerView under a collapsing app bar. Each floor
 * load chains into a station background image: its dominant colour picks the toolbar and icon
 * style, and for logged-in users a tab strip with a ViewPager of product fragments is then
 * requested. onResume layers per-account extras on top: a one-shot popup request, side float
 * icons, a rotating buyer message driven by a Handler, an unread badge, and a coupon or pharmacy
 * entry. The station code is taken from the login data and falls back to DEFAULT_STATION_CODE.
 * EventBus registration lives between onStart and onStop.
 */
package com.galvobex.mvp.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.adapter.OldConsumerCouponAdapter;
import com.galvobex.api.CityFissionApi;
import com.galvobex.api.CurrentProvinceApi;
import com.galvobex.api.HomeRecommendApi;
import com.galvobex.api.MessageApi;
import com.galvobex.api.RedEnvelopeApi;
import com.galvobex.api.ViewProductApi;
import com.galvobex.api.service.LinkageApi;
import com.galvobex.api.vo.CityBuyListBean;
import com.galvobex.api.vo.CityBuyListData;
import com.galvobex.api.vo.CurrentProvinceServiceVo;
import com.galvobex.api.vo.SendCouponSwitchBean;
import com.galvobex.api.vo.ShareCommandLinkageData;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.Coupon4TrackBean;
import com.galvobex.bean.HomeFragmentTabName;
import com.galvobex.bean.HomePopupDataBean;
import com.galvobex.bean.NewHomeBigImgBean;
import com.galvobex.bean.OldConsumerBackCouponBean;
import com.galvobex.data.LoginData;
import com.galvobex.db.Search;
import com.galvobex.manager.ShareCommandHelper;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.SpUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UriRouter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ElapsedTicker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own tab listener for the flow tabs, and as the cart listener handed to every floor
 * adapter it builds; the cart callback has an empty body here.
 */
@NBSInstrumented
public class HomeFragment2020Oct extends BaseFragment implements TabLayout.OnTabSelectedListener, FragmentNewHomeMainAdapter.CartChangeListener {

    /**
     * Request code for the red envelope screen. openRedPackage starts that screen from the host
     * activity, so the result is delivered to the activity under this code, not to this fragment.
     */
    public static int redEnvelopeRequestCode = 2019;
    /**
     * Preference file and key holding the JSON of floorList; saveHomeCache writes them after each
     * successful floor load and restoreHomeCache reads them back in loadData.
     */
    private static final String HOME_PREF_NAME = "home_cache_2020_oct";
    private static final String HOME_CACHE_KEY = "home_cache_data";
    /**
     * Sent whenever there is no login data or its station is empty; the same fallback expression
     * is repeated in loadHomeData, loadTopBackground, loadTabs and getStationCode.
     */
    private static final String DEFAULT_STATION_CODE = "000000";
    /**
     * Radius in dp, converted with dp2px before use on the pill behind the selected tab's
     * description.
     */
    private static final int TAB_CORNER_RADIUS = 20;
    /**
     * Title text sizes for the selected and unselected tab; createTabView gives the first tab the
     * active size up front, since the pager opens on index 0.
     */
    private static final int TEXT_SIZE_ACTIVE = 16;
    private static final int TEXT_SIZE_INACTIVE = 14;
    /**
     * Milliseconds between buyer messages; each run of marqueeRunnable shows one entry and then
     * reposts itself with this delay.
     */
    private static final int MARQUEE_INTERVAL = 5000;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.home_title_view)
    LinearLayout homeTitleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.im_msg_number)
    TextView imMsgNumber;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.iv_red_package)
    SimpleDraweeView threeInOneSidePopup;
    @BindView(R.id.close_3in1)
    ImageView close3in1;
    @BindView(R.id.img_evaluate)
    SimpleDraweeView imgEvaluate;
    @BindView(R.id.close_evaluate)
    ImageView closeEvaluate;
    @BindView(R.id.ll_single_msg)
    LinearLayout llSingleMsg;
    @BindView(R.id.tv_single_msg)
    TextView tvSingleMsg;
    @BindView(R.id.iv_close_msg)
    ImageView ivCloseMsg;
    @BindView(R.id.iv_top_background)
    ImageView ivTopBackground;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Latest floor response; syncFloorData copies its list into floorList, and getPageTimeStamp on
     * it is saved per user.
     */
    NewHomeTotalFloorBean floorData;
    /**
     * Zero unless the host is MainActivity; used as the recycler view's top padding and subtracted
     * in both at-top tests.
     */
    private int statusBarHeight;
    /**
     * Pixels by which the background image reaches past the recycler view plus 54dp. loadHomeData
     * resets it to 0, and a post after the image is laid out sets it again; adjustTabMargins only
     * acts when it is positive.
     */
    int topOffset;
    /**
     * Dominant colour of the loaded background image, with 0 meaning "no image". It chooses the
     * toolbar fill, the dark or light icon set and the flag passed to the floor adapter.
     */
    private int topBackgroundColor;
    /**
     * The one list instance shared with every FragmentNewHomeMainAdapter. syncFloorData and
     * restoreHomeCache change it in place, so adapters keep seeing current floors without being
     * handed a new list.
     */
    private List<NewHomeFloorBean> floorList = new ArrayList<>();
    private FragmentNewHomeMainAdapter homeAdapter;
    private boolean isRefreshing = false;
    /**
     * One-shot gate for loadPopupData. onLoginDataUpdate opens it and the request clears it, so a
     * login yields one popup fetch, not one per resume.
     */
    private boolean popupEnabled = false;
    /**
     * Set by onLoginDataUpdate so the next onResume reloads floors one more time and then clears
     * it.
     */
    private boolean needsReload = false;
    private ClassicsHeader classicsHeader;
    private HomeTabPagerAdapter tabAdapter;
    private List<HomeFragmentTabName> tabNames;
    /**
     * Fragments shown in the ViewPager. HomeTabPagerAdapter rebuilds this list whenever its tabs
     * change, and getItem returns these exact instances by index.
     */
    private List<HomeFragmentProductFragment> tabFragments = new ArrayList<>();
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.search_bg_ll)
    LinearLayout searchBgLL;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * The popup that loadPopupData received, later replaced by the side item that loadSliderPopups
     * stores. The click handlers, openRedPackage and the coupon dialog all read their URL, titles
     * and coupons from it.
     */
    private HomePopupDataBean popupData;
    /**
     * Queue for the buyer message line. loadCityBuyList refills it, and marqueeRunnable consumes
     * it from the head, one entry per tick.
     */
    private List<CityBuyListBean> cityBuyList = new ArrayList<>();
    private Animation marqueeAnim;
    /**
     * The entry now on screen, kept so a click on the message line can open its jump URL.
     */
    private CityBuyListBean cityBuyMessage;
    /**
     * Bound to the looper of the thread that creates the fragment. The marquee chain is posted and
     * removed through this one instance, so removeCallbacks can find it.
     */
    private Handler handler = new Handler();
    /**
     * Each run shows the head of cityBuyList with a slide-in, reports its exposure, drops it and
     * reposts itself. Once the queue is empty it hides the line but keeps reposting every
     * MARQUEE_INTERVAL, until hideCityBuyMessage removes it or the line view is gone.
     */
    private Runnable marqueeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With the line view unbound, nothing is reposted, so the chain ends here.
                if (llSingleMsg != null) {
                    if (ListUtils.isEmpty(cityBuyList)) {
                        llSingleMsg.setVisibility(View.GONE);
                    } else {
                        // Read without removing; the entry is removed only after it has been
                        // displayed and reported, so a failure before then leaves it queued.
                        cityBuyMessage = cityBuyList.get(0);
                        // Clears any running animation first, so every message restarts the
                        // slide-in from its beginning.
                        tvSingleMsg.clearAnimation();
                        llSingleMsg.setVisibility(View.VISIBLE);
                        marqueeAnim = AnimationUtils.loadAnimation(context, R.anim.live_push_left_in);
                        marqueeAnim.reset();
                        llSingleMsg.startAnimation(marqueeAnim);
                        // Only part of the buyer's name is shown
                        String customName = cityBuyMessage.getCusterName().length() > 9
                                ? "**" + cityBuyMessage.getCusterName().substring(cityBuyMessage.getCusterName().length() - 6)
                                : "**" + cityBuyMessage.getCusterName().substring(Math.min(4, cityBuyMessage.getCusterName().length()), cityBuyMessage.getCusterName().length());
                        // customName above keeps only the tail of the name: a 12-character name
                        // gives "**" plus its last 6 characters, a 7-character name gives "**"
                        // plus characters 4 to 6, and a name of 4 or fewer characters leaves just
                        // "**".
                        tvSingleMsg.setText(getString(R.string.home_city_msg, cityBuyMessage.getCityName(), customName, cityBuyMessage.getProductName()));
                        trackCityBuyExposure(cityBuyMessage);
                        cityBuyList.remove(0);
                    }
                    // Reposted whether or not a message was shown, so an empty queue is polled
                    // again after the interval.
                    handler.postDelayed(this, MARQUEE_INTERVAL);
                }
            }catch (Exception e){
                // An exception, such as a null name, is printed and skips the repost, which stops
                // the marquee until loadCityBuyList starts it again.
                e.printStackTrace();
            }
        }
    };
    @BindView(R.id.send_coupon_entrance_view)
    View sendCouponEntranceView;
    @BindView(R.id.send_coupon_entrance_title)
    TextView sendCouponEntranceTitle;
    @BindView(R.id.send_coupon_entrance_close)
    ImageView sendCouponEntranceClose;
    @BindView(R.id.pharmacy_entrance_view)
    View pharmacyEntranceView;
    @BindView(R.id.pharmacy_entrance_title)
    TextView pharmacyEntranceTitle;
    @BindView(R.id.pharmacy_entrance_close)
    ImageView pharmacyEntranceClose;
    /**
     * Last response from the home tips call, kept while the pharmacy entry is shown.
     */
    private ShareCommandLinkageData pharmacyLinkage;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_2020_oct;
    }

    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Always answers true; it does not read any state.
     */
    protected boolean shouldShowToolbar() {
        return true;
    }

    @Override
    protected boolean isObservingAccount() {
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume; only loadSendCouponSwitch shows it again, and that runs only for
        // logged-in users.
        sendCouponEntranceView.setVisibility(View.GONE);
        if (isObservingAccount()) {
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
        loadCurrentStation();
        if (UserSession.isLoggedIn()) {
            loadPopupData();
            loadMessageCount();
            loadSendCouponSwitch();
        }
        // The flag is cleared after the load is issued, so exactly one extra reload follows each
        // login update.
        if (needsReload) {
            loadHomeData();
            needsReload = false;
        }
    }

    @Override
    protected void initView(View view) {
        // statusBarHeight stays 0 unless the host is MainActivity, in which case the recycler view
        // is padded by the bar height so floors start below it.
        adjustStatusBarPadding(homeTitleView);
        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
            statusBarHeight = ((MainActivity) getActivity()).getStatusBarHeight();
        }
        homeRecyclerView.setPadding(0, statusBarHeight, 0, 0);
        // The adapter is built before the refresh layout is set up; the refresh listener's reload
        // writes into the same floorList.
        initRecyclerView();
        initAppBarListener();
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        if (hasHomeCache()) {
            restoreHomeCache();
        }
        loadHomeData();
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        if (threeInOneSidePopup != null) {
            threeInOneSidePopup.setVisibility(View.GONE);
        }
        close3in1.setVisibility(View.GONE);
        closeEvaluate.setVisibility(View.GONE);
        if (imgEvaluate != null) {
            imgEvaluate.setVisibility(View.GONE);
        }
        setPopupEnabled(true);
        needsReload = true;
        loadHomeData();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        loadHomeData();
        if (pharmacyEntranceView != null) {
            pharmacyEntranceView.setVisibility(View.GONE);
        }
        if (threeInOneSidePopup != null) {
            threeInOneSidePopup.setVisibility(View.GONE);
        }
        if (imMsgNumber != null) {
            imMsgNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets topOffset, so tab margins are not taken from the previous image before it is
     * re-measured. The request carries the per-user page timestamp, defaulting to an empty string,
     * and the station code.
     */
    private void loadHomeData() {
        topOffset = 0;
        showProcessDialog();
        String pageTimeStamp = (String) SpUtils.getValue(context, getPageTimeStampKey(), "");
        String stationCode = (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation()))
                ? DEFAULT_STATION_CODE : UserSession.getLoginData().getStation();
        new HomeRecommendApi().getFirstPartFloors(1, pageTimeStamp, stationCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleFloorData((NewHomeTotalFloorBean) result);
            }

            // Floors go in first, then the timestamp and cache are written. Only then is the
            // background requested, and that chain ends in loadTabs for logged-in users.
            public void handleFloorData(@NonNull NewHomeTotalFloorBean result) {
                dismissProcessDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.e();
                }
                // syncFloorData keeps the previous floors when the response list is null or empty,
                // so a blank answer does not clear the screen.
                floorData = result;
                syncFloorData();
                // An empty timestamp is not stored, so the previous one stays for the next
                // request.
                if (!TextUtils.isEmpty(floorData.getPageTimeStamp())) {
                    SpUtils.putValue(context, getPageTimeStampKey(), floorData.getPageTimeStamp());
                }
                // Paired with ElapsedTicker.stop in onDestroy.
                ElapsedTicker.start();
                // Writes whatever floorList holds now: the new floors, or the previous ones when
                // the response list was empty.
                saveHomeCache();
                // Guests never see tabs; loadTopBackground also requests tabs only for logged-in
                // users.
                if (!UserSession.isLoggedIn()) {
                    hideTabs();
                }
                // Chained after the floors so the adapter that the background step rebuilds is
                // given the new list.
                loadTopBackground();
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                dismissProcessDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.e();
                }
                ToastUtil.showToast(errorMsg);
                hideTabs();
            }
        });
    }

    /**
     * Either outcome, an image or none, ends in resetTopBackground or loadTopBackgroundImage, and
     * both of those request tabs for logged-in users.
     */
    private void loadTopBackground() {
        String stationCode = (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation()))
                ? DEFAULT_STATION_CODE : UserSession.getLoginData().getStation();
        new HomeRecommendApi().getBigImage(stationCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleBigImage((NewHomeBigImgBean) result);
            }

            public void handleBigImage(@NonNull NewHomeBigImgBean bean) {
                // An empty image path is treated like an error and returns the bar to the plain
                // style.
                if (!TextUtils.isEmpty(bean.getImgPath())) {
                    loadTopBackgroundImage(bean.getImgPath());
                } else {
                    resetTopBackground();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                resetTopBackground();
            }
        });
    }

    /**
     * Returns the top bar to the no-image style. A colour of 0 selects white toolbar fill and dark
     * icons, and the adapter is rebuilt with its flag false. Returns early if the view is not
     * bound.
     */
    private void resetTopBackground() {
        if (ivTopBackground == null) return;
        ivTopBackground.setImageBitmap(null);
        ivTopBackground.setVisibility(View.GONE);
        topBackgroundColor = 0;
        applyTopBarStyle();
        refreshHomeAdapter();
        if (UserSession.isLoggedIn()) {
            loadTabs();
        }
    }

    /**
     * Loads the image as a bitmap, shows it and takes its dominant colour. When Palette finds no
     * dominant swatch, the previous topBackgroundColor and icon style stay as they were.
     */
    private void loadTopBackgroundImage(String url) {
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                if (ivTopBackground == null) return;
                ivTopBackground.setImageBitmap(resource);
                ivTopBackground.setVisibility(View.VISIBLE);
                android.support.v7.graphics.Palette.Swatch palette = android.support.v7.graphics.Palette.from(resource).generate().getDominantSwatch();
                if (palette != null) {
                    topBackgroundColor = palette.getRgb();
                    applyTopBarStyle();
                }
                // Rebuilt after the colour is set, so the new adapter receives topBackgroundColor
                // != 0.
                refreshHomeAdapter();
                // Posted so it runs after layout, when measured heights exist. Example: an image
                // of 900 px, a recycler view of 600 px and 54dp of 162 px at density 3 give
                // topOffset = 138.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        int extra = ScreenUtils.dp2px(context, 54.0f);
                        topOffset = ivTopBackground.getMeasuredHeight() - homeRecyclerView.getMeasuredHeight() - extra;
                    }
                });
                if (UserSession.isLoggedIn()) {
                    loadTabs();
                }
            }
        });
    }

    /**
     * A non-empty list shows the tab area and binds it through setupTabs; an empty list or an
     * error hides it.
     */
    private void loadTabs() {
        String stationCode = (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation()))
                ? DEFAULT_STATION_CODE : UserSession.getLoginData().getStation();
        new HomeRecommendApi().getFlowTabs(stationCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleTabs((List<HomeFragmentTabName>) result);
            }

            public void handleTabs(@NonNull List<HomeFragmentTabName> tabs) {
                if (ListUtils.getSize(tabs) > 0) {
                    showTabs();
                    tabNames = tabs;
                    setupTabs(tabNames);
                } else {
                    hideTabs();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                hideTabs();
            }
        });
    }

    /**
     * Replaces floorList only with a non-empty list, and does so in place, so adapters holding the
     * list see the change.
     */
    private void syncFloorData() {
        if (floorData != null && !ListUtils.isEmpty(floorData.getList())) {
            floorList.clear();
            floorList.addAll(floorData.getList());
        }
    }

    /**
     * Shared handler for the bound views. The two side views carry a type tag set by
     * loadSliderPopups, and the evaluate image carries its jump URL as its tag.
     */
    @OnClick({R.id.close_3in1, R.id.close_evaluate, R.id.img_evaluate, R.id.send_coupon_entrance_close,
            R.id.search_bg_ll, R.id.scanningView, R.id.ll_single_msg, R.id.iv_red_package, R.id.send_coupon_entrance_view,
            R.id.iv_close_msg, R.id.main_message_view})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.close_3in1:
                String type = (String) v.getTag();
                // Close type "2" is sent. On success, reportPopupClose hides the side icon for
                // types "2" and "5" only, so a "1" or "3" icon stays visible.
                reportPopupClose(type, "2");
                if ("5".equals(type)) {
                    EventTracker.trackEvent("NewSalesFloatingIconClose", null);
                } else if ("2".equals(type)) {
                    EventTracker.trackEvent("WelcomeSalesFloatingIconClose", null);
                }
                break;
            case R.id.close_evaluate:
                // On success, reportPopupClose hides both evaluate views for type "4" with close
                // type "2".
                reportPopupClose("4", "2");
                EventTracker.trackNps("关闭");
                break;
            case R.id.img_evaluate:
                // The tag is the jump URL set in loadSliderPopups; an empty tag does nothing.
                String evaluateUrl = (String) v.getTag();
                if (!TextUtils.isEmpty(evaluateUrl)) {
                    UrlRouter.openUrl(context, evaluateUrl);
                    EventTracker.trackNps("点击");
                }
                break;
            case R.id.iv_close_msg:
                // Stops the marquee locally and then sends the close request; its response is
                // ignored.
                hideCityBuyMessage();
                clearMessageCount();
                break;
            case R.id.iv_red_package:
                // Type "3" opens popupData's URL with a tracking click. Type "1" opens the red
                // envelope and hides the icon and its close button. Types "2" and "5" open the URL
                // and track per type.
                String popType = (String) v.getTag();
                if ("3".equals(popType)) {
                    UrlRouter.openUrl(context, popupData.getJumpUrl());
                    EventTracker.trackFloorClick(true
                            , "", "", ""
                            , "", "S10206", "侧边栏广告", ""
                            , "I10209", "点击跳转", "", ""
                            , "", "", "", "", "", "");
                } else if ("1".equals(popType)) {
                    openRedPackage();
                    if (threeInOneSidePopup != null) {
                        threeInOneSidePopup.setVisibility(View.GONE);
                    }
                    if (close3in1.isShown()) {
                        close3in1.setVisibility(View.GONE);
                    }
                } else if ("2".equals(popType) || "5".equals(popType)) {
                    UrlRouter.openUrl(context, popupData.getJumpUrl());
                    if ("5".equals(popType)) {
                        EventTracker.trackEvent("NewSalesFloatingIconClick", null);
                    } else if ("2".equals(popType)) {
                        EventTracker.trackEvent("WelcomeSalesFloatingIconClick", null);
                    }
                }
                break;
            case R.id.ll_single_msg:
                // Nothing happens unless the message on screen has a jump URL.
                if (cityBuyMessage != null && !TextUtils.isEmpty(cityBuyMessage.getJumpUrl())) {
                    EventTracker.trackFloorClick(false
                            , "", "", ""
                            , "", "S1021", "同城裂变推荐", ""
                            , "I1061", "同城裂变点击", "", cityBuyMessage.getProductName()
                            , "", "", "", "", "", "");

                    EventTracker.trackOperationClick("", "", ""
                            , "I1061", "同城裂变推荐", "");
                    UrlRouter.openUrl(context, cityBuyMessage.getJumpUrl());
                }
                break;
            case R.id.main_message_view:
                // A guest is sent to login with a jump-target extra; a logged-in user goes
                // straight to the message box.
                if (!UserSession.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("jump_type_key", "fky://message/box");
                    startActivity(intent);
                } else {
                    EventTracker.trackFloorClick(true
                            , "", "", ""
                            , "", "", "", ""
                            , "I1010", "消息中心", "0", ""
                            , "", "", "", "", "", "");
                    startActivity(new Intent(getActivity(), MessageBoxActivity.class));
                }
                break;
            case R.id.scanningView:
                EventTracker.trackFloorClick(true
                        , "", "", ""
                        , "", "", "", ""
                        , "I1030", "扫一扫", "0", ""
                        , "", "", "", "", "", "");
                EventTracker.trackSearchButtonClick("扫一扫");
                // Records the scan click before launching the scanner.
                startScan();
                break;
            case R.id.search_bg_ll:
                EventTracker.trackFloorClick(true
                        , "", "", ""
                        , "", "", "", ""
                        , "I1000", "搜索框", "0", "", "", "", "", "", "", "");
                EventTracker.trackSearchButtonClick("搜索框");
                // The extras tell the search screen it came from the search bar of this page.
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                intent.putExtra("search_function", SearchFunction.TypeSearchBar);
                intent.putExtra("search_page_source", SearchPageSource.TypeHome);
                startActivity(intent);
                break;
            case R.id.send_coupon_entrance_close:
                // Hidden only locally; the next onResume hides it again and asks the server
                // whether to show it.
                sendCouponEntranceView.setVisibility(View.GONE);
                break;
            case R.id.send_coupon_entrance_view:
                openCouponCenter();
                break;
        }
    }

    /**
     * Skipped when the fragment is not attached. The first adapter is built with its last flag
     * false, because no background colour exists yet, and it is given the shared floorList.
     */
    private void initRecyclerView() {
        if (!isAdded()) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(context);
        homeAdapter = new FragmentNewHomeMainAdapter(getActivity(), floorList, screenWidth
                , getChildFragmentManager(), this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        homeRecyclerView.setHasFixedSize(true);
        homeRecyclerView.setFocusableInTouchMode(false);
        homeRecyclerView.setLayoutManager(linearLayoutManager);
        homeRecyclerView.setAdapter(homeAdapter);
        homeRecyclerView.setItemViewCacheSize(10);
        homeRecyclerView.setDrawingCacheEnabled(true);
        homeRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    /**
     * Builds a new adapter instead of notifying the old one, because the background flag,
     * topBackgroundColor != 0, is a constructor argument.
     */
    private void refreshHomeAdapter() {
        if (!isAdded()) {
            return;
        }
        homeAdapter = new FragmentNewHomeMainAdapter(getActivity(), floorList,
                ScreenUtils.getScreenWidth(context), getChildFragmentManager(), this, topBackgroundColor != 0);
        homeRecyclerView.setAdapter(homeAdapter);
    }

    /**
     * The toolbar is transparent while the offset is above -20: -10 gives transparent, -30 gives
     * solid. MainActivity is told about the at-top state only when the offset has actually
     * changed.
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                setToolbarTransparent(offset > -20);
                // Transparency is applied on every callback, but the stored offset and the
                // activity update only change on a new value.
                if (appBarOffset == offset) {
                    return;
                }
                appBarOffset = offset;
                boolean atTop = isAtTopOffset();
                if (getActivity() != null && (getActivity() instanceof MainActivity)) {
                    ((MainActivity) getActivity()).updateHomeScrollState(atTop);
                }
            }
        });
    }

    /**
     * The header is styled before it is attached. The listener's b override records a refresh
     * event and reloads floors.
     */
    private void initRefreshLayout() {
        mRefreshLayout.e(true);
        mRefreshLayout.c(true);
        mRefreshLayout.d(false);
        classicsHeader = new ClassicsHeader(context);
        applyHeaderStyle();
        mRefreshLayout.a(classicsHeader);
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.c.d_2() {
            @Override
            public void b(@NonNull com.scwang.smartrefresh.layout.a.i refreshlayout) {
                EventTracker.trackFloorClick(false
                        , "", "", ""
                        , "", "", "", ""
                        , "I1041", "刷新首页", "", ""
                        , "", "", "", "", "", "");
                loadHomeData();
            }
        });
    }

    /**
     * Builds the drawable before the attachment check, then returns if the fragment is not
     * attached. The same adapter is kept across calls: the first call creates it, later calls swap
     * its tabs and notify.
     */
    private void setupTabs(List<HomeFragmentTabName> tabList) {
        final GradientDrawable gd = new GradientDrawable();
        gd.setColor(ContextCompat.getColor(context, R.color.hot_red));
        int radiusInPx = ScreenUtils.dp2px(context, TAB_CORNER_RADIUS);
        gd.setCornerRadius(radiusInPx);
        if (!isAdded()) {
            return;
        }
        if (tabAdapter == null) {
            tabAdapter = new HomeTabPagerAdapter(getChildFragmentManager(), tabList);
        } else {
            tabAdapter.setTabs(tabList);
            tabAdapter.notifyDataSetChanged();
        }
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views below must
        // be set after it.
        tabLayout.setupWithViewPager(viewPager, true);
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The first child of TabLayout holds the tab views; their padding is cleared so the
            // custom views fill each tab.
            tabStrip.getChildAt(i).setPadding(0, 0, 0, 0);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab itemTab = tabLayout.getTabAt(i);
            if (itemTab != null) {
                View tabView = tabAdapter.createTabView(i);
                itemTab.setCustomView(tabView);
            }
        }
        tabLayout.addOnTabSelectedListener(this);
        // Selects the first page, which createTabView already styled as selected.
        viewPager.setCurrentItem(0);
    }

    /**
     * Called whenever topBackgroundColor changes: it restyles the header, clears the toolbar and
     * swaps the icon set.
     */
    private void applyTopBarStyle() {
        applyHeaderStyle();
        setToolbarTransparent(true);
        applyIconStyle();
    }

    /**
     * The header keeps a white background whatever the image colour is.
     */
    private void applyHeaderStyle() {
        if (classicsHeader != null) {
            classicsHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
            classicsHeader.a(Color.parseColor("#333333"));
        }
    }

    /**
     * The solid state uses white when no image colour exists, and the image's dominant colour
     * otherwise.
     */
    private void setToolbarTransparent(boolean transparent) {
        if (transparent) {
            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        } else {
            toolbar.setBackgroundColor(topBackgroundColor == 0
                    ? ContextCompat.getColor(context, R.color.white)
                    : topBackgroundColor);
        }
    }

    /**
     * A colour of 0 means no image, so dark icons on a light search field are used. Any other
     * colour switches to white icons and a red-text badge. Both branches end with a transparent
     * toolbar.
     */
    private void applyIconStyle() {
        if (topBackgroundColor == 0) {
            ivScan.setImageResource(R.mipmap.scanning_black);
            tvScan.setTextColor(ContextCompat.getColor(context, R.color.t16_color));
            ivSearchIcon.setImageResource(R.drawable.search_black);
            searchBgLL.setBackgroundResource(R.drawable.search_view_bg_blue);
            ivMsg.setImageResource(R.drawable.home_title_im_msg_black);
            tvMsg.setTextColor(ContextCompat.getColor(context, R.color.t16_color));
            imMsgNumber.setBackgroundResource(R.drawable.main_im_msg_red_bg);
            imMsgNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            ivScan.setImageResource(R.mipmap.scanning);
            tvScan.setTextColor(ContextCompat.getColor(context, R.color.white));
            ivSearchIcon.setImageResource(R.drawable.search_view);
            searchBgLL.setBackgroundResource(R.drawable.search_view_bg_new);
            ivMsg.setImageResource(R.drawable.home_title_im_msg_white);
            tvMsg.setTextColor(ContextCompat.getColor(context, R.color.white));
            imMsgNumber.setBackgroundResource(R.drawable.main_im_msg_white_bg);
            imMsgNumber.setTextColor(ContextCompat.getColor(context, R.color.hot_red));
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    /**
     * Guests share one fixed key, while a logged-in user's timestamp is stored under the user id,
     * so accounts do not overwrite each other's timestamp.
     */
    private String getPageTimeStampKey() {
        return TextUtils.isEmpty(UserSession.getUserId()) ? "page_time_stamp_key" : UserSession.getUserId();
    }

    @Override
    public void onRefreshRequested() {
        loadHomeData();
    }

    /**
     * Missing if either check reports the camera as not granted. requireNonNull throws when the
     * fragment has no context.
     */
    private boolean needsCameraPermission() {
        return !new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .isGranted(Manifest.permission.CAMERA)
                || ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only shows an explanation dialog when permission is missing. commitAllowingStateLoss lets it
     * be added even after the state has been saved.
     */
    private void requestCameraPermission() {
        if (needsCameraPermission()) {
            ComplianceTopMsgDialog dialog = new ComplianceTopMsgDialog();
            dialog.setContent("相机权限使用说明", "用于扫描商品条码识别商品和扫描店铺二维码进入对应的店铺首页");
            getFragmentManager().beginTransaction().add(dialog, dialog.getTag()).commitAllowingStateLoss();
        }
    }

    /**
     * Launches the scanner with a fixed configuration and routes each result three ways. Deep-link
     * content goes to UriRouter, a result of type 3 only records a tracking event, and any other
     * non-empty content opens a product search.
     */
    private void startScan() {
        requestCameraPermission();
        cn.bertsir.zbar.d_2 config = new cn.bertsir.zbar.d_2.a_2()
                .a("扫描商品条码/店铺二维码")
                .d(true)
                .b(true)
                .a(true)
                .c(false)
                .d(-1)
                .c(-1)
                .a(2000)
                .g(2)
                .i(1)
                .h(25)
                .f(true)
                .e(true)
                .g(true)
                .b("扫码找药")
                .e(getResources().getColor(R.color.transparent))
                .f(-1)
                .h(false)
                .i(false)
                .j(false)
                .j(1)
                .k(true)
                .c("选择要识别的图片")
                .l(false)
                .k(5000)
                .l(1)
                .m(false)
                .n(false)
                .b(1).a();

        e_2.a().a(config).a(getActivity(), new e_2.a_2() {
            @Override
            public void a(ScanResult result) {
                // Content that contains the app's deep link prefix is parsed as a URI and routed
                // in-app, provided the activity is still attached.
                if (result.getContent().contains("https://m.pharmacy.example/app_deeplink.html?model=")) {
                    Uri uri = Uri.parse(result.getContent());
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        UriRouter router = new UriRouter(uri, false, activity);
                        router.route();
                    }
                } else if (result.type == 3) {
                    // The page code is switched only for this one event and then set back to
                    // "home".
                    EventTracker.setPageCode("scanSearch");
                    EventTracker.trackFloorClick(true, "", "", ""
                            , "", "", "", "", "I8010", "返回", "1", ""
                            , "", "", "", "", "", "");
                    EventTracker.setPageCode("home");
                } else {
                    // Empty content is dropped; anything else goes to ProductStoreActivity as the
                    // scan search text, with the scan function and column extras.
                    if (!TextUtils.isEmpty(result.getContent())) {
                        Search search = new Search("", "", "0", "", "", "");
                        Intent intent = null;
                        intent = new Intent(getActivity(), ProductStoreActivity.class);
                        intent.putExtra("className", "HomeFragment2020Oct");
                        intent.putExtra("searchType", "0");
                        intent.putExtra("CategoryBean", new CategoryBean("", ""));
                        intent.putExtra("search", search);
                        intent.putExtra("scanningSearch", result.getContent());
                        intent.putExtra("isScanningSearch", "1");
                        intent.putExtra("isAssociation", 1);
                        intent.putExtra("search_function", SearchFunction.TypeScan);
                        intent.putExtra("search_page_source", SearchPageSource.TypeHome);
                        intent.putExtra("search_colum", SearchColumn.TypeSearchScan);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * When the server's station code differs from the logged-in user's, the station code and name
     * are updated, the user is synced and cookies are refreshed. Floors are not reloaded here; the
     * next loadHomeData sends the new code.
     */
    private void loadCurrentStation() {
        new CurrentProvinceApi().getCurrentProvince(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleProvince((CurrentProvinceServiceVo) result);
            }

            public void handleProvince(@NonNull CurrentProvinceServiceVo provinceServiceVo) {
                try {
                    if (UserSession.getLoginData() != null && !provinceServiceVo.getCode().equals(UserSession.getLoginData().getStation())) {
                        UserSession.getLoginData().setStation(provinceServiceVo.getCode());
                        UserSession.getLoginData().setStationName(provinceServiceVo.getName());
                        UserSession.syncGlobalUser();
                        CookieHelper.syncUserCookies(MyApplication.getInstance());
                    }
                }catch (Exception e){
                    // A null code from the response throws inside the comparison and is printed
                    // here, leaving the user's station unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    /**
     * Guests get a hidden badge without any request. A count of 0 hides it; any other count is
     * shown, with 99 as the cap, so 120 shows as "99".
     */
    public void loadMessageCount() {
        if (!UserSession.isLoggedIn()) {
            if (imMsgNumber != null) {
                imMsgNumber.setVisibility(View.INVISIBLE);
            }
            return;
        }
        try {
            new MessageApi().fetchUnreadCount(new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object result) {
                    handleUnreadCount((Integer) result);
                }

                public void handleUnreadCount(@NonNull Integer count) {
                    if (count == 0) {
                        if (imMsgNumber != null) {
                            imMsgNumber.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (imMsgNumber != null) {
                            imMsgNumber.setVisibility(View.VISIBLE);
                            imMsgNumber.setText(count > 99 ? "99" : "" + count);
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the clipboard to ShareCommandHelper; it runs when no popup of a known type was
     * received, or the popup request failed.
     */
    private void showFallbackPopup() {
        if (getActivity() != null) {
            ShareCommandHelper.handleClipboard(getActivity());
        }
    }

    public void setPopupEnabled(boolean enabled) {
        this.popupEnabled = enabled;
    }

    /**
     * The popup request runs once per opening of the gate. Type "1" opens the red envelope, "2" or
     * "4" shows the coupon dialog, "3" shows nothing, and any other type or an error falls back to
     * the clipboard check plus the side list.
     */
    public void loadPopupData() {
        if (popupEnabled && UserSession.isLoggedIn()) {
            // The gate is cleared before the request goes out, so a second onResume before the
            // reply cannot send another.
            setPopupEnabled(false);
            new RedEnvelopeApi().loadPopup(new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object result) {
                    handlePopupData((HomePopupDataBean) result);
                }

                public void handlePopupData(@NonNull HomePopupDataBean popupDataBean) {
                    popupData = popupDataBean;
                    String viewType = popupDataBean.getPopViewType();
                    if ("1".equals(viewType)) {
                        openRedPackage();
                        if (threeInOneSidePopup != null) {
                            threeInOneSidePopup.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(viewType) || "4".equals(viewType)) {
                        showOldConsumerPopup();
                    } else if (!"3".equals(viewType)) {
                        showFallbackPopup();
                        loadSliderPopups();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                    showFallbackPopup();
                    loadSliderPopups();
                }
            });
        }
        // The buyer message list is refreshed on every call for a logged-in user, even when the
        // popup gate is closed.
        if (UserSession.isLoggedIn()) {
            loadCityBuyList();
        }
    }

    /**
     * Hides every side view first, so stale icons never survive the reload. It then places at most
     * one evaluate entry and one side icon from the sidebar list for the current station.
     */
    private void loadSliderPopups() {
        if (threeInOneSidePopup != null) {
            threeInOneSidePopup.setVisibility(View.GONE);
        }
        close3in1.setVisibility(View.GONE);
        closeEvaluate.setVisibility(View.GONE);
        if (imgEvaluate != null) {
            imgEvaluate.setVisibility(View.GONE);
        }
        new RedEnvelopeApi().loadSidebar(getStationCode(), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSliderList((List<HomePopupDataBean>) data);
            }

            public void handleSliderList(@NonNull List<HomePopupDataBean> sliderList) {
                boolean hasEvaluate = false;
                boolean hasSlider = false;
                if (ListUtils.getSize(sliderList) > 0) {
                    // Stop once both an evaluate entry and a side popup have been shown
                    for (int i = 0; (!hasEvaluate || !hasSlider) && i < ListUtils.getSize(sliderList); i++) {
                        HomePopupDataBean sliderBean = sliderList.get(i);
                        if (sliderBean != null) {
                            String sliderType = sliderBean.getSliderViewType();
                            // Type "4" fills the evaluate slot only when it has a jump URL;
                            // otherwise the slot is hidden and the loop goes on.
                            if ("4".equals(sliderType)) {
                                if (!TextUtils.isEmpty(sliderBean.getJumpUrl()) && imgEvaluate != null) {
                                    imgEvaluate.setTag(sliderBean.getJumpUrl());
                                    imgEvaluate.setVisibility(View.VISIBLE);
                                    EventTracker.trackNps("曝光");
                                    if (!TextUtils.isEmpty(sliderBean.getImgPath())) {
                                        ImageLoader2.loadProductAlt(getActivity(), sliderBean.getImgPath(), imgEvaluate);
                                    } else {
                                        imgEvaluate.setImageResource(R.drawable.img_evaluate);
                                    }
                                    closeEvaluate.setVisibility(sliderBean.isShowClose() ? View.VISIBLE : View.GONE);
                                    hasEvaluate = true;
                                } else {
                                    closeEvaluate.setVisibility(View.GONE);
                                    if (imgEvaluate != null) {
                                        imgEvaluate.setVisibility(View.GONE);
                                    }
                                }
                            } else if ("1".equals(sliderType) || "2".equals(sliderType) || "5".equals(sliderType) || "3".equals(sliderType)) {
                                // Types 1, 2, 3 and 5 share the side icon. popupData and both tags
                                // are set to this item before it is validated, and the click
                                // handlers read them.
                                popupData = sliderBean;
                                if (threeInOneSidePopup != null) {
                                    threeInOneSidePopup.setTag(sliderType);
                                }
                                close3in1.setTag(sliderType);
                                if ("1".equals(sliderType)) {
                                    if (threeInOneSidePopup != null) {
                                        threeInOneSidePopup.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(sliderBean.getImgPath())) {
                                            ImageLoader2.loadProductAlt(getActivity(), sliderBean.getImgPath(), threeInOneSidePopup);
                                        } else if (threeInOneSidePopup != null) {
                                            threeInOneSidePopup.setImageResource(R.mipmap.redpackage);
                                        }
                                        close3in1.setVisibility(sliderBean.isShowClose() ? View.VISIBLE : View.GONE);
                                    }
                                } else if ("3".equals(sliderType)) {
                                    // Type "3" needs both an image and a URL. If either is
                                    // missing, the icon is hidden and the loop moves on so a later
                                    // item can take the slot.
                                    if (isPopupDataValid(sliderBean)) {
                                        if (threeInOneSidePopup != null) {
                                            threeInOneSidePopup.setVisibility(View.VISIBLE);
                                            ImageLoader2.loadFresco(sliderBean.getImgPath(), threeInOneSidePopup);
                                            close3in1.setVisibility(sliderBean.isShowClose() ? View.VISIBLE : View.GONE);
                                        }
                                    } else {
                                        if (threeInOneSidePopup != null) {
                                            threeInOneSidePopup.setVisibility(View.GONE);
                                        }
                                        close3in1.setVisibility(View.GONE);
                                        continue;
                                    }
                                } else if ("2".equals(sliderType) || "5".equals(sliderType)) {
                                    // Types "2" and "5" need a URL. The image falls back to a
                                    // built-in drawable, and an exposure event is sent per type.
                                    if (!TextUtils.isEmpty(sliderBean.getJumpUrl())) {
                                        if (threeInOneSidePopup != null) {
                                            threeInOneSidePopup.setVisibility(View.VISIBLE);
                                            if (!TextUtils.isEmpty(sliderBean.getImgPath())) {
                                                ImageLoader2.loadProductAlt(getActivity(), sliderBean.getImgPath(), threeInOneSidePopup);
                                            } else {
                                                threeInOneSidePopup.setImageResource(R.drawable.ic_old_consumer_side_pop);
                                            }
                                            close3in1.setVisibility(sliderBean.isShowClose() ? View.VISIBLE : View.GONE);
                                        }
                                        if ("5".equals(sliderType)) {
                                            EventTracker.trackEvent("NewSalesFloatingIconExposure", null);
                                        } else if ("2".equals(sliderType)) {
                                            EventTracker.trackEvent("WelcomeSalesFloatingIconExposure", null);
                                        }
                                    } else {
                                        if (threeInOneSidePopup != null) {
                                            threeInOneSidePopup.setVisibility(View.GONE);
                                        }
                                        close3in1.setVisibility(View.GONE);
                                        continue;
                                    }
                                } else {
                                    if (threeInOneSidePopup != null) {
                                        threeInOneSidePopup.setVisibility(View.GONE);
                                    }
                                    close3in1.setVisibility(View.GONE);
                                    closeEvaluate.setVisibility(View.GONE);
                                    if (imgEvaluate != null) {
                                        imgEvaluate.setVisibility(View.GONE);
                                    }
                                    continue;
                                }
                                // Reached only after an icon was actually shown, because each
                                // invalid case continues past it. Example: evaluate with URL, type
                                // 3 without image, type 5 with URL gives evaluate shown, type 3
                                // skipped, type 5 shown, and the loop stops.
                                hasSlider = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                close3in1.setVisibility(View.GONE);
                if (threeInOneSidePopup != null) {
                    threeInOneSidePopup.setVisibility(View.GONE);
                }
                closeEvaluate.setVisibility(View.GONE);
                if (imgEvaluate != null) {
                    imgEvaluate.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A side item counts as usable only when both its image path and its jump URL are non-empty.
     */
    private boolean isPopupDataValid(HomePopupDataBean data) {
        return data != null && !TextUtils.isEmpty(data.getImgPath()) && !TextUtils.isEmpty(data.getJumpUrl());
    }

    /**
     * Replaces the queue with the server list. With entries, any running chain is removed before a
     * new one starts, so only one marquee loop runs at a time. With no entries, a running chain
     * hides the line on its next tick.
     */
    private void loadCityBuyList() {
        new CityFissionApi().getBuyList(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object response) {
                handleCityBuyList((CityBuyListData) response);
            }

            public void handleCityBuyList(@NonNull CityBuyListData listData) {
                cityBuyList.clear();
                cityBuyList.addAll(listData.getProductList());
                if (ListUtils.getSize(cityBuyList) > 0) {
                    handler.removeCallbacks(marqueeRunnable);
                    handler.postDelayed(marqueeRunnable, 0);
                    EventTracker.trackFloorClick(false
                            , "", "", ""
                            , "", "S1021", "同城裂变推荐", ""
                            , "I1999", "同城裂变曝光", "", ""
                            , "", "", "", "", "", "");
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                if (llSingleMsg != null) {
                    llSingleMsg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reports the order, seller and product codes of the message just shown; the response and any
     * error are ignored.
     */
    private void trackCityBuyExposure(CityBuyListBean msgBean) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", msgBean.getOrderId());
        params.put("sellerCode", msgBean.getSellerCode());
        params.put("spuCode", msgBean.getSpuCode());
        new CityFissionApi().readProduct(params, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleReadResult((String) result);
            }

            public void handleReadResult(@NonNull String readResult) {
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    /**
     * Sends the close-order request after the user dismisses the message line; the response and
     * any error are ignored.
     */
    private void clearMessageCount() {
        new CityFissionApi().getCloseOrderBuyList(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleCloseOrderResult((String) result);
            }

            public void handleCloseOrderResult(@NonNull String closeResult) {
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    /**
     * Hides the line and removes the chain. It runs on close and in onStop, so messages do not
     * rotate while the fragment is stopped; loadCityBuyList starts them again.
     */
    private void hideCityBuyMessage() {
        llSingleMsg.setVisibility(View.GONE);
        if (handler != null && marqueeRunnable != null) {
            handler.removeCallbacks(marqueeRunnable);
        }
    }

    /**
     * Same fallback as elsewhere: DEFAULT_STATION_CODE when there is no login data or its station
     * is empty.
     */
    private String getStationCode() {
        return (UserSession.getLoginData() == null || TextUtils.isEmpty(UserSession.getLoginData().getStation()))
                ? DEFAULT_STATION_CODE : UserSession.getLoginData().getStation();
    }

    /**
     * Passes the current popupData to the red envelope screen. Starting it from the host activity
     * sends the result there under redEnvelopeRequestCode.
     */
    private void openRedPackage() {
        Intent intent = new Intent(context, RedEnvelopesActivity.class);
        intent.putExtra("red_envelopes_show_data", popupData);
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, redEnvelopeRequestCode);
            getActivity().overridePendingTransition(R.anim.anim_top_in, 0);
        }
    }

    /**
     * Builds the coupon dialog from popupData at 83 percent of the screen width, so 1080 px
     * becomes 896 px. Touches outside are ignored. The close icon and the back key go through
     * dismissPopup; the bottom button dismisses, reloads the side list and opens the jump URL.
     */
    public void showOldConsumerPopup() {
        if (getActivity().isFinishing()) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.old_consumer_popup_layout, null);
        Dialog dialog = new Dialog(getActivity(), R.style.ShowDialog);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.83f);
        dialogWindow.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(false);

        ((TextView) contentView.findViewById(R.id.title_tv)).setText(popupData.getTitle());
        ((TextView) contentView.findViewById(R.id.tips_tv)).setText(popupData.getSubTitle());
        ((TextView) contentView.findViewById(R.id.bottom_btn)).setText(popupData.getButtonTitle());

        contentView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dismissPopup(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contentView.findViewById(R.id.bottom_btn).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Dismissed directly instead of through dismissPopup, so no close is reported; the
                // side list is reloaded here instead.
                dialog.dismiss();
                loadSliderPopups();
                UrlRouter.openUrl(context, popupData.getJumpUrl());
                if ("4".equals(popupData.getPopViewType())) {
                    EventTracker.trackNewPopupClick(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
                } else if ("2".equals(popupData.getPopViewType())) {
                    EventTracker.trackWelcomePopupClick(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press, with a repeat count of 0, closes the dialog; held-key
                // repeats are ignored.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    dismissPopup(dialog);
                }
                // Returning true consumes every key, so the dialog's default back handling never
                // runs.
                return true;
            }
        });

        RecyclerView rvCoupons = (RecyclerView) contentView.findViewById(R.id.coupon_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupons.setLayoutManager(linearLayoutManager);
        OldConsumerCouponAdapter couponAdapter = new OldConsumerCouponAdapter(getActivity());
        rvCoupons.setAdapter(couponAdapter);
        // Coupons are bound before show, and exposure is tracked right after by popup type "4" or
        // "2".
        couponAdapter.setBeans(popupData.getCouponList());
        dialog.show();
        if ("4".equals(popupData.getPopViewType())) {
            EventTracker.trackNewPopupExposure(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
        } else if ("2".equals(popupData.getPopViewType())) {
            EventTracker.trackWelcomePopupExposure(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
        }
    }

    /**
     * Reports close type "1". On success, reportPopupClose reloads the side list for types "4",
     * "2" and "1", so the side icons reappear after the dialog closes.
     */
    private void dismissPopup(DialogInterface dialog) {
        dialog.dismiss();
        reportPopupClose(popupData.getPopViewType(), "1");
        if ("4".equals(popupData.getPopViewType())) {
            EventTracker.trackNewPopupClose(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
        } else if ("2".equals(popupData.getPopViewType())) {
            EventTracker.trackWelcomePopupClose(popupData.getTotalDenomination(), buildCouponTrackList(popupData.getCouponList()));
        }
    }

    /**
     * Maps each non-null coupon to a tracking bean, with the template id, name, threshold and
     * amount and a fixed coupon type; null entries are skipped.
     */
    private List<Coupon4TrackBean> buildCouponTrackList(List<OldConsumerBackCouponBean> couponList) {
        List<Coupon4TrackBean> trackList = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(couponList); i++) {
            OldConsumerBackCouponBean coupon = couponList.get(i);
            if (coupon != null) {
                Coupon4TrackBean track = new Coupon4TrackBean();
                track.setDiscount_id(coupon.getCouponTempId());
                track.setDiscount_type("平台券");
                track.setDiscount_name(coupon.getCouponName());
                track.setDiscount_threshold(coupon.getLimitPrice());
                track.setDiscount_amount(coupon.getDenomination());
                trackList.add(track);
            }
        }
        return trackList;
    }

    /**
     * Serialises the current floorList and stores it only when the JSON is non-empty. apply writes
     * asynchronously, so the call does not block the UI thread.
     */
    private void saveHomeCache() {
        Gson gson = new Gson();
        String json = !(gson instanceof Gson)
                ? gson.toJson(floorList)
                : NBSGsonInstrumentation.toJson(gson, floorList);
        SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences(HOME_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!TextUtils.isEmpty(json)) {
            editor.putString(HOME_CACHE_KEY, json);
        }
        editor.apply();
    }

    /**
     * Checks only whether the key exists; the stored value is not read.
     */
    private boolean hasHomeCache() {
        SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences(HOME_PREF_NAME, Context.MODE_PRIVATE);
        return prefs.contains(HOME_CACHE_KEY);
    }

    /**
     * The TypeToken keeps the generic element type, so Gson builds NewHomeFloorBean items.
     * floorList is refilled in place, so the existing adapter sees the cached floors after
     * notifyDataSetChanged.
     */
    private void restoreHomeCache() {
        SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences(HOME_PREF_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(HOME_CACHE_KEY, null);
        if (json != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<NewHomeFloorBean>>() {
            }.getType();
            List<NewHomeFloorBean> cached = (List<NewHomeFloorBean>) (!(gson instanceof Gson)
                    ? gson.fromJson(json, listType)
                    : NBSGsonInstrumentation.fromJson(gson, json, listType));
            if (!ListUtils.isEmpty(floorList)) {
                floorList.clear();
            }
            if (!ListUtils.isEmpty(cached)) {
                floorList.addAll(cached);
            }
            if (homeAdapter != null) {
                homeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When isOpen is "1", the coupon entry is shown with the server's text. When it is closed, or
     * the request fails, the pharmacy entry is requested instead, so this path never shows both
     * entries together.
     */
    private void loadSendCouponSwitch() {
        new ViewProductApi().fetchSendCouponSwitch(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleSwitch((SendCouponSwitchBean) result);
            }

            public void handleSwitch(@NonNull SendCouponSwitchBean switchBean) {
                sendCouponEntranceView.setVisibility("1".equals(switchBean.getIsOpen()) ? View.VISIBLE : View.GONE);
                sendCouponEntranceTitle.setText(switchBean.getShowText());
                if (sendCouponEntranceView.getVisibility() == View.GONE) {
                    loadPharmacyEntrance();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                sendCouponEntranceView.setVisibility(View.GONE);
                loadPharmacyEntrance();
            }
        });
    }

    /**
     * The entry is shown only when getIsPopup returns 1, and it is bound only while visible;
     * errors leave it as it was.
     */
    private void loadPharmacyEntrance() {
        new LinkageApi().getHomeTips(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleLinkageData((ShareCommandLinkageData) result);
            }

            public void handleLinkageData(@NonNull ShareCommandLinkageData linkageData) {
                pharmacyLinkage = linkageData;
                pharmacyEntranceView.setVisibility(1 == pharmacyLinkage.getIsPopup() ? View.VISIBLE : View.GONE);
                if (pharmacyEntranceView.getVisibility() == View.VISIBLE) {
                    bindPharmacyEntrance(pharmacyLinkage);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    /**
     * Binds the highlighted title and the two click listeners. isNotFastClick drops rapid repeat
     * taps, and an empty jump URL makes the title click do nothing.
     */
    private void bindPharmacyEntrance(ShareCommandLinkageData data) {
        pharmacyEntranceTitle.setText(buildHighlightTitle(context.getString(R.string.pharmacy_entrance_title)));
        pharmacyEntranceTitle.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isNotFastClick() && !TextUtils.isEmpty(data.getJumpUrl())) {
                    EventTracker.trackFloorClick(true, "", "", ""
                            , "", "S10205", "首页引导", "0"
                            , "I10208", "立即申请", "", ""
                            , "", "", "", "", "", "");
                    UrlRouter.openUrl(context, data.getJumpUrl());
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        pharmacyEntranceClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                closePharmacyEntrance();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Hidden locally before the server is told, so the entry disappears even if the close request
     * fails.
     */
    private void closePharmacyEntrance() {
        EventTracker.trackFloorClick(false, "", "", ""
                , "", "S10205", "首页引导", "0"
                , "I10207", "关闭弹窗", "", ""
                , "", "", "", "", "", "");
        pharmacyEntranceView.setVisibility(View.GONE);
        new LinkageApi().closeTips(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleCloseResult((String) result);
            }

            public void handleCloseResult(@NonNull String closeResult) {
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    /**
     * Colours the character at index 4 and the last four characters. A 12-character title gets
     * index 4 and indices 8 to 11 coloured; the title needs at least 5 characters or the first
     * span is out of range.
     */
    private SpannableStringBuilder buildHighlightTitle(String title) {
        SpannableStringBuilder span = new SpannableStringBuilder(title);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E8C544")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E8C544")), title.length() - 4, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onAddCart(int itemPosition, BargainPriceProductBean bean, CartNumBean cartNumBean, ImageView imageView,
                  int targetPosition, boolean isBargain, String storageType, String priceListId, Integer exclusiveShopCartFlag) {
    }

    @Override
    public void onStart() {
        super.onStart();
        EventTracker.setLocationSource("首页");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        hideCityBuyMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String args) {
        if (args.equals("closeRedPackage")) {
            reportPopupClose("1", "1");
        } else if (args.equals("openRedPackage")) {
            if (threeInOneSidePopup != null) {
                threeInOneSidePopup.setVisibility(View.GONE);
            }
            loadSliderPopups();
        }
    }

    private void openCouponCenter() {
        EventTracker.trackFloorClick(true
                , "", "", ""
                , "", "", "底部资源位", ""
                , "I1031", "点进资源位", "1", ""
                , "", "", "", "", "", "");
        startActivity(new Intent(getActivity(), ViewProductGetCouponActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ElapsedTicker.stop();
    }

    /**
     * Hides the tab row and pager and sets the toolbar's bottom margin to the space left under the
     * status bar, toolbar, tab row and navigation bar. Example: a 2340 px screen, an 80 px status
     * bar, 162 px, 144 px and a 130 px navigation bar give 1824.
     */
    private void hideTabs() {
        if (toolbar == null || tabLayout == null || viewPager == null) return;
        CollapsingToolbarLayout.LayoutParams tbParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        tbParams.bottomMargin = computeTabBottomMargin();
        toolbar.setLayoutParams(tbParams);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Clears all three margins before showing the tab area, so offsets from an earlier image do
     * not add up, then reapplies the current topOffset.
     */
    private void showTabs() {
        if (toolbar == null || tabLayout == null || viewPager == null) return;
        CollapsingToolbarLayout.LayoutParams tbParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        tbParams.bottomMargin = 0;
        toolbar.setLayoutParams(tbParams);
        ViewGroup.MarginLayoutParams lpTab = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
        lpTab.topMargin = 0;
        tabLayout.setLayoutParams(lpTab);
        ViewGroup.MarginLayoutParams lpVp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        lpVp.topMargin = 0;
        viewPager.setLayoutParams(lpVp);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        adjustTabMargins();
    }

    /**
     * Acts only when topOffset is positive. The toolbar margin grows by topOffset, the tab row is
     * pulled up by the same amount, and the pager is pulled up by whatever exceeds 70dp. At
     * density 3 (70dp = 210 px), topOffset 300 gives a pager margin of -90, while 138 gives 0.
     */
    private void adjustTabMargins() {
        if (toolbar == null || tabLayout == null || viewPager == null) return;
        if (topOffset > 0) {
            CollapsingToolbarLayout.LayoutParams tbParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            tbParams.bottomMargin = topOffset;
            toolbar.setLayoutParams(tbParams);
            ViewGroup.MarginLayoutParams lpTab = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
            lpTab.topMargin = -topOffset;
            tabLayout.setLayoutParams(lpTab);
            ViewGroup.MarginLayoutParams lpVp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            lpVp.topMargin = topOffset > ScreenUtils.dp2px(context, 70.0f)
                    ? (-topOffset + ScreenUtils.dp2px(context, 70.0f)) : 0;
            viewPager.setLayoutParams(lpVp);
        }
    }

    /**
     * Returns the screen height minus the status bar (0 when the host is not MainActivity), a 54dp
     * toolbar, a 48dp tab row and the navigation bar.
     */
    private int computeTabBottomMargin() {
        int statusHeight = (getActivity() != null && getActivity() instanceof MainActivity)
                ? ((MainActivity) getActivity()).getStatusBarHeight() : 0;
        int toolbarH = ScreenUtils.dp2px(context, 54.0f);
        int tabH = ScreenUtils.dp2px(context, 48.0f);
        int navH = ScreenUtils.getNavigationBarHeight(context);
        return ScreenUtils.getScreenHeight(context) - statusHeight - toolbarH - tabH - navH;
    }

    /**
     * Reads the app bar's live offset from its behaviour and answers true while offset - 2 stays
     * above -(recycler height - status bar). Example: 1800 and 80 give -1720, so an offset of
     * -1000 is at the top and -1719 is not.
     */
    public boolean isAppBarAtTop() {
        if (homeRecyclerView == null) return false;
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        return behavior.getTopAndBottomOffset() - 2 > -(homeRecyclerView.getMeasuredHeight() - statusBarHeight);
    }

    /**
     * Last offset seen by the app bar listener; it starts at 0 and is used by isAtTopOffset.
     */
    private int appBarOffset;

    /**
     * Same test as isAppBarAtTop, but it uses the offset cached by the listener rather than the
     * behaviour's value.
     */
    public boolean isAtTopOffset() {
        if (homeRecyclerView == null) return false;
        return appBarOffset - 2 > -(homeRecyclerView.getMeasuredHeight() - statusBarHeight);
    }

    /**
     * Does nothing while the tab area is hidden. It passes the negation of its argument to
     * setExpanded: true collapses the bar and records I2005, while false expands it, records I2006
     * and reloads floors.
     */
    public void setAppBarExpanded(boolean expanded) {
        if (isTabsHidden()) return;
        EventTracker.trackFloorClick(true
                , "", "", ""
                , "", "", "底部导航栏", ""
                , expanded ? "I2005" : "I2006"
                , expanded ? "推荐" : "回到顶部", "0", ""
                , "", "", "", "", "", "");
        if (appBarLayout != null) {
            appBarLayout.setExpanded(!expanded, true);
        }
        if (!expanded) {
            loadHomeData();
        }
    }

    public boolean isTabsHidden() {
        // False when the tab layout is not bound, so a missing view counts as shown.
        return tabLayout != null && tabLayout.getVisibility() == View.GONE;
    }

    @SensorsDataInstrumented
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView txtTitle = (TextView) customView.findViewById(R.id.tv_title);
            TextView txtDesc = (TextView) customView.findViewById(R.id.tv_desc);
            txtTitle.setTextSize(TEXT_SIZE_ACTIVE);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor("#FF6247"));
            gd.setCornerRadius(ScreenUtils.dp2px(context, TAB_CORNER_RADIUS));
            txtDesc.setBackground(gd);
            txtDesc.setTextColor(getResources().getColor(R.color.white));
            EventTracker.trackOperationClick("F1013", "信息流区域", String.valueOf(tab.getPosition() + 1), "I" + String.valueOf(tab.getPosition() + 1050)
                    , txtTitle.getText().toString(), "");
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView txtTitle = (TextView) customView.findViewById(R.id.tv_title);
            TextView txtDesc = (TextView) customView.findViewById(R.id.tv_desc);
            txtTitle.setTextSize(TEXT_SIZE_INACTIVE);
            txtDesc.setBackground(null);
            txtDesc.setTextColor(getResources().getColor(R.color.new_shop_gray));
        }
    }

    /**
     * On success, evaluate close "4" with "2" hides the evaluate views, and side close "2"/"5"
     * with "2" hides the side icon. A dialog or red envelope close with "1" for types "4", "2" or
     * "1" reloads the side list. Any other pair, and any error, leaves the views unchanged.
     */
    private void reportPopupClose(String popType, String closeType) {
        new RedEnvelopeApi().closePopupOrSidebar(popType, closeType, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleCloseResult((String) result);
            }

            public void handleCloseResult(@NonNull String closeResult) {
                if ("4".equals(popType) && "2".equals(closeType)) {
                    closeEvaluate.setVisibility(View.GONE);
                    if (imgEvaluate != null) {
                        imgEvaluate.setVisibility(View.GONE);
                    }
                } else if (("2".equals(popType) || "5".equals(popType)) && "2".equals(closeType)) {
                    close3in1.setVisibility(View.GONE);
                    if (threeInOneSidePopup != null) {
                        threeInOneSidePopup.setVisibility(View.GONE);
                    }
                } else if (("4".equals(popType) || "2".equals(popType) || "1".equals(popType)) && "1".equals(closeType)) {
                    loadSliderPopups();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
            }
        });
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Inner class so it can fill the outer tabFragments list and read context and resources.
     * getItem indexes that list, so it must be rebuilt every time the tabs change.
     */
    class HomeTabPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        List<HomeFragmentTabName> tabs;

        public HomeTabPagerAdapter(FragmentManager fm, List<HomeFragmentTabName> tabList) {
            super(fm);
            this.tabs = tabList;
            // Rebuilt in both the constructor and setTabs, so fragment indexes always line up with
            // the current tab list.
            rebuildTabFragments();
        }

        public void setTabs(List<HomeFragmentTabName> tabList) {
            this.tabs = tabList;
            rebuildTabFragments();
        }

        private void rebuildTabFragments() {
            tabFragments.clear();
            for (int i = 0; i < tabs.size(); i++) {
                // Each fragment gets its tab's jump type, a one-based position and the tab name.
                tabFragments.add(HomeFragmentProductFragment.newInstance(tabs.get(i).getJumpType(), i + 1, tabs.get(i).getName()));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(tabs);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * Inflates one tab from the tab list's name and title. Position 0 is styled as selected in
         * advance, since setupTabs opens on the first page, and the divider is hidden on the last
         * tab.
         */
        public View createTabView(int position) {
            View customView = LayoutInflater.from(context).inflate(R.layout.home_fragment_custom_tab, null);
            TextView txtTitle = (TextView) customView.findViewById(R.id.tv_title);
            txtTitle.setText(tabs.get(position).getName());
            TextView txtDesc = (TextView) customView.findViewById(R.id.tv_desc);
            txtDesc.setText(tabs.get(position).getTitle());
            if (position == 0) {
                txtTitle.setTextSize(TEXT_SIZE_ACTIVE);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(Color.parseColor("#FF6247"));
                gd.setCornerRadius(ScreenUtils.dp2px(context, TAB_CORNER_RADIUS));
                txtDesc.setBackground(gd);
                txtDesc.setTextColor(getResources().getColor(R.color.white));
            }
            View dividerView = customView.findViewById(R.id.view_divider);
            if (position == ListUtils.getSize(tabs) - 1) {
                dividerView.setVisibility(View.GONE);
            }
            return customView;
        }
    }
}

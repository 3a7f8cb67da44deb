/*
 * Hosts the app's four bottom tabs in a fragment tab host, each tab tagged by its localized title,
 * and lets other screens steer it through public static flags that onResume reads and clears. On
 * create it starts the meeting-list service and listens on a local broadcast channel for update
 * and download-complete actions until onDestroy. Selecting the first tab while logged in fetches
 * an audit status, and most outcomes end in a refresh of that tab's fragment when it is a
 * WebviewHomeFragment. The cart badge follows cart-count updates, the back key goes through a
 * two-second double-press exit, and registered listeners see every touch before normal dispatch.
 */
package com.galvobex.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.api.GlTokenApi;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.constant.TabTargets;
import com.galvobex.manager.LocalBroadcastHolder;
import com.galvobex.data.ResultData;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.service.MeetingListService;
import com.galvobex.utils.ArrayUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.CustomTabHost;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Receiving this action on the local broadcast channel opens the update dialog; it is added to
     * the filter in onCreate along with ACTION_DOWNLOAD_COMPLETE.
     */
    public static String versionUpdateAction = "com.fangkuaiyi.versionupdate.change";
    public static final String ACTION_NO_UPDATE = "com.fangkuaiyi.versionupdate.none";
    /**
     * The receiver expects a "save_file_name" extra holding a file path and opens it as an APK
     * install.
     */
    public static final String ACTION_DOWNLOAD_COMPLETE = "com.fangkuaiyi.download.complete";

    private CustomTabHost tabHost;

    /**
     * The titles also serve as tab tags and fragment tags, so onTabChanged, refreshWebviewHome and
     * getCurrentFragment all look tabs up by these strings; their order must match
     * tabFragmentClasses and tabIconIds.
     */
    private String[] tabTitles;// tab文字标题组

    // tabhost fragment
    @SuppressWarnings("rawtypes")
    private Class[] tabFragmentClasses = {
            NewHomeFragment.class, WebviewHomeFragment.class,
            CartFragment.class, UserFragment.class
    };

    /**
     * Indexed by the same position as tabFragmentClasses; createTabView reads one entry per tab.
     */
    private int[] tabIconIds = { // tabhost icon
            R.drawable.main_table_item_home_icon,
            R.drawable.main_table_item_category_icon,
            R.drawable.main_table_item_order_icon,
            R.drawable.main_table_item_user_icon
    };
    /**
     * Consumed once in onResume, which clears it and finishes the activity.
     */
    public static boolean logoutPending = false;

    /**
     * The four tab-request flags are checked in onResume in the order home, cart, user, category;
     * only the first one set is applied and cleared. For example, with cart and user both set, the
     * cart tab opens and userTabRequested stays set until the next resume.
     */
    public static boolean homeTabRequested = false;

    public static boolean categoryTabRequested = false;

    public static boolean cartTabRequested = false;

    public static boolean userTabRequested = false;

    /**
     * Written by onTabChanged and read by onKeyDown to decide whether the user tab's guide
     * handling applies; a tab tag matching no title leaves it unchanged.
     */
    public static int currentTabIndex = 0;

    // 其他页面置位的标记
    public static boolean fromNotification = false;
    public static boolean isFromAccount = false;
    public static boolean isFromTryIndex = false;
    public static boolean checkMoreOnClick = false;
    public static boolean initialCartType = false;
    public static boolean needRefresh = false;
    public static boolean openLoanTab = false;
    public static boolean jumpToShopList = false;

    /**
     * dispatchTouchEvent walks a copy of this list, so a listener may add or remove listeners from
     * inside its callback.
     */
    private final List<OnTouchEventListener> touchListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MeetingListService.start(this, null, null);
        IntentFilter filter = new IntentFilter();
        filter.addAction(versionUpdateAction);
        filter.addAction(ACTION_DOWNLOAD_COMPLETE);
        // Paired with the unregisterReceiver call in onDestroy.
        LocalBroadcastHolder.getInstance().registerReceiver(updateReceiver, filter);
    }

    @Override
    protected void initViews() {
        // Loaded before the listeners below and setupTabs, since both compare or use these titles
        // as tags.
        tabTitles = getResources().getStringArray(R.array.main_tab_title);
        tabHost = (CustomTabHost) findViewById(R.id.tabhost);
        // When the activity was started with "where_from" set to "LoadingActivity",
        // LoadingTempActivity is opened on top each time the tab host reports it is attached.
        tabHost.setTabHostListener(new CustomTabHost.TabHostListener() {
            @Override
            public void onAttached() {
                if (getIntent() != null) {
                    String whereFrom = getIntent().getStringExtra("where_from");
                    if (!TextUtils.isEmpty(whereFrom)) {
                        if (whereFrom.equals("LoadingActivity")) {
                            startActivity(new Intent(MainActivity.this, LoadingTempActivity.class));
                        }
                    }
                }
            }
        });
        // Matches the tag against the titles to set currentTabIndex; tabs 1 to 3 send a tracking
        // event, while tab 0 instead asks for the audit status when a user is logged in.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equals(tabTitles[0])) {
                    currentTabIndex = 0;

                    if(UserSession.isLogin()){
                        AppLogger.debug("getAuditStatus");
                        requestAuditStatus();
                    }
                    AppLogger.debug("onTabChanged0: " + tabId);
                } else if (tabId.equals(tabTitles[1])) {
                    currentTabIndex = 1;
                    AppLogger.debug("onTabChanged1: " + tabId);
                    EventTracker.onEvent(getString(R.string.home_yc_classify), getString(R.string.home_yc_classify));
                } else if (tabId.equals(tabTitles[2])) {
                    AppLogger.debug("onTabChanged2: " + tabId);
                    currentTabIndex = 2;
                    EventTracker.onEvent(getString(R.string.home_yc_shopcart), getString(R.string.home_yc_shopcart));
                } else if (tabId.equals(tabTitles[3])) {
                    AppLogger.debug("onTabChanged3: " + tabId);
                    currentTabIndex = 3;
                    EventTracker.onEvent(getString(R.string.home_yc_usercenter), getString(R.string.home_yc_usercenter));
                }
            }
        });
        setupTabs();
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread, so refreshWebviewHome
     * touches fragments on the UI thread.
     */
    private void requestAuditStatus(){

        ApiClient.create(ApiConfig.getBaseUrl()).getAuditStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<AuditStatusBean>>() {
                    @Override
                    public void call(ResultData<AuditStatusBean> resultData) {
                        onAuditStatus(resultData);
                    }

                    public void onAuditStatus(ResultData<AuditStatusBean> auditStatusBeanResultData) {

                        AppLogger.debug("AuditStatusBean: " + auditStatusBeanResultData);

                        // Only a non-null response with top-level status "0" and non-null data is
                        // compared; everything else refreshes. Then an empty server code refreshes
                        // without saving, an empty stored code saves and refreshes, and a
                        // different stored code saves and refreshes. For example, stored "1" and
                        // server "2" saves "2" and refreshes; the next call with "2" does nothing.
                        // An unchanged non-empty code is the only case that skips the refresh.
                        if(auditStatusBeanResultData != null
                                && "0".equals(auditStatusBeanResultData.getStatusCode())
                                && auditStatusBeanResultData.getData() != null){
                            String statusCode = auditStatusBeanResultData.getData().getStatusCode();

                            AppLogger.debug("statusCode: " + statusCode + "\t" + UserSession.getStatusCode());
                            if(!TextUtils.isEmpty(statusCode)){
                                if(!TextUtils.isEmpty(UserSession.getStatusCode())){
                                    if(!UserSession.getStatusCode().equals(statusCode)){
                                        UserSession.saveStatusCode(statusCode);
                                        refreshWebviewHome();
                                        AppLogger.debug("refresh1: " + UserSession.getSubstation().getSubstationCode() + " \t" + UserSession.getSubstation().getSubstationName());
                                    }else {
                                        AppLogger.debug("not refresh 1");
                                    }
                                }else {
                                    UserSession.saveStatusCode(statusCode);
                                    refreshWebviewHome();
                                    AppLogger.debug("not refresh");
                                }
                            }else {
                                refreshWebviewHome();
                                AppLogger.debug("refresh2: " + UserSession.getSubstation().getSubstationCode() + " \t" + UserSession.getSubstation().getSubstationName());
                            }
                        }else {
                            refreshWebviewHome();
                            AppLogger.debug("refresh3: " + UserSession.getSubstation().getSubstationCode() + " \t" + UserSession.getSubstation().getSubstationName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onAuditError(throwable);
                    }

                    // A failed request also refreshes, so the home content is reloaded whether or
                    // not the status could be fetched.
                    public void onAuditError(Throwable e) {
                        refreshWebviewHome();
                        AppLogger.debug("refresh4: " + UserSession.getSubstation().getSubstationCode() + " \t" + UserSession.getSubstation().getSubstationName());
                    }
                }) ;
    }

    /**
     * Looks up the fragment tagged with the first title and calls refreshData only when it exists
     * and is a WebviewHomeFragment; the titles are first checked with ArrayUtils.isEmpty.
     */
    private void refreshWebviewHome(){
        if(!ArrayUtils.isEmpty(tabTitles)
                && getSupportFragmentManager().findFragmentByTag(tabTitles[0]) != null
                && getSupportFragmentManager().findFragmentByTag(tabTitles[0]) instanceof WebviewHomeFragment){
            WebviewHomeFragment webviewHomeFragment  =  (WebviewHomeFragment)getSupportFragmentManager().findFragmentByTag(tabTitles[0]);
            if(webviewHomeFragment != null){
                webviewHomeFragment.refreshData();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without data or with an empty query leave the tabs as they are. Otherwise the
        // categoryId parameter goes into the WebviewHomeFragment static pending fields, which are
        // set before switching to TabTargets.CATEGORY_TAB.
        if (intent.getData() != null) {
            String query = intent.getData().getQuery();

            if (StringUtils.isNotEmpty(query)) {

                try {
                    String categoryId = StringUtils.getUrlParam("categoryId", query);
                    WebviewHomeFragment.categorySelectPending = true;
                    WebviewHomeFragment.pendingCategoryId = categoryId;

                    selectTab(TabTargets.CATEGORY_TAB);

                    AppLogger.debug("categoryId: " + categoryId + "\t" + query);
                } catch (Exception e) {
                }
            }
        }

    }

    private void setupTabs() {
        // The host must be set up with the fragment manager and the realtabcontent container
        // before any addTab call.
        tabHost.setup(MyApplication.getContext(),
                getSupportFragmentManager(),
                R.id.realtabcontent);

        tabHost.getTabWidget().setDividerDrawable(null);
        // The tab count comes from tabFragmentClasses, so tabTitles and tabIconIds need at least
        // that many entries or the loop indexes past their ends.
        int tabsNumber = tabFragmentClasses.length;
        for (int i = 0; i < tabsNumber; ++i) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i])
                    .setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabFragmentClasses[i], null);
            tabHost.getTabWidget().getChildAt(i);
        }
    }

    /**
     * Views from the cart tab's indicator, captured by createTabView for position 2; they stay
     * null until setupTabs has built that tab.
     */
    private TextView cartCountTv;
    private ImageView cartBadgeIv;

    private View createTabView(final int position) {
        // Inflated with no parent, so each tab gets its own indicator view and the layout root's
        // own layout params are not applied.
        View view = LayoutInflater.from(this).inflate(
                R.layout.tab_bottom_nav, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        imageView.setImageResource(tabIconIds[position]);

        TextView textView = (TextView) view.findViewById(R.id.tv_icon);
        textView.setText(tabTitles[position]);

        TextView businessText = (TextView) view.findViewById(R.id.tv_products_number);
        ImageView businessBadge = (ImageView) view.findViewById(R.id.iv_products_not_number);

        if (position == 2) {
            cartCountTv = businessText;
            cartBadgeIv = businessBadge;
        }
        return view;
    }

    /**
     * A count above zero shows the badge and zero or less hides it, for example 3 shows it and 0
     * hides it; the count text itself is not set here, and nothing happens before the cart tab
     * exists.
     */
    private void updateCartBadge(int count) {

        if(cartBadgeIv != null) {
            if(count > 0) {
                cartBadgeIv.setVisibility(View.VISIBLE);
            }else {
                cartBadgeIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListeners() {
        
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // Only a logged-in user is handled. With a stored glToken a fresh one is fetched and saved
        // only when non-empty, and an error keeps the stored token; a logged-in user with no
        // stored glToken has the login data cleared.
        if (UserSession.isLogin()) {

            if (StringUtils.isNotEmpty(UserSession.getLoginData().getGlToken())) {
                (new GlTokenApi()).fetchGlToken(new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String glToken) {
                        if (StringUtils.isNotEmpty(glToken)) {
                            UserSession.saveGlToken(glToken);
                        }
                    }

                    @Override
                    public void onError(String message, String errorCode, @NonNull Throwable e) {
                    }
                });
            } else {
                UserSession.clearLoginData();
            }
        }
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        updateCartBadge(count);
    }

    /**
     * setCurrentTab fires onTabChanged when the tab actually changes, which updates
     * currentTabIndex and, for tab 0, may start an audit-status request.
     */
    public  void selectTab(int position){
        AppLogger.debug("setTab: " + position);
        tabHost.setCurrentTab(position);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppLogger.debug("islogin: " + UserSession.isLogin() + "\tgetUserId: " + UserSession.getUserId()
        + "\tgetShopCartNum: " + UserSession.getShopCartNum() + "\tgetLoginData: " + UserSession.getLoginData());
        AppLogger.debug("flag: " + homeTabRequested + "\t" + cartTabRequested + "\t" + userTabRequested);

        // finish does not return early, so a tab request flag below is still consumed on this same
        // resume.
        if (logoutPending) {
            logoutPending = false;
            exitApp();
        }

        if (homeTabRequested) {
            tabHost.setCurrentTab(0);
            homeTabRequested = false;
        } else if (cartTabRequested) {
            tabHost.setCurrentTab(2);
            cartTabRequested = false;
        } else if (userTabRequested) {
            tabHost.setCurrentTab(3);
            userTabRequested = false;
        } else if (categoryTabRequested) {
            tabHost.setCurrentTab(TabTargets.CATEGORY_TAB);
            categoryTabRequested = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null) {
            // Matches the registerReceiver call in onCreate.
            LocalBroadcastHolder.getInstance().unregisterReceiver(updateReceiver);
        }

        // Destroying this activity ends the whole app process, so leaving through the back key or
        // a pending logout closes the app entirely.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void showUpdateDialog() {
        Intent intent = new Intent(appContext, UpdateDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the dialog is started from appContext rather
        // than from this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }


    /**
     * Starts at 0 so the first back press is always more than two seconds after it and shows the
     * toast.
     */
    private long lastBackPressTime = 0L;

    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // The update action opens the dialog; the download-complete action builds an
            // ACTION_VIEW intent with the APK MIME type for the saved file path so the system
            // offers to install it.
            if ((intent != null) && (intent.getAction().equals(versionUpdateAction))) {
                showUpdateDialog();
            } else if ((intent != null) && (intent.getAction().equals(ACTION_DOWNLOAD_COMPLETE))) {
                // 安装文件, as VersionManager.installApk does
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.parse("file://" + intent.getStringExtra("save_file_name")), "application/vnd.android.package-archive");
                startActivity(install);
            }

        }
    };

    /**
     * Tabs are tagged with their titles, so the current tab's tag finds its fragment; this is null
     * when no fragment has been added under that tag.
     */
    public Fragment getCurrentFragment(){
        String tag = tabHost.getCurrentTabTag();
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        AppLogger.debug("tabhost: " + tabHost.getCurrentTab() + "\ttag: " + tabHost.getCurrentTabTag());
        boolean callSuper = true;
        // On the user tab a showing guide is dismissed instead of counting as an exit press.
        // super.onKeyDown is skipped for the back key, so the default back action does not run;
        // every other key still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(currentTabIndex == 3){
                // The cast relies on tab 3 being UserFragment in tabFragmentClasses.
                UserFragment currentFragment = (UserFragment)getCurrentFragment();
                if(currentFragment.guideShowing && currentFragment.guideView != null){
                    currentFragment.guideView.dismiss();
                }else {
                    handleBackPress();
                }
            }else {
                handleBackPress();
            }
            callSuper = false;
        }

        if (callSuper) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    // A second back press within two seconds closes the activity.
    public void handleBackPress(){
        // For example, a press at 10,000 ms shows the toast and stores that time; a press at
        // 11,500 ms is 1,500 ms later and exits, while one at 12,500 ms is 2,500 ms later, so it
        // shows the toast again and resets the time.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            Toast.makeText(getApplicationContext(), R.string.click_again_exit, Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * Only finishes the activity; onDestroy then ends the process.
     */
    private void exitApp() {
        finish();
    }

    /**
     * 首页等页签需要拿到整个页面的触摸事件（如手势识别）
     */
    public interface OnTouchEventListener {
        /**
         * dispatchTouchEvent ignores the returned value, so a listener can observe events but
         * cannot consume them.
         */
        boolean onTouchEvent(MotionEvent ev);
    }

    public void addTouchEventListener(OnTouchEventListener listener) {
        touchListeners.add(listener);
    }

    public void removeTouchEventListener(OnTouchEventListener listener) {
        touchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener sees the event before normal dispatch to the views, in the order they were
        // added.
        for (OnTouchEventListener listener : new ArrayList<>(touchListeners)) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension by name and returns 0 when the platform
        // does not define it.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    public void refreshTabs() {
    }

    public void updateHomeScrollState(boolean atTop) {
    }
}

package com.galvobex.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.analytics.EventTracker;
import com.galvobex.api.GlTokenApi;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.constant.TabTargets;
import com.galvobex.data.ResultData;
import com.galvobex.network.ApiClient;
import com.galvobex.network.ApiConfig;
import com.galvobex.service.MeetingListService;
import com.galvobex.utils.ArrayUtils;
import com.galvobex.utils.CartUtils;
import com.galvobex.utils.LogUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.CustomTabHost;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Hosts the four main tabs. The static flags let other screens ask for a tab switch or a logout,
 * which takes effect on the next onResume.
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * Broadcast action that makes this activity open the update dialog.
     */
    public static String versionUpdateAction = "com.fangkuaiyi.versionupdate.change";

    private CustomTabHost tabHost;

    /**
     * Tab titles are also the tab tags and fragment tags, so their order must match
     * tabFragmentClasses and tabIconIds.
     */
    private String[] tabTitles;// tab文字标题组

    // tabhost fragment
    @SuppressWarnings("rawtypes")
    private Class[] tabFragmentClasses = {
            NewHomeFragment.class, WebviewHomeFragment.class,
            CartFragment.class, UserFragment.class
    };

    private int[] tabIconIds = { // tabhost icon
            R.drawable.main_table_item_home_icon,
            R.drawable.main_table_item_category_icon,
            R.drawable.main_table_item_order_icon,
            R.drawable.main_table_item_user_icon
    };
    public static boolean logoutPending = false;

    public static boolean homeTabRequested = false;

    public static boolean categoryTabRequested = false;

    public static boolean cartTabRequested = false;

    public static boolean userTabRequested = false;

    public static int currentTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver registered here is unregistered in onDestroy.
        MeetingListService.start(this, null, null);
        IntentFilter filter = new IntentFilter();
        filter.addAction(versionUpdateAction);
        registerReceiver(updateReceiver, filter);
    }

    @Override
    protected void initViews() {
        tabTitles = getResources().getStringArray(R.array.main_tab_title);
        tabHost = (CustomTabHost) findViewById(R.id.tabhost);
        tabHost.setTabHostListener(new CustomTabHost.TabHostListener() {
            @Override
            public void onReady() {
                // Opens LoadingTempActivity only when the activity was started from
                // LoadingActivity, and only once the tab host reports it is ready.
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
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Tabs are told apart by comparing the tag with the title at each index;
                // currentTabIndex is static and is read by onKeyDown.
                if (tabId.equals(tabTitles[0])) {
                    currentTabIndex = 0;

                    // The audit status is only fetched for a logged-in user, each time the first
                    // tab is selected.
                    if(CartUtils.isLogin()){
                        LogUtils.debug("getAuditStatus");
                        requestAuditStatus();
                    }
                    LogUtils.debug("onTabChanged0: " + tabId);
                } else if (tabId.equals(tabTitles[1])) {
                    currentTabIndex = 1;
                    LogUtils.debug("onTabChanged1: " + tabId);
                    EventTracker.onEvent(getString(R.string.home_yc_classify), getString(R.string.home_yc_classify));
                } else if (tabId.equals(tabTitles[2])) {
                    LogUtils.debug("onTabChanged2: " + tabId);
                    currentTabIndex = 2;
                    EventTracker.onEvent(getString(R.string.home_yc_shopcart), getString(R.string.home_yc_shopcart));
                } else if (tabId.equals(tabTitles[3])) {
                    LogUtils.debug("onTabChanged3: " + tabId);
                    currentTabIndex = 3;
                    EventTracker.onEvent(getString(R.string.home_yc_usercenter), getString(R.string.home_yc_usercenter));
                }
            }
        });
        setupTabs();
    }

    private void requestAuditStatus(){

        // The request runs on the io scheduler and its result is handled on the main thread,
        // because refreshWebviewHome touches fragments.
        ApiClient.create(ApiConfig.getBaseUrl()).getAuditStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<AuditStatusBean>>() {
                    @Override
                    public void call(ResultData<AuditStatusBean> resultData) {
                        onAuditStatus(resultData);
                    }

                    public void onAuditStatus(ResultData<AuditStatusBean> auditStatusBeanResultData) {

                        LogUtils.debug("AuditStatusBean: " + auditStatusBeanResultData);

                        // The first tab refreshes whenever the response fails or has no status. It
                        // is skipped only when the new status equals the saved one, and a changed
                        // status is saved first.
                        if(auditStatusBeanResultData != null
                                && "0".equals(auditStatusBeanResultData.getStatusCode())
                                && auditStatusBeanResultData.getData() != null){
                            String statusCode = auditStatusBeanResultData.getData().getStatusCode();

                            LogUtils.debug("statusCode: " + statusCode + "\t" + CartUtils.getStatusCode());
                            if(!TextUtils.isEmpty(statusCode)){
                                if(!TextUtils.isEmpty(CartUtils.getStatusCode())){
                                    if(!CartUtils.getStatusCode().equals(statusCode)){
                                        CartUtils.saveStatusCode(statusCode);
                                        refreshWebviewHome();
                                        LogUtils.debug("refresh1: " + CartUtils.getSubstation().getSubstationCode() + " \t" + CartUtils.getSubstation().getSubstationName());
                                    }else {
                                        LogUtils.debug("not refresh 1");
                                    }
                                }else {
                                    CartUtils.saveStatusCode(statusCode);
                                    refreshWebviewHome();
                                    LogUtils.debug("not refresh");
                                }
                            }else {
                                // An empty status from the server still triggers a refresh but is
                                // not saved.
                                refreshWebviewHome();
                                LogUtils.debug("refresh2: " + CartUtils.getSubstation().getSubstationCode() + " \t" + CartUtils.getSubstation().getSubstationName());
                            }
                        }else {
                            refreshWebviewHome();
                            LogUtils.debug("refresh3: " + CartUtils.getSubstation().getSubstationCode() + " \t" + CartUtils.getSubstation().getSubstationName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onAuditError(throwable);
                    }

                    // A network error falls back to a refresh, so the first tab is never left
                    // unrefreshed.
                    public void onAuditError(Throwable e) {
                        refreshWebviewHome();
                        LogUtils.debug("refresh4: " + CartUtils.getSubstation().getSubstationCode() + " \t" + CartUtils.getSubstation().getSubstationName());
                    }
                }) ;
    }

    private void refreshWebviewHome(){
        // Refreshes only when the fragment tagged with the first title is a WebviewHomeFragment,
        // so it does nothing before the tabs are set up.
        if(!ArrayUtils.isEmpty(tabTitles)
                && getSupportFragmentManager().findFragmentByTag(tabTitles[0]) != null
                && getSupportFragmentManager().findFragmentByTag(tabTitles[0]) instanceof WebviewHomeFragment){
            WebviewHomeFragment webviewHomeFragment  =  (WebviewHomeFragment)getSupportFragmentManager().findFragmentByTag(tabTitles[0]);
            if(webviewHomeFragment != null){
                webviewHomeFragment.refresh();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A deep link with a query opens the category tab. The category id is stored in static
        // fields on WebviewHomeFragment for it to pick up, and any parse error is silently
        // ignored.
        if (intent.getData() != null) {
            String query = intent.getData().getQuery();

            if (StringUtils.isNotEmpty(query)) {

                try {
                    String categoryId = StringUtils.getUrlParam("categoryId", query);
                    WebviewHomeFragment.hasPendingCategory = true;
                    WebviewHomeFragment.pendingCategoryId = categoryId;

                    selectTab(TabTargets.CATEGORY_TAB);

                    LogUtils.debug("categoryId: " + categoryId + "\t" + query);
                } catch (Exception e) {
                }
            }
        }

    }

    private void setupTabs() {
        // The loop relies on tabTitles having at least as many entries as there are fragment
        // classes, or it throws an index error.
        tabHost.setup(MyApplication.a(),
                getSupportFragmentManager(),
                R.id.realtabcontent);

        tabHost.getTabWidget().setDividerDrawable(null);
        int tabsNumber = tabFragmentClasses.length;
        for (int i = 0; i < tabsNumber; ++i) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i])
                    .setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabFragmentClasses[i], null);
            tabHost.getTabWidget().getChildAt(i);
        }
    }

    private TextView cartCountTv;
    private ImageView cartBadgeIv;

    private View createTabView(final int position) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.tab_bottom_nav, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        imageView.setImageResource(tabIconIds[position]);

        TextView textView = (TextView) view.findViewById(R.id.tv_icon);
        textView.setText(tabTitles[position]);

        TextView businessText = (TextView) view.findViewById(R.id.tv_products_number);
        ImageView businessBadge = (ImageView) view.findViewById(R.id.iv_products_not_number);

        // Only the third tab, the cart, keeps its badge views for updateCartBadge.
        if (position == 2) {
            cartCountTv = businessText;
            cartBadgeIv = businessBadge;
        }
        return view;
    }

    private void updateCartBadge(int count) {

        // Shows the badge for any count above zero and hides it for zero or less; it does nothing
        // before the tabs are built.
        if(cartBadgeIv != null) {
            if(count > 0) {
                cartBadgeIv.setVisibility(View.VISIBLE);
            }else {
                cartBadgeIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected boolean usesDefaultToolbar() {
        return false;
    }

    @Override
    protected void loadUserInfo() {
        if (CartUtils.isLogin()) {

            // A logged-in user with no stored token has their login data cleared instead of having
            // a token fetched.
            if (StringUtils.isNotEmpty(CartUtils.getLoginData().getGlToken())) {
                (new GlTokenApi()).fetchGlToken(new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String glToken) {
                        if (StringUtils.isNotEmpty(glToken)) {
                            CartUtils.saveGlToken(glToken);
                        }
                    }

                    @Override
                    public void onError(String message, String errorCode, @NonNull Throwable e) {
                    }
                });
            } else {
                CartUtils.clearLoginData();
            }
        }
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    public void onCartCountChanged(Integer count) {
        updateCartBadge(count);
    }

    public  void selectTab(int position){
        LogUtils.debug("setTab: " + position);
        tabHost.setCurrentTab(position);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.debug("islogin: " + CartUtils.isLogin() + "\tgetUserId: " + CartUtils.getUserId()
        + "\tgetShopCartNum: " + CartUtils.getShopCartNum() + "\tgetLoginData: " + CartUtils.getLoginData());
        LogUtils.debug("flag: " + homeTabRequested + "\t" + cartTabRequested + "\t" + userTabRequested);

        // A pending logout finishes the activity, but the tab-switch check below still runs in the
        // same call.
        if (logoutPending) {
            logoutPending = false;
            exitApp();
        }

        // Only one requested tab is honoured per resume, in the order home, cart, user, category;
        // the lower-priority flags stay set.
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
            tabHost.setCurrentTab(1);
            categoryTabRequested = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }

        // Destroying this activity ends the whole process, so no other activity or service of the
        // app survives it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void showUpdateDialog() {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private long lastBackPressTime = 0L;

    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // The intent's action is read without a null check, so a broadcast with no action
            // would throw here.
            if ((intent != null) && (intent.getAction().equals(versionUpdateAction))) {
                showUpdateDialog();
            }

        }
    };

    public Fragment getCurrentFragment(){
        String tag = tabHost.getCurrentTabTag();
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        return currentFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogUtils.debug("tabhost: " + tabHost.getCurrentTab() + "\ttag: " + tabHost.getCurrentTabTag());
        boolean callSuper = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the user tab the back key first closes an open popup; the cast assumes the
            // current fragment there is a UserFragment.
            if(currentTabIndex == 3){
                UserFragment currentFragment = (UserFragment)getCurrentFragment();
                if(currentFragment.popupShowing && currentFragment.popup != null){
                    currentFragment.popup.dismiss();
                }else {
                    handleBackPress();
                }
            }else {
                handleBackPress();
            }
            // The back key is always consumed here, so the superclass never handles it.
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
        // Example: presses at 0 ms and 1500 ms close the activity; a second press at 2500 ms only
        // shows the toast again and restarts the two-second window.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            Toast.makeText(getApplicationContext(), R.string.click_again_exit, Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    private void exitApp() {
        finish();
    }
}

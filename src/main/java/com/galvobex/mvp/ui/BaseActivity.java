/*
 * Base screen class for the app's activities. onCreate builds a shared shell layout with a header
 * and a ViewStub, then calls overridable hooks in a fixed order: read intent extras, inflate the
 * subclass layout, bind views, draw the header, create the presenter, set up views, load data and
 * attach listeners. Depending on three flag methods, the activity registers as an Observer on
 * UserSession stores and routes each notification by its payload type. Lifecycle callbacks feed
 * the analytics agents, and onDestroy undoes the registrations, destroys the presenter and, for
 * the screen recorded from a forced push, uploads the stored push id and clears both preference
 * entries.
 */
package com.galvobex.mvp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlavel.android.net.ApiListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.data.LoginData;
import com.galvobex.manager.ShareCommandHelper;
import com.galvobex.mvp.presenter2.BasePresenter;
import com.galvobex.tracking.AppConstants;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.PageLoadTracker;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.LoadingDialog;
import com.galvobex.utils.LoginDataUtils;
import com.galvobex.utils.ActivityHelper;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.DialogHelper;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the presenter type a subclass works with; implementing Observer lets the activity receive
 * notifications from the UserSession stores it subscribes to in onCreate.
 */
public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity implements ScreenAutoTracker, Observer {

    protected LayoutInflater inflater;
    /**
     * Set in onCreate and used for starting MainActivity and for looking up dialog strings.
     */
    protected Context appContext;

    /**
     * The base class never assigns this; it only destroys and clears a non-null presenter in
     * onDestroy. initPresenter is the hook for creating it, and it runs after view binding but
     * before initViews.
     */
    protected T presenter;

    //是否需要返回首页 finish2Home true需要返回  false不需要返回 通过待intent传递
    protected boolean finishToHome=false;

    /**
     * markStart and markEnd in onCreate bracket layout inflation through loadData, so the
     * measurement covers only the synchronous work done there.
     */
    protected PageLoadTracker pageTracker=new PageLoadTracker();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);
        pageTracker.markStart();//记录页面加载开始
        AppLogger.logError("this ba is: "+this.getClass().getSimpleName());
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        inflater = LayoutInflater.from(this);
        appContext = getApplicationContext();
        // The shell layout holds the header views and the ViewStub with id content_view; it has to
        // be in place before inflateContentView looks up the stub and before ButterKnife binds the
        // header fields.
        setContentView(R.layout.comment_layout);
        // The same three flag methods are checked again in onDestroy to unregister, so a subclass
        // must return a constant value from each of them, or a registration is left behind or
        // never made.
        if (this.needsUserBObserver()) {
            observeUserB();
        }
        if (this.needsUserDObserver()) {
            observeUserD();
        }
        if (this.needsLoginObserver()) {
            observeLogin();
        }
        //获取传递参数
        readIntentExtras();
        //子类布局加载
        inflateContentView();
        // Binding happens after the ViewStub is inflated, so @BindView fields in both the shell
        // and the subclass layout resolve; setupHeader relies on the bound header fields.
        ButterKnife.bind(this);
        //渲染头部
        setupHeader();
        initPresenter();
        //初始化控件
        initViews();
        //初始化数据
        loadData();
        // The end mark is taken before initListeners, so listener setup falls outside the measured
        // load time.
        pageTracker.markEnd();//记录页面加载结束
        //初始化监听器
        initListeners();
        // When a forced push has opened a screen, the class name of the current top activity is
        // stored and the flag is reset, so only one screen is recorded; onDestroy compares its own
        // class name against this value.
        if(H5UrlUtils.isForced){
            savePushActivityName( ActivityUtils.getTopActivity().getComponentName().getClassName());
            H5UrlUtils.isForced = false;
        }
    }

    protected void readIntentExtras() {
        // Defaults to false when the launching intent carries no finish2Home extra.
        finishToHome = getIntent().getBooleanExtra("finish2Home",false);
    }

    /**
     * 子类有头部 执行头部渲染
     * */
    private void setupHeader() {
        if (hasHeader()) {
            titleView.setText(getHeaderTitle());
            // The header is made visible only here, so screens whose hasHeader returns false never
            // show it.
            headerView.setVisibility(View.VISIBLE);
            //获取右图标id
            if (hasRightButton() && getRightIconRes() != -1) {
                String rightResType = getResources().getResourceTypeName(getRightIconRes());
                if (rightResType.contains("drawable")) {
                    rightImageView.setVisibility(View.VISIBLE);
                    rightImageView.setImageResource(getRightIconRes());
                } else if (rightResType.contains("string")) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(getRightIconRes());
                }
            }

            // Style 0 uses a black back arrow. Style 1 uses a white back background, white title
            // and right text, and a red header color. Any other value leaves the layout's
            // defaults.
            switch (getBackStyle()) {
                case 0:
                    backView.setImageResource(R.drawable.ic_back_black);
                    break;
                case 1:
                    backView.setBackgroundResource(R.drawable.back_white_bg);
                    titleView.setTextColor(Color.WHITE);
                    headerView.setBackgroundColor(0xffde4138);
                    rightTextView.setTextColor(Color.WHITE);
                    break;
            }
        }
    }

    /**
     * 子类布局加载并渲染
     * */
    private void inflateContentView() {
        // A ViewStub can be inflated only once, because it replaces itself in the hierarchy. A
        // second call would find no stub, so this method must run exactly once per activity.
        ViewStub viewStub = (ViewStub) findViewById(R.id.content_view);
        viewStub.setLayoutResource(getLayoutId());
        viewStub.inflate();
    }

    /**
     * 返回按钮  功能
     * */
    @OnClick({R.id.back, R.id.function, R.id.function_text})
    public void onHeaderBtnClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回按钮
                if (isBackIntercepted()) showExitConfirm();
                else {
                    // If this is the only activity left and the top one is not MainActivity,
                    // MainActivity is started first so that going back lands on the home screen
                    // instead of leaving the app.
                    if (ListUtils.size(ActivityUtils.getActivityList()) == 1 && ActivityUtils.getTopActivity() != null
                            && !ActivityUtils.getTopActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        startActivity(new Intent(appContext, MainActivity.class));
                    }
                    // This goes through the overridden finish, which may also start MainActivity
                    // when finishToHome is set.
                    finish();
                }
                break;
            case R.id.function:
            case R.id.function_text:
                onRightButtonClick();
                break;
        }
    }

    /**
     * 页面埋点
     * */
    @Override
    protected void onResume() {
        super.onResume();
        // shouldTrackPage defaults to false. Only opted-in screens update the page code, which is
        // keyed by the class name.
        if (shouldTrackPage()) {
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
        // Page start and page end are paired by the same page code, which is looked up from the
        // class name in onResume and onPause.
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(this.getClass().getName()));
        MobclickAgent.onResume(this);
        ShareCommandHelper.handleClipboard(this);
    }

    /**
     * 页面埋点
     * */
    @Override
    protected void onPause() {
        super.onPause();
        if (shouldTrackPage()) {
            EventTracker.readJFlag();
        }
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(this.getClass().getName()));
        MobclickAgent.onPause(this);
        // Set to true on every pause, whatever the subclass does.
        H5UrlUtils.shouldShowTips = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is removed first so it does not outlive the destroyed window.
        dismissProcessDialog();
        if (this.needsUserBObserver()) {
            unobserveUserB();
        }
        if (this.needsUserDObserver()) {
            unobserveUserD();
        }
        if (this.needsLoginObserver()) {
            unobserveLogin();
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // The stored name comes from getComponentName().getClassName() of the top activity, so it
        // matches here only when that screen was an instance of this exact class. In that case a
        // non-empty push id is uploaded, both cached values are cleared and the user cookies are
        // synced.
        if (this.getClass().getName().equals(getPushActivityName())) {
            if (!TextUtils.isEmpty(getPushId())) {
                uploadPushId();
            }
            savePushActivityName("");
            savePushId("");
            CookieHelper.syncUserCookies(this.appContext);
        }
    }

    /**
     * 弹窗 loading
     * */
    public final void showProcessDialog() {
        // Uses the managed-dialog API. onCreateDialog builds the dialog for R.id.show_process, and
        // it is skipped while finishing; any exception is printed and ignored.
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 移除 loading弹窗
     * */
    public final void dismissProcessDialog() {
        try {
            // removeDialog also drops the cached instance, so the next showProcessDialog builds a
            // fresh dialog.
            removeDialog(R.id.show_process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听类接口实现方法  业务需求Observable通知对象有多种
     * 监听对象与类的监听对象需一一对应判断
     * */
    @Override
    public void update(Observable observable, Object o) {
        // The payload type alone selects the handler: LoginData goes to onLoginData, an Integer to
        // onMessageCode, the string "apply_success" to onApplySuccess, and other strings are
        // ignored. A null payload means logout. The observable argument is not examined, so the
        // same payload is handled identically whichever store sent it.
        if (o != null) {
            if (o instanceof LoginData) {
                onLoginData((LoginData) o);
            } else if (o instanceof Integer) {
                onMessageCode((Integer) o);
            } else if (o instanceof String) {
                if ("apply_success".equals(o)) {
                    onApplySuccess();
                }
            }
        } else {//登出
            onLoggedOut();
        }
    }

    private void unobserveLogin() {
        UserSession.cacheStore.deleteObserver(this);
    }

    private void observeLogin() {
        UserSession.cacheStore.addObserver(this);
    }

    public void onLoginData(LoginData data) {
        //sensor 登录绑定用户id
        SensorsDataAPI.sharedInstance().login(String.valueOf(data.getUserId()));
        // is_login 是否登录
        EventTracker.registerSuperProperty("is_login", UserSession.isLoggedIn());
        EventTracker.setUserProfile(LoginDataUtils.getUserIdOrDefault(data),
                LoginDataUtils.getUserNameOrDefault(data),
                LoginDataUtils.getEnterpriseIdOrDefault(data),
                LoginDataUtils.getEnterpriseNameOrDefault(data),
                data.getRoleType(), AppConstants.appChannel);
    }

    /**
     * 用户登录失效时清除登录信息并跳转登录页
     */
    public void checkLoginState() {
        // Login data is cleared before anything else. The toast and the LoginActivity launch
        // happen only when LoginActivity is not already showing, so repeated calls do not stack
        // login screens.
        UserSession.clearLoginData();
        if (!LoginActivity.isShowing) {
            Toast.makeText(this, "用户登录失效", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void onLoggedOut() {
        // is_login 是否登录
        EventTracker.registerSuperProperty("is_login", UserSession.isLoggedIn());
    }

    private void observeUserB() {
        UserSession.userDataStore.addObserver(this);
    }

    private void unobserveUserB() {
        UserSession.userDataStore.deleteObserver(this);
    }

    private void observeUserD() {
        UserSession.miscStore.addObserver(this);
    }

    private void unobserveUserD() {
        UserSession.miscStore.deleteObserver(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // R.id.show_process can be cancelled with back but not by an outside touch, while
        // R.id.show_process_close can be cancelled by neither. Any other id falls through to the
        // framework.
        switch (id) {
            case R.id.show_process:
                LoadingDialog progress;
                progress = new LoadingDialog(this);
                progress.setCanceledOnTouchOutside(false);
                return progress;
            case R.id.show_process_close:
                LoadingDialog progressWithClose = new LoadingDialog(this);
                progressWithClose.setCancelable(false);
                progressWithClose.setCanceledOnTouchOutside(false);
                return progressWithClose;
        }
        return super.onCreateDialog(id);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When back is intercepted, the confirm dialog opens and false is returned without calling
        // super, so the key is not handled any further.
        if (isBackIntercepted() && keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm();
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键点击时的操作
            // This mirrors the header back button, but it also skips relaunching MainActivity when
            // the sole remaining activity is LoadingActivity or LoadingAdActivity.
            if (ListUtils.size(ActivityUtils.getActivityList()) == 1 && ActivityUtils.getTopActivity() != null
                    && !ActivityUtils.getTopActivity().getClass().getName().equals(MainActivity.class.getName())
                    && !ActivityUtils.getTopActivity().getClass().getName().equals(LoadingActivity.class.getName())
                    && !ActivityUtils.getTopActivity().getClass().getName().equals(LoadingAdActivity.class.getName())) {
                startActivity(new Intent(appContext, MainActivity.class));
            }
            finish();//结束当前的activity
        }

        return super.onKeyDown(keyCode, event);
    }

    protected void showExitConfirm() {
        Resources resources = appContext.getResources();
        // The dialog has an empty title. Confirming finishes the activity, and cancelling leaves
        // it open.
        DialogHelper.show(this, "", resources.getString(R.string.fill_is_not_save),
                resources.getString(R.string.ok), resources.getString(R.string.cancel), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 同样是弹框的统一返回接口实现
     * onConfirm时调用执行子类参数中返回行为
     * */
    public final void showConfirmDialog(String contentText, String confirmText, String cancelText) {
        // Both buttons forward to the overridable onDialogConfirm and onDialogCancel hooks, which
        // do nothing by default.
        DialogHelper.show(this, "", contentText,
                confirmText, cancelText, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        onDialogConfirm();
                    }

                    @Override
                    public void onCancel() {
                        onDialogCancel();
                    }
                });
    }


    //回调方法
    protected void onDialogConfirm() {

    }

    protected void onDialogCancel() {

    }
    /**实现屏幕载空白后  点击空白处收起键盘的操作*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A subclass returning false bypasses all keyboard handling and gets plain dispatch.
        if (!shouldDispatchTouch()) return super.dispatchTouchEvent(ev);
        // The check runs only on ACTION_DOWN, against the view that holds focus at that moment.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    // v is non-null here, because isTouchOutsideEditText returns false for a null
                    // view.
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                if (v != null && v instanceof EditText) {
                    ((EditText) v).clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            // The EditText's bounds are taken in window coordinates. For a field at (100, 200)
            // sized 300 by 50, x must lie strictly between 100 and 400 and y strictly between 200
            // and 250. A touch at (150, 220) is inside and returns false, while (50, 220) or any
            // point exactly on an edge counts as outside.
            v.getLocationInWindow(l);
            int xMax;
            int xMin = l[0]; //获取左边x的位置 起始位置
            int yMin = l[1]; //获取左边y的位置 起始位置
            xMax = xMin + v.getWidth();
            int yMax = yMin + v.getHeight();
            return !((event.getX() > xMin) && (event.getX() < xMax) && (event.getY() > yMin) && (event.getY() < yMax));
        }
        return false;
    }

    protected final void setupGoToTop(final RecyclerView recyclerView) {
        // The RecyclerView must use a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        this.goToTopInAnim = AnimationUtils.loadAnimation(this, R.anim.go_top_in);
        this.goToTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.go_top_out);
        goToTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This jumps straight to the first item without smooth scrolling.
                recyclerView.scrollToPosition(0);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The button appears once the last visible position exceeds 15, so it shows when
                // position 16, the seventeenth item, comes into view. The goToTopVisible flag
                // makes the animations run only when the state changes, not on every scroll
                // callback.
                if (layoutManager.findLastVisibleItemPosition() > 15) {
                    if (!goToTopVisible) {
                        goToTopBtn.setVisibility(View.VISIBLE);
                        goToTopBtn.startAnimation(goToTopInAnim);
                        goToTopBtn.setClickable(true);
                        goToTopVisible = true;
                    }
                } else {
                    if (goToTopVisible) {
                        goToTopBtn.startAnimation(goToTopOutAnim);
                        goToTopBtn.setVisibility(View.GONE);
                        goToTopBtn.setClickable(false);
                        goToTopVisible = false;
                    }
                }
            }
        });
    }


    @Override
    public Resources getResources() {//控制字体大小不受系统字体大小影响
        Resources res = super.getResources();
        // A fresh default Configuration sets the font scale to 1.0, and it is reapplied on every
        // call, so text sizes ignore the system font setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    public void finish() {
        // MainActivity.homeTabRequested is set before MainActivity starts, so it is already in
        // place when MainActivity handles the launch.
        if (finishToHome) {
            Intent intent = new Intent(this, MainActivity.class);
            MainActivity.homeTabRequested = true;
            startActivity(intent);
        }
        super.finish();
    }


    // ============= 推送消息通知 =============
    private void savePushActivityName(String activityName) {
        // The push activity name and the push id live in two separate preference files. apply()
        // writes asynchronously.
        SharedPreferences mCacheShared = MyApplication.getInstance().getSharedPreferences("PushActivityNameCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mCacheShared.edit();
        editor.putString("PushActivityName", activityName);
        editor.apply();
    }

    private String getPushActivityName() {
        SharedPreferences mCacheShared = MyApplication.getInstance().getSharedPreferences("PushActivityNameCache", Context.MODE_PRIVATE);
        return mCacheShared.getString("PushActivityName", "");
    }

    /**
     * 上传推送id
     **/
    public void uploadPushId() {
        CartApi api = new CartApi();
        // Both callbacks are empty, so the upload result and any error are ignored.
        api.updatePushIdStatus(getPushId(), UserSession.getUserId(), 2, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * 业务链路 pushid
     **/
    private String getPushId() {
        SharedPreferences mCacheShared = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        return mCacheShared.getString("pushId", "");
    }

    private void savePushId(String pushId) {
        SharedPreferences mCacheShared = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mCacheShared.edit();
        editor.putString("pushId", pushId);
        editor.apply();
    }

    // ============= sensor 页面刷新 =============
    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is supplied to the analytics SDK.
        return null;
    }

    // ============= sensor 页面刷新 =============
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // The $title property is taken from EventTracker.locationSource at the moment properties
        // are collected.
        properties.put("$title", EventTracker.locationSource);
        return properties;
    }

    /**
     * 配置沉浸式状态栏
     */
    protected void initImmersionBar() {
        // onCreate never calls this; subclasses that want this status bar style must call it
        // themselves.
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).fitsSystemWindows(true).navigationBarColor(R.color.divider).statusBarColor(R.color.white).init();
    }


    // ============= 抽象方法 =============
    protected abstract int getLayoutId();

    /**
     * initViews, loadData, initListeners and initPresenter default to no-ops and run in onCreate
     * in the order initPresenter, initViews, loadData, initListeners.
     */
    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initPresenter() {
    }

    /**
     * Receives Integer payloads from any observed store.
     */
    public void onMessageCode(int messageCode) {
    }

    protected void loadData() {
    }

    // ============= 可重写配置 =============
    protected boolean shouldTrackPage() {
        return false;
    }

    protected boolean needsLoginObserver() {
        return false;
    }

    protected boolean needsUserBObserver() {
        return false;
    }

    protected boolean needsUserDObserver() {
        return false;
    }

    protected boolean isBackIntercepted() {
        return false;
    }

    // ============= 头部 =============
    protected boolean hasHeader() {
        return false;
    }

    /**
     * 设置头部标题
     * */
    protected String getHeaderTitle() {
        return "";
    }

    /**
     * 头部右标签 且在点击执行时执行onRightButtonClick
     * 各子类根据需求实现 本类不做规范
     * */
    protected void onRightButtonClick() {
    }

    /**
     * Defaults to true, yet nothing appears until getRightIconRes returns an id other than -1.
     */
    protected boolean hasRightButton() {
        return true;
    }

    /**
     * 头部title右标签的图标 根据返回int types判断类型显示对应的
     * */
    protected int getRightIconRes() {
        // -1 is the sentinel for no right button content.
        return -1;
    }

    /**
     * 头部返回按钮样式
     * */
    protected int getBackStyle() {
        return 0;
    }

    public void onApplySuccess() {
    }

    /**
     * 子类获取焦点时可设dispatchTouch重写返回行为
     * */
    protected boolean shouldDispatchTouch() {
        return true;
    }


    /**
     * These header and go-to-top views come from the shell layout and are bound by
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.back)
    ImageView backView;
    @BindView(R.id.title_name)
    TextView titleView;
    @BindView(R.id.comment_header_view)
    View headerView;
    @BindView(R.id.function)
    ImageView rightImageView;
    @BindView(R.id.function_text)
    TextView rightTextView;
    @BindView(R.id.common_goto_top)
    ImageView goToTopBtn;

    /**
     * The animations are assigned only in setupGoToTop.
     */
    private Animation goToTopInAnim;
    private Animation goToTopOutAnim;

    /**
     * Records whether the go-to-top button is currently shown, so show and hide animations run
     * only on transitions.
     */
    private boolean goToTopVisible = false;

}

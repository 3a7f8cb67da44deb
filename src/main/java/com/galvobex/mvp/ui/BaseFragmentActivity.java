/*
 * Base screen for activities that host fragments. onCreate places the subclass layout into the
 * ViewStub of a shared layout that also holds a common header, binds views, then runs the subclass
 * hooks in a fixed order: presenter, views, listeners, data. Subclasses opt into observing three
 * UserSession stores through boolean hooks, and update() routes each payload by its type to a
 * login, count, apply-success or login-state callback. Back from the header or the hardware key
 * reopens MainActivity when this is the only activity left, and finish() does so whenever
 * finishToHome is set. The class name of the screen opened for a push and the push id are kept in
 * SharedPreferences, so that screen's onDestroy can report the id and clear both entries.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlavel.android.net.ApiListener;
import com.gyf.immersionbar.ImmersionBar;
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
import com.galvobex.utils.ActivityHelper;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.LoadingDialog;
import com.galvobex.utils.LoginDataUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.UserSession;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragmentActivity<T extends BasePresenter> extends FragmentActivity implements ScreenAutoTracker, Observer {
    /**
     * Application context captured in onCreate; used to build the Intents that reopen MainActivity
     * from the back paths.
     */
    protected Context appContext;

    /**
     * 为 true 时，关闭页面后回到首页
     */
    protected boolean finishToHome = false;

    protected LayoutInflater inflater;

    /**
     * These header fields are assigned by BaseFragmentActivity_ViewBinding during ButterKnife.bind
     * in onCreate, so they are null before that call and must exist in R.layout.comment_layout.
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
    @BindView(R.id.head_line)
    View headLine;

    /**
     * markStart runs right after super.onCreate and markEnd runs after initListeners, so the
     * measured span covers layout inflation, binding and view setup but not the work done in
     * initData.
     */
    protected PageLoadTracker pageTracker = new PageLoadTracker();

    /**
     * Set by subclasses in initPresenter; onDestroy calls destroy() on it only when it is
     * non-null.
     */
    protected T presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);
        pageTracker.markStart();
        AppLogger.logError("this bf is: " + this.getClass().getSimpleName());

        // The three observe hooks are read again in onDestroy to decide what to remove, so an
        // override should return the same value both times or an added observer stays registered.
        if (isAppStateObserved()) {
            addAppStateObserver();
        }

        if (isCartObserved()) {
            addCartObserver();
        }

        if (isSessionObserved()) {
            addSessionObserver();
        }

        inflater = LayoutInflater.from(this);
        appContext = this.getApplicationContext();
        // The shared layout must be set first: inflateContentView looks up its ViewStub, and
        // ButterKnife.bind needs the header views it contains.
        setContentView(R.layout.comment_layout);
        // Intent extras are read before any subclass hook, so finishToHome and any fields an
        // override reads are ready when initViews runs.
        readIntentExtras();
        inflateContentView();
        // Binding after the stub is inflated lets subclass bindings find views in the subclass
        // layout as well as in the header.
        ButterKnife.bind(this);
        setupHeader();
        initPresenter();
        initViews();
        initListeners();
        pageTracker.markEnd();
        initData();

        // isForced is a static flag consumed here: the class name of whatever activity is
        // currently on top is stored as the push target and the flag is reset, so only the first
        // screen created after it was set records a name.
        if (H5UrlUtils.isForced) {
            savePushActivityName(ActivityUtils.getTopActivity().getComponentName().getClassName());
            H5UrlUtils.isForced = false;
        }

    }

    /**
     * Does nothing unless isHeaderEnabled() returns true; the header then keeps whatever
     * visibility the shared layout gives it.
     */
    private void setupHeader() {
        if (isHeaderEnabled()) {
            titleView.setText(getTitleText());
            headerView.setVisibility(View.VISIBLE);
            // -1 means no right button. The resource type chooses the widget: a drawable id shows
            // the image view, a string id shows the text view, and an id of any other type, such
            // as a colour, shows neither.
            if (getRightResId() != -1) {
                if (getResources().getResourceTypeName(getRightResId()).contains("drawable")) {
                    rightImageView.setVisibility(View.VISIBLE);
                    rightImageView.setImageResource(getRightResId());
                } else if (getResources().getResourceTypeName(getRightResId()).contains("string")) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(getRightResId());
                }
            }
            // Type 0 only swaps the arrow image. Type 1 also recolours the title and the right
            // text white and gives the header a fixed opaque background colour. Any other value
            // keeps the layout's default styling.
            switch (getBackButtonType()) {
                case 0:     //黑色返回按钮
                    backView.setImageResource(R.drawable.ic_back_black);
                    break;
                case 1:     //白色返回按钮
                    backView.setBackgroundResource(R.drawable.back_white_bg);
                    titleView.setTextColor(Color.WHITE);
                    headerView.setBackgroundColor(0xffde4138);
                    rightTextView.setTextColor(Color.WHITE);
                    break;
                default:
                    break;
            }
            headLine.setVisibility(isHeaderLineVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The stub is replaced by the layout from getContentLayoutId(); a ViewStub can be inflated
     * only once, which fits the single call from onCreate.
     */
    private void inflateContentView() {
        ViewStub vs = (ViewStub) findViewById(R.id.content_view);
        vs.setLayoutResource(getContentLayoutId());
        vs.inflate();
    }

    protected abstract int getContentLayoutId();

    /**
     * Called after binding and initPresenter, so both the bound views and the presenter are
     * available here.
     */
    protected abstract void initViews();

    /**
     * Runs last in onCreate, after pageTracker.markEnd, so its cost is left out of the page-load
     * measurement.
     */
    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void initPresenter() {
    }

    protected String getTitleText() {
        return "";
    }

    /**
     * Back starts MainActivity first when the task holds exactly one activity and the top one is
     * not MainActivity. For example, a detail screen opened alone from a push goes back to the
     * home screen instead of leaving the app. Both right-side widgets lead to onRightButtonClick.
     */
    @OnClick({R.id.back, R.id.function, R.id.function_text})
    void onHeaderBtnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (ListUtils.size(ActivityUtils.getActivityList()) == 1 && ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().getClass().getName().equals(MainActivity.class.getName())) {
                    Intent intent = new Intent(appContext, MainActivity.class);
                    startActivity(intent);
                }

                finish();
                break;
            case R.id.function:
            case R.id.function_text:
                onRightButtonClick();
                break;
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * 使用浏览埋点的页面，请重写这个方法。这个方法必须放回 true
     */
    protected boolean isPageTrackingEnabled() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the header back button, except that LoadingActivity and LoadingAdActivity
        // on top also skip starting MainActivity. The event is still passed on to super.onKeyDown
        // after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ListUtils.size(ActivityUtils.getActivityList()) == 1 && ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().getClass().getName().equals(MainActivity.class.getName()) &&
                    !ActivityUtils.getTopActivity().getClass().getName().equals(LoadingActivity.class.getName()) && !ActivityUtils.getTopActivity().getClass().getName().equals(LoadingAdActivity.class.getName())) {
                Intent intent = new Intent(appContext, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void readIntentExtras() {
        // The "finish2Home" extra defaults to false; an override that reads its own extras should
        // call super to keep finishToHome.
        finishToHome = getIntent().getBooleanExtra("finish2Home", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page code is updated only for screens that opt in through isPageTrackingEnabled();
        // the analytics resume and the clipboard check run on every resume.
        if (isPageTrackingEnabled()) {
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
        MobclickAgent.onResume(this);
        ShareCommandHelper.handleClipboard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPageTrackingEnabled()) {
            EventTracker.readJFlag();
        }
        MobclickAgent.onPause(this);
        // Reset to true on every pause, whether or not page tracking is enabled.
        H5UrlUtils.shouldShowTips = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the managed progress dialog before observers and the presenter are released.
        hideProgress();
        if (isAppStateObserved()) {
            removeAppStateObserver();
        }

        if (isCartObserved()) {
            removeCartObserver();
        }

        if (isSessionObserved()) {
            removeSessionObserver();
        }

        if (presenter != null) {
            presenter.destroy();
        }

        // Only the activity whose class name was stored as the push target acts here. For example,
        // if "…ui.X" is stored and this is X, the push id is reported when non-empty, both stored
        // values are set to "", and user cookies are synced. Every other activity skips all three
        // steps.
        String lastName = getPushActivityName();
        if (this.getClass().getName().equals(lastName)) {
            if (!TextUtils.isEmpty(getPushId())) {
                sendPushId();
            }
            savePushActivityName("");
            savePushId("");
        }

        // lastName is a local copy read before the stored name was cleared, so this check still
        // matches the push target.
        if (this.getClass().getName().equals(lastName)) {
            CookieHelper.syncUserCookies(appContext);
        }

    }

    /**
     * Shows the managed dialog with id show_process built in onCreateDialog. Nothing happens while
     * the activity is finishing, and any exception is printed rather than thrown.
     */
    public final void showProgress() {
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void hideProgress() {
        try {
            // Called from onDestroy whether or not the dialog was ever shown; any exception is
            // printed and swallowed.
            removeDialog(R.id.show_process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 selects the black back arrow; see setupHeader for the other values.
     */
    protected int getBackButtonType() {
        return 0;
    }

    /**
     * Return a drawable or string resource id to show a right-side header button; -1 shows none.
     */
    protected int getRightResId() {
        return -1;
    }

    protected void onRightButtonClick() {

    }

    protected boolean isHeaderEnabled() {
        return false;
    }

    protected boolean isHeaderLineVisible() {
        return true;
    }


    private void removeSessionObserver() {
        UserSession.cacheStore.deleteObserver(this);
    }

    private void addSessionObserver() {
        UserSession.cacheStore.addObserver(this);
    }

    /**
     * Returning true subscribes this activity to UserSession.cacheStore from onCreate until
     * onDestroy.
     */
    protected boolean isSessionObserved() {
        return false;
    }

    /**
     * All observed stores share this one callback, and the Observable is not examined, so dispatch
     * depends only on the payload. LoginData goes to onUserLogin, Integer to onCountUpdate, the
     * String "apply_success" to onApplySuccess, and null to onLoginStateChanged. Other strings and
     * other types are ignored.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (data != null) {
            if (data instanceof LoginData) {
                LoginData userData = (LoginData) data;
                onUserLogin(userData);
            } else if (data instanceof Integer) {
                Integer count = (Integer) data;
                onCountUpdate(count);
            } else if (data instanceof String) {
                if ("apply_success".equals(data)) {
                    onApplySuccess();
                }
            }
        } else {
            onLoginStateChanged();
        }
    }


    public void onUserLogin(LoginData userData) {
        // The analytics user is identified by the user id as a string. The is_login super property
        // is refreshed, and the profile is filled through LoginDataUtils helpers that supply
        // defaults for missing values.
        SensorsDataAPI.sharedInstance().login(String.valueOf(userData.getUserId()));
        EventTracker.registerSuperProperty("is_login", UserSession.isLoggedIn());
        EventTracker.setUserProfile(LoginDataUtils.getUserIdOrDefault(userData), LoginDataUtils.getUserNameOrDefault(userData),
                LoginDataUtils.getEnterpriseIdOrDefault(userData), LoginDataUtils.getEnterpriseNameOrDefault(userData), userData.getRoleType(), AppConstants.appChannel);
    }

    public void onLoginStateChanged() {
        EventTracker.registerSuperProperty("is_login", UserSession.isLoggedIn());
    }

    /**
     * 用户登录失效时清除登录信息并跳转登录页（同 BaseActivity）
     */
    public void checkLoginState() {
        // Login data is cleared on every call; the toast and the LoginActivity launch happen only
        // while LoginActivity.isShowing is false, so an already shown login screen is not opened
        // again.
        UserSession.clearLoginData();
        if (!LoginActivity.isShowing) {
            android.widget.Toast.makeText(this, "用户登录失效", android.widget.Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void onApplySuccess() {

    }


    private void addAppStateObserver() {
        UserSession.userDataStore.addObserver(this);
    }

    private void removeAppStateObserver() {
        UserSession.userDataStore.deleteObserver(this);
    }

    /**
     * Returning true subscribes this activity to UserSession.userDataStore.
     */
    protected boolean isAppStateObserved() {
        return false;
    }

    private void addCartObserver() {
        UserSession.miscStore.addObserver(this);
    }

    private void removeCartObserver() {
        UserSession.miscStore.deleteObserver(this);
    }

    /**
     * Returning true subscribes this activity to UserSession.miscStore; its payloads are routed
     * through update() like those of any other store.
     */
    protected boolean isCartObserved() {
        return false;
    }

    public void onCountUpdate(Integer count) {

    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // show_process can be dismissed with back but not by touching outside. show_process_close
        // ignores both. showProgress and hideProgress only use show_process.
        switch (id) {
            case R.id.show_process:
                LoadingDialog progressDialog = new LoadingDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
                return progressDialog;
            case R.id.show_process_close:
                LoadingDialog progressDialog2 = new LoadingDialog(this);
                progressDialog2.setCancelable(false);
                progressDialog2.setCanceledOnTouchOutside(false);
                return progressDialog2;

            default:
                return super.onCreateDialog(id);
        }
    }

    public final void showConfirmDialog(String msg, String yes, String no) {
        // The title is always empty; confirm and cancel are routed to the overridable onConfirmed
        // and onCancelled hooks.
        DialogHelper.showTitledDialog(this,
                "", msg, yes, no,
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        BaseFragmentActivity.this.onConfirmed();
                    }

                    @Override
                    public void onCancel() {
                        BaseFragmentActivity.this.onCancelled();
                    }
                });
    }

    protected void onConfirmed() {
    }

    protected void onCancelled() {

    }


    //点击屏幕空白区域时下滑键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks focus. If the focused view is an EditText and the touch falls
        // outside it, the keyboard is hidden and focus is cleared before normal dispatch. Every
        // other action follows the default Activity path: the window first, then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideView(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view is non-null here because isTouchOutsideView returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (view != null && view instanceof EditText) {
                    EditText editText = (EditText) view;
                    if (editText.isFocused()) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        Window window = getWindow();
        if (ev != null && window != null) {
            if (window.superDispatchTouchEvent(ev)) {
                return true;
            }
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断是否选择其他EditView位置
     */
    public boolean isTouchOutsideView(View view, MotionEvent event) {
        // Compares the event position with the EditText's rectangle in window coordinates using
        // strict bounds. For example, a field at (100, 200) sized 300×80 counts as touched only
        // for 100<x<400 and 200<y<280, so a touch exactly on an edge counts as outside. Views that
        // are not EditText always return false.
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top  = leftTop[1];
            int bottom=top+view.getHeight();
            int right=left+view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    public Resources getResources() {//还原字体大小
        // Every call overwrites the resource configuration with defaults, so the system font
        // scale, like every other configuration field, is reset before resources are returned.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void finish() {
        // Also reached from both back paths. When finishToHome is set, MainActivity is started
        // with homeTabRequested raised before this activity finishes.
        if (finishToHome) {
            Intent intent = new Intent(this, MainActivity.class);
            MainActivity.homeTabRequested = true;
            startActivity(intent);
        }
        super.finish();
    }

    /**
     * Preferences file that holds the class name of the screen opened for a push; the push id
     * itself lives in the separate "businessPushId" file.
     */
    private static final String PUSH_ACTIVITY_CACHE = "PushActivityNameCache";

    /**
     * apply() writes in the background; an empty string means no push target is recorded.
     */
    void savePushActivityName(String pushActivityName) {
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        sp = MyApplication.getInstance().getSharedPreferences
                (PUSH_ACTIVITY_CACHE, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("PushActivityName", pushActivityName);
        editor.apply();
    }

    private String getPushActivityName() {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences
                (PUSH_ACTIVITY_CACHE, Context.MODE_PRIVATE);
        return sp.getString("PushActivityName", "");
    }

    public void sendPushId() {
        // Reports the stored push id with the current user id and the fixed status value 2; the
        // success result and any error are ignored.
        new CartApi().updatePushIdStatus(getPushId(), UserSession.getUserId(), 2, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String pushIdBean) {
                onPushIdReceived(pushIdBean);
            }

            public void onPushIdReceived(@NonNull String pushIdBean) {

            }

            @Override
            public void onError(String s, String errorMessage, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Returns "" when no id is stored, which onDestroy treats as nothing to report.
     */
    private String getPushId() {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences
                ("businessPushId", Context.MODE_PRIVATE);
        return sp.getString("pushId", "");
    }

    void savePushId(String pushId) {
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        sp = MyApplication.getInstance().getSharedPreferences
                ("businessPushId", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("pushId", pushId);
        editor.apply();
    }

    /**
     * 如果你有个性的属性需要加进去，可以覆写这个方法。
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {

        // Page-view properties carry EventTracker.locationSource as "$title"; an override that
        // adds fields should start from this object to keep it.
        JSONObject properties = new JSONObject();
        properties.put("$title", EventTracker.locationSource);
        return properties;
    }


    /**
     * Not called anywhere in this class. A subclass calls it to get a white status bar with dark
     * icons, a keyboard-aware layout and system-window fitting.
     */
    protected void initImmersionBar() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.divider)
                .statusBarColor(R.color.white)
                .init();

    }
}

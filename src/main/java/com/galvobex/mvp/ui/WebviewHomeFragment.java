/*
 * Hosts a web page in a lazily loaded fragment and passes category selections and login changes to
 * it. initView builds the web view and its bridge handler, and onLazyLoad then loads the page and
 * sets model, either from saved state or from the current tab index. When model is 1, onResume
 * writes any pending category id into the page's localStorage and reloads the page, and onDestroy
 * blanks that key again. Cart data is requested only for logged-in users, and each presenter
 * callback closes the progress dialog.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.CartAccountPresenter;
import com.galvobex.mvp.view.CartAccountView;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.H5ActionListener;
import com.galvobex.utils.H5BridgeDispatcher;
import com.galvobex.utils.H5BridgeHandler;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.WebViewBrowser;

public class WebviewHomeFragment extends BaseFragment<CartAccountPresenter> implements CartAccountView {
    @BindView(R.id.webview_container)
    LinearLayout webviewContainer;
    /**
     * Created in initView, while onLazyLoad and the delayed resume task use it with no null check,
     * so both rely on initView having run first.
     */
    private WebViewBrowser webViewBrowser;

    //向h5传递的参数 0:正常进入分类  1:其他地方进入这里（按分类搜索）
    private int model = 0;
    /**
     * Static, so it is shared by all instances and outlives a recreated fragment; onResume uses it
     * only when categorySelectPending is true, the id is non-empty and model is 1.
     */
    public static String pendingCategoryId = "";

    private H5ActionListener h5Listener;
    private Bundle savedState;
    /**
     * Cleared right after the id is written into the page, so each pending selection is applied
     * once.
     */
    public static boolean categorySelectPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview_container;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new CartAccountPresenter(this, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppLogger.logError("oncreate: "+this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.logError("oncreateview");
        // Kept so onLazyLoad restores model from the saved state instead of rederiving it from
        // MainActivity.currentTabIndex.
        if (savedInstanceState != null) {
            savedState = savedInstanceState;
            AppLogger.logError("on createView restore model: "+savedInstanceState.getInt("model"));
        }
        return super.onCreateView(inflater, container,savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onLazyLoad reads this back through savedState, and it then takes precedence over the
        // current tab index.
        outState.putInt("model",model);
        AppLogger.logError("save model: "+model);
    }

    @Override
    public void onDestroy() {
        if(webViewBrowser != null){
            // In mode 1 the page's stored categoryId is blanked before the web view is destroyed,
            // so the selected category does not stay in the page's storage.
            if(model == 1){
                WebViewBrowser browser = webViewBrowser;
                // Each script or URL goes both to loadUrl and to the analytics helper's loadUrl2,
                // and every load in this class repeats that pairing.
                browser.loadUrl("javascript:localStorage.setItem('categoryId', '');");
                SensorsDataAutoTrackHelper.loadUrl2(browser, "javascript:localStorage.setItem('categoryId', '');");
            }
            webViewBrowser.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    protected void onLazyLoad() {
        // Runs before model is decided, and it only starts a cart request when a user is logged
        // in.
        refreshData();
        AppLogger.logError("current position : "+MainActivity.currentTabIndex);
        // Example: a fragment recreated with a saved model of 1 keeps 1 even if the tab index is
        // now 0. On a first load, a tab index of 1 gives model 1 and any other index gives 0.
        if (savedState != null){
            model = savedState.getInt("model");
        }else {
            if (MainActivity.currentTabIndex == 1)
            model = 1;
            else
                model = 0;
        }
        WebViewBrowser browser = webViewBrowser;
        browser.loadUrl("https://m.pharmacy.example/classify.html");
        SensorsDataAutoTrackHelper.loadUrl2(browser, "https://m.pharmacy.example/classify.html");
        webViewBrowser.setRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.logError("model: "+model+"\t"+categorySelectPending+"\t"+pendingCategoryId);
        // The check runs 100 ms after resume. Example: with model 1, the flag true and id "12",
        // the page's localStorage categoryId becomes '12', the page reloads and the flag is
        // cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (model == 1 && categorySelectPending && !TextUtils.isEmpty(pendingCategoryId)){
                    WebViewBrowser browser = webViewBrowser;
                    String script = "javascript:localStorage.setItem('categoryId', '" + pendingCategoryId + "');";
                    browser.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(browser, script);
                    // The reload comes after the storage write, so the freshly loaded page reads
                    // the new id.
                    webViewBrowser.reload();
                    categorySelectPending = false;
                }
            }
        },100);
        if (shouldTrackPage()) {
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
    }
    @Override
    protected boolean shouldTrackPage(){
        // Tracking depends on a shared static flag, which onPause always sets back to true.
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(shouldTrackPage()){
            EventTracker.readJFlag();
        }
        // Because of this reset, the next resume tracks the page unless other code clears the flag
        // first.
        H5UrlUtils.shouldShowTips = true;
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
    }

    public void refreshData() {
        if (UserSession.isLoggedIn()) {
            // The dialog opened here is closed by onFailure, onResult or showCartAccount.
            showProcessDialog();
            presenter.loadCartAccount();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventTracker.setLocationSource("\u5206\u7c7b");
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    protected void initView(View view) {

        adjustStatusBarPadding(webviewContainer);
        // The bridge handler is attached to this web view, so actions from the page are routed to
        // it.
        webViewBrowser = WebViewBrowser.create2(getActivity(), webviewContainer, false, false);
        h5Listener = new H5BridgeHandler(getActivity(), webViewBrowser);
        webViewBrowser.setH5Listener(h5Listener);
    }

    @Override
    public void onLoginDataUpdate(LoginData data) {
        super.onLoginDataUpdate(data);
        if (webViewBrowser != null && model == 1){
        }
        // The page is told the user status whatever model is; onEmptyUpdate does the same.
        H5BridgeDispatcher.notifyUserStatus(webViewBrowser);
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        if (webViewBrowser !=null && model ==1){
        }
        H5BridgeDispatcher.notifyUserStatus(webViewBrowser);
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        // A null result only closes the dialog.
        if (resultData == null)
            return;
        if ("-2".equals(resultData.getStatusCode())) {
        }
    }

    @Override
    public void showCartAccount(ResultData<CartAccountBean> resultData) {
        dismissProcessDialog();
    }
}

/*
 * A WebView subclass that hosts the app's H5 pages and connects them to native screens. create2
 * inflates the layout, binds the surrounding views through initViews, applies shared settings and
 * registers a connectivity receiver; release undoes the receiver and destroys the view, so both
 * calls belong together. During each load, BrowserWebViewClient either sends the URL to native
 * activities, payment apps or the bridge dispatcher, or lets it load while driving the loading
 * dialog, progress bar, error page and page-time statistics. BrowserChromeClient runs file
 * choosing, alerts and progress. pageUrl, hasLoadError, title and the upload callbacks are the
 * state these pieces share.
 */
package com.galvobex.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.StatPageApi;
import com.galvobex.api2.ApiUrls;
import com.galvobex.api.vo.StatisticsVO;
import com.galvobex.bean.NavigationBean;
import com.galvobex.bean.PayFromH5Bean;
import com.galvobex.file.FileChooserHelper;
import com.galvobex.mvp.ui.BuyTogetherActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.PdfActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopListActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.H5ActionListener;
import com.galvobex.utils.H5BridgeDispatcher;
import com.galvobex.utils.H5Response;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.LoadingDialog;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.WebViewConfigurator;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共享的h5 webview
 */
@NBSInstrumented
public class WebViewBrowser extends WebView {

    private ProgressBar progressBar;
    private View titleLayout;
    private Context context;
    SwipeRefreshLayout refreshLayout;

    private View rootView;
    private View errorImg;
    private View errorPage;
    private ImageView errorBackButton;
    private View normalPage;
    private View debugLayout;
    private EditText urlEditText;
    private Button enterButton;
    private Dialog loadingDialog;
    /**
     * Holds one StatisticsVO per URL between onPageStarted and onPageFinished. A second start for
     * the same URL replaces the first entry, and an entry is dropped once its timing has been
     * posted.
     */
    Map<String ,StatisticsVO> statisticsMap=new HashMap<>();

    private long pageLoadTimeout = 15000;  // h5页面加载超时时间
    private Timer timer;
    /**
     * Set by either onReceivedError override and read in onPageFinished to choose between the
     * error page and the normal page; onPageStarted clears it for the next load.
     */
    private boolean hasLoadError;
    private H5ActionListener h5Listener;
    /**
     * Title chosen by setNavigation from the H5 navigation data or the page title. It outlives a
     * single call, so showTitleBar and setTitleBarVisible use it as a fallback when they have no
     * title of their own.
     */
    private String title="";
    /**
     * Tied to the thread that builds the view, which in practice is the UI thread, so the error
     * page can be changed from handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the load-timeout signal: the error page is shown only while the page is
            // still incomplete, so a timeout that fires after progress reached 100 does nothing.
            if (msg.what == 1) {
                AppLogger.logError("WebviewHomeFragment handler message: " + getProgress());
                // 超时的同时, 设置进度状态也不是100 (加载未完成)
                if (getProgress() < 100) {
                    dismissProgress();
                    showErrorPage(true);
                }
            }
        }
    };

    /**
     * The activity stored here is used for the camera permission check and is handed to
     * FileChooserHelper. Every other launch in this class goes through context, so file choosing
     * needs this setter to have been called first.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
    private Uri imageUri;
    /**
     * Only one upload can be pending per API style; the chooser client stores the WebView's
     * callback here and the result methods consume it exactly once, then clear it.
     */
    private ValueCallback<Uri[]> uploadCallbackAboveL;
    private ValueCallback<Uri> uploadCallbackBelow;
    /**
     * The image chooser is started with this request code on the context activity, so that
     * activity's result handling has to send results with this code to onFileChooserResult or
     * onFileChooserResultAboveL.
     */
    public static int FILE_CHOOSER_REQUEST_CODE = 1024;


    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return uploadCallbackAboveL;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.uploadCallbackAboveL = mUploadCallbackAboveL;
    }

    public ValueCallback<Uri> getmUploadCallbackBelow() {
        return uploadCallbackBelow;
    }

    public void setmUploadCallbackBelow(ValueCallback<Uri> mUploadCallbackBelow) {
        this.uploadCallbackBelow = mUploadCallbackBelow;
    }

    private volatile String pageUrl; // 正在显示的页面，js 线程里的 getAppCookie 也读它
    private boolean showProgressBar=true; //是否显示进度条
    /**
     * X position of the last ACTION_DOWN, compared with later MOVE events to tell whether the
     * finger has travelled far enough to cancel pull-to-refresh.
     */
    private float touchDownX=0;
    /**
     * Both constructors save the context before init so that the clients and the JavaScript bridge
     * created there can use it.
     */
    public WebViewBrowser(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public WebViewBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public void setShowWebViewProgressBar(boolean showWebViewProgressBar) {
        this.showProgressBar = showWebViewProgressBar;
    }

    /**
     * Delegates to create2 without change; both entry points give the same fully wired browser.
     */
    public static WebViewBrowser create(Context ctx, ViewGroup parent, boolean refresh, boolean showDebugLayout) {
        return create2(ctx, parent, refresh, showDebugLayout);
    }

    /**
     * Order matters: initViews has to run before any load because the clients touch progressBar
     * and refreshLayout without null checks, and the receiver registered here is later
     * unregistered only in destroyWebView.
     */
    public static WebViewBrowser create2(Context ctx, ViewGroup parent,boolean refresh,boolean showDebugLayout) {
        // With a non-null parent the layout is attached to it and the parent is returned, so
        // findViewById searches the whole parent for the web_view child.
        View view = LayoutInflater.from(ctx).inflate(R.layout.webview_browser, parent);
        WebViewBrowser browser = view.findViewById(R.id.web_view);
        browser.initViews(view,refresh,showDebugLayout);
        // 做统一的配置，不用再在业务层配置了
        WebViewConfigurator.configure(browser);
        browser.requestFocus();
        // Listens for connectivity changes so networkReceiver can tell the page the current
        // network type; destroyWebView unregisters it, and Android throws if it is unregistered
        // without having been registered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ctx.registerReceiver(browser.networkReceiver,filter);//广播注册
        return browser;
    }

    public void setH5Listener(H5ActionListener h5Listener) {
        this.h5Listener = h5Listener;
    }

    /**
     * Installs this class's own clients, changes the user agent and exposes this object to page
     * scripts under the name Browser, so every method marked JavascriptInterface can be called
     * from JavaScript.
     */
    public void init() {
        setWebChromeClient(getMyWebChromeClient());
        setWebViewClient(getMyWebViewClient());
        // The suffix is appended to the default user agent rather than replacing it, so pages
        // still see the normal engine string plus markers that show they run inside the app.
        WebSettings set = getSettings();
        // 设置User Agent
        set.setUserAgentString(set.getUserAgentString()+";app_sdk;FKYANDROID");
        // Stops the engine from offering to save form passwords typed into H5 pages.
        set.setSavePassword(false);
        // browser用来处理页面业务导航
        addJavascriptInterface(this, "Browser");
    }


    /**
     * 正在显示的是否 App 自己的页面（h5 地址的主机，或指定的服务器）：登录信息只给这些页面，跳转到的其他网站拿不到
     */
    public boolean showsAppPage() {
        // A null pageUrl, meaning nothing has started loading yet, gives a null host and so false.
        // Each of the three base URLs is compared both as written and after ApiConfig.url, and
        // host strings must match exactly, so a subdomain of an allowed host does not count.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        for (String base : new String[]{ApiConfig.BASE_URL, ApiConfig.WEB_BASE_URL, ApiUrls.mobileBaseUrl}) {
            // Uri.getHost can return null for a malformed base; String.equals(null) is false, so
            // such a base simply never matches.
            if (host != null && (host.equals(Uri.parse(base).getHost()) || host.equals(Uri.parse(ApiConfig.url(base)).getHost()))) {
                return true;
            }
        }
        return false;
    }

    @android.webkit.JavascriptInterface
    public String getAppCookie() {
        // Called on the JavaScript thread, which is why pageUrl is volatile. Pages outside the app
        // hosts get an H5Response with code 1 and no cookie instead of the cookie string.
        if (!showsAppPage()) {
            return new H5Response(0, 1, "not allowed", null).toString();
        }
        CookieHelper helper = new CookieHelper(context);
        String cookie = helper.getAppCookie();
        H5Response response = new H5Response(0, 0, "ok", cookie);
        return response.toString();
    }

    @android.webkit.JavascriptInterface
    public void openPDF(String url, String orderId) {
        // Opens the native PDF screen; isFromH5 marks the launch as coming from a page. Because
        // this runs on the JavaScript thread, the intent is started from a non-UI thread.
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("pdf_url", url);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isFromH5",true);
        context.startActivity(intent);
    }


    @android.webkit.JavascriptInterface
    public void openPDF(String title ,String url, String orderId) {
        // Same as the two-argument overload with a title added; JavaScript chooses an overload by
        // how many arguments it passes.
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("pdf_title", title);
        intent.putExtra("pdf_url", url);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isFromH5",true);
        context.startActivity(intent);
    }

    @android.webkit.JavascriptInterface
    public void openPDF(String title,String content ,String url,String shareText) {
        // Variant for showing and sharing, with no order id: it passes content and share text
        // instead.
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("pdf_title", title);
        intent.putExtra("pdf_content", content);
        intent.putExtra("pdf_url", url);
        intent.putExtra("pdf_share_text", shareText);
        intent.putExtra("isFromH5",true);
        context.startActivity(intent);
    }
    /**
     * Protected factory methods, so a subclass can supply its own clients; init calls both from
     * the constructor.
     */
    protected WebViewClient getMyWebViewClient() {
        return new BrowserWebViewClient();
    }

    protected WebChromeClient getMyWebChromeClient() {
        return new BrowserChromeClient();
    }

    /**
     * Sets the tracker's page code from the URL path, with webview as the default when no known
     * path matches.
     */
    private void reportPageType(String url){
        Uri uri = Uri.parse(url);
        // 上报统计
        String pageType = "webview";
        // Only the activity-page branch uses pageId: a matching URL with pageId=7 gives the code
        // maps|7, and with no pageId it gives maps.
        String pageId = uri.getQueryParameter("pageId");
        if (url.contains("m.pharmacy.example/h5/vipArea")) {// vip专区h5
            pageType = "vipSection";
        } else if (url.contains("m.pharmacy.example/web/h5/maps")) {  // 活动h5
            if (TextUtils.isEmpty(pageId)) {
                pageType = "maps";
            } else {
                pageType = "maps|" + pageId;
            }
        } else if (url.contains("m.pharmacy.example/h5/rebate")) { // 优惠券h5
            pageType = "rebate";
        }
        // The code is set on every page start, so the tracker always carries the most recently
        // started page.
        EventTracker.setPageCode(pageType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 禁止父布局拦截触摸事件
        requestDisallowInterceptTouchEvent(true);
        // Called before super so this gesture state is current when the SwipeRefreshLayout
        // callback asks canChildScrollUp during the same gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLogger.logError("custem webview down: "+event.getX()+"\t"+event.getRawX());
                // Stores the local X of the press; MOVE compares against it until the finger
                // lifts.
                touchDownX=event.getX();
                break;
            case MotionEvent.ACTION_UP:
                AppLogger.logError("custom webview up: "+event.getX()+"\t"+event.getRawX());
                touchDownX=0;
                // touchUp becomes true only when a finger lifts, so a refresh can start on a fresh
                // pull only after the previous gesture has fully ended.
                touchUp=true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal movement of more than 10 px in either direction stops the refresh: a
                // down at x=100 then a move to x=85 gives 15 > 10, so touchUp becomes false for
                // the rest of the gesture.
                if(touchDownX-event.getX()>10||touchDownX-event.getX()<-10){
                    touchUp=false;
                }
                AppLogger.logError("custom webview move: "+(touchDownX-event.getX()));
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setRefresh(boolean refresh){
        // Can be called at any time; canChildScrollUp and onProgressChanged read the flag live, so
        // the change applies to the next gesture and progress event.
        this.refreshEnabled=refresh;
    }

    private boolean refreshEnabled;
    private boolean touchUp;
    /**
     * Must run on the inflated layout before any page loads, because the clients and showErrorPage
     * use these views.
     */
    public void initViews(View view,boolean refresh,boolean isDebug) {
        this.refreshEnabled=refresh;
        rootView = view;
        progressBar = rootView.findViewById(R.id.web_view_progressBar);
        titleLayout = rootView.findViewById(R.id.title_layout);
        errorPage = rootView.findViewById(R.id.error_page);
        errorImg = rootView.findViewById(R.id.error_img);
        errorBackButton = rootView.findViewById(R.id.web_view_error_back);
        normalPage = rootView.findViewById(R.id.normal_page);
        debugLayout = rootView.findViewById(R.id.debug_ll);
        urlEditText = rootView.findViewById(R.id.enter_url_et);
        enterButton = rootView.findViewById(R.id.enter_bt);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);

        // Pull-to-refresh reloads the current page; onProgressChanged clears the spinner when
        // progress hits 100.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        refreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.red),
                context.getResources().getColor(R.color.green),
                context.getResources().getColor(R.color.blue),
                context.getResources().getColor(R.color.yellow)
        );
        // Returning true tells SwipeRefreshLayout that the child can still scroll, which blocks a
        // refresh. That covers refresh switched off, a page not at its top, and a gesture that has
        // moved sideways.
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                if(refreshEnabled){
                    // Example: at scrollY 0 with the finger not yet lifted after a sideways move,
                    // touchUp is false, so this returns true and no refresh starts.
                    if(getScrollY()>0||!touchUp){//滑动过，就不触发刷新
                       return true;
                    }else{
                        return false;
                    }
                }else{
                    return true;
                }
            }
        });

        // The debug bar lets a tester type any URL and load it directly in this browser.
        if (isDebug) {
            debugLayout.setVisibility(View.VISIBLE);
            enterButton.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    String url = urlEditText.getText().toString();
                    // An empty field does nothing; any other text is passed to loadUrl as typed.
                    if(!TextUtils.isEmpty(url)) {
                        loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(WebViewBrowser.this, url);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        } else {
            debugLayout.setVisibility(View.GONE);
        }
    }


    public void setTitleBarVisible(boolean visible) {
        if (titleLayout == null) {
            return;
        }
        if (visible) {
            if (titleLayout.getVisibility() == View.VISIBLE) {
                titleLayout.setVisibility(View.GONE);
            }
        } else {
            if (titleLayout.getVisibility() == View.GONE) {
                titleLayout.setVisibility(View.VISIBLE);
                ImageView actionBack = titleLayout.findViewById(R.id.back);
                actionBack.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Back first walks the WebView history and finishes the host activity only
                        // when no history is left.
                        if (canGoBack()) {
                            goBack();
                        } else {
                            //保持host activity的finish逻辑
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                TextView titleName = titleLayout.findViewById(R.id.title_name);
                // The stored navigation title wins over the page's own title; when both are empty
                // the title view keeps its current text.
                if (!TextUtils.isEmpty(title)) {
                    titleName.setText(title);
                }else if(!TextUtils.isEmpty(getTitle())){
                    titleName.setText(getTitle());
                }
            }
        }
    }


    /**
     * Does something only while the bar is hidden, so a second call cannot reset the title,
     * colours or listener of a bar already shown. type 1 gives the white-on-red style; type 0 only
     * swaps the back background.
     */
    public void showTitleBar(String titileName, int type, final boolean forceBack) {
        if (titleLayout.getVisibility() == View.GONE) {
            titleLayout.setVisibility(View.VISIBLE);
            ImageView back = titleLayout.findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // With forceBack true the back button always closes the host activity, even
                    // when there is page history.
                    if (!forceBack && canGoBack()) {
                        goBack();
                    } else {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            TextView titleName = titleLayout.findViewById(R.id.title_name);
            // Title precedence: the argument, then the stored navigation title, then the page
            // title.
            if (!TextUtils.isEmpty(titileName)) {
                titleName.setText(titileName);
            }else if (!TextUtils.isEmpty(title)) {
                titleName.setText(title);
            }else if(!TextUtils.isEmpty(getTitle())){
                titleName.setText(getTitle());
            }
            // Case 0 falls into default, which only breaks, so every value other than 1 leaves the
            // text and bar colours untouched.
            switch (type) {
                case 0:
                    back.setBackgroundResource(R.drawable.back_btn_bg);
                default:
                    break;
                case 1:
                    back.setBackgroundResource(R.drawable.back_white_bg);
                    titleName.setTextColor(Color.WHITE);
                    titleLayout.setBackgroundColor(0xFFDE4138);
                    break;
            }
        }
    }

    /**
     * Applies an H5-supplied description of the title bar: bar colour, bottom line, left back and
     * close buttons, title and up to two right buttons. A null navigation is ignored; isShow false
     * only hides the bar.
     */
    public void setNavigation(final NavigationBean navigation) {
        if(navigation==null){
            return;
        }
        if (navigation.isShow()) {
            if (titleLayout.getVisibility() == View.GONE) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            if (navigation.getBar() != null) {
                String barColor = navigation.getBar().getColor();
                if (!TextUtils.isEmpty(barColor)) {
                    // Colours come as 0xRRGGBB or 0xAARRGGBB strings, so 0xFF3300 becomes #FF3300,
                    // a form Color.parseColor accepts; it throws on any other shape.
                    String color = barColor.replace("0x", "#");
                    titleLayout.setBackgroundColor(Color.parseColor(color));
                }
            }
            if (navigation.getBottomLine() != null) {
                View bottomLine = titleLayout.findViewById(R.id.bottom_line);
                if (navigation.getBottomLine().isVisible()) {
                    bottomLine.setVisibility(View.VISIBLE);
                    String lineColor = navigation.getBottomLine().getColor();
                    if (!TextUtils.isEmpty(lineColor)) {
                        String color = lineColor.replace("0x", "#");
                        bottomLine.setBackgroundColor(Color.parseColor(color));
                    }
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }
            //设置左按钮
            if (navigation.getLeft() != null) {
                ImageView back = titleLayout.findViewById(R.id.back);
                // When hasBack is false the button is only hidden, and its old listener stays
                // attached.
                if (navigation.getLeft().isHasBack()) {
                    back.setVisibility(View.VISIBLE);
                    String imgUrl = navigation.getLeft().getImgUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ImageLoader2.loadProductAlt(MyApplication.getInstance(),imgUrl, back);
                    }
                    back.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // A nonzero callid gives the click to the page through
                            // H5BridgeDispatcher instead of navigating, so the page decides what
                            // back means.
                            if (navigation.getLeft().getCallid() != 0) {
                                H5BridgeDispatcher.sendCallback(WebViewBrowser.this, new H5Response(navigation.getLeft().getCallid()));
                            } else {
                                // With no history, a stack holding a single activity means this
                                // screen was opened directly without the main screen under it, so
                                // MainActivity is started before finishing to keep the user inside
                                // the app.
                                if (canGoBack()) {
                                    goBack();
                                } else {
                                    if (context instanceof Activity) {
                                        /*根据activity个数判断,为1说明当前是这个activity是被deeplink启动的,没有MainActivity
                                        手动启动MainActivity即可*/
                                        if (ListUtils.getSize(com.blankj.utilcode.util.ActivityUtils.getActivityList()) == 1
                                                && com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null) {
                                            Intent intent = new Intent(context, MainActivity.class);
                                            context.startActivity(intent);
                                            ((Activity) context).finish();
                                        } else {
                                            ((Activity) context).finish();
                                        }
                                    }
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    back.setVisibility(View.GONE);
                }

                ImageView close = titleLayout.findViewById(R.id.close);
                // The close button finishes the host activity whatever the history, unlike back.
                if (navigation.getLeft().isHasShutdown()) {
                    close.setVisibility(View.VISIBLE);
                    close.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    close.setVisibility(View.GONE);
                }
            }
            //设置标题
            TextView titleName = titleLayout.findViewById(R.id.title_name);

            if (navigation.getMiddle() != null) {
                if (!TextUtils.isEmpty(navigation.getMiddle().getTitle())) {
                    // The title field is overwritten only when a title is found, so an empty
                    // middle title with an empty page title keeps the previous title.
                    title = navigation.getMiddle().getTitle();
                }else if(!TextUtils.isEmpty(getTitle())){
                    title = getTitle();
                }
                String titleColor = navigation.getMiddle().getColor();
                if (!TextUtils.isEmpty(titleColor)) {
                    String color = titleColor.replace("0x", "#");
                    titleName.setTextColor(Color.parseColor(color));
                }
            }
            // A WebViewActivity host also gets the title for its own bar.
            if (!TextUtils.isEmpty(title)) {
                titleName.setText(title);
                if(context instanceof WebViewActivity){
                    ((WebViewActivity)context).setTitleText(title);
                }
            }

            //设置右按钮
            View ll = titleLayout.findViewById(R.id.right_ll);
            // Only the first two entries of the right list are ever shown; any further entries are
            // ignored.
            if (ListUtils.getSize(navigation.getRight()) > 0) {
                ll.setVisibility(View.VISIBLE);

                View button1 = titleLayout.findViewById(R.id.one);
                ImageView image1 = titleLayout.findViewById(R.id.one_img);
                TextView text1 = titleLayout.findViewById(R.id.one_text);

                button1.setVisibility(View.VISIBLE);

                // A button is wired only when its callid is nonzero, and the click just sends that
                // callid back to the page.
                if (navigation.getRight().get(0).getCallid() != 0) {
                    button1.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            H5BridgeDispatcher.sendCallback(WebViewBrowser.this, new H5Response(navigation.getRight().get(0).getCallid()));
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                String imgUrl1 = navigation.getRight().get(0).getImgUrl();
                String buttonName1 = navigation.getRight().get(0).getButtonName();
                if (!TextUtils.isEmpty(imgUrl1)) {
                    image1.setVisibility(View.VISIBLE);
                    ImageLoader2.loadProductAlt(MyApplication.getInstance(), imgUrl1, image1);
                } else {
                    image1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(buttonName1)) {
                    text1.setVisibility(View.VISIBLE);
                    text1.setText(buttonName1);
                } else {
                    text1.setVisibility(View.GONE);
                }



                View button2 = titleLayout.findViewById(R.id.two);
                // The second slot is filled only when the list has at least two entries.
                if (ListUtils.getSize(navigation.getRight()) > 1) {

                    ImageView image2 = titleLayout.findViewById(R.id.two_img);
                    TextView text2 = titleLayout.findViewById(R.id.two_text);

                    button2.setVisibility(View.VISIBLE);

                    if (navigation.getRight().get(1).getCallid() != 0) {
                        button2.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                H5BridgeDispatcher.sendCallback(WebViewBrowser.this, new H5Response(navigation.getRight().get(1).getCallid()));
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }


                    String imgUrl2 = navigation.getRight().get(1).getImgUrl();
                    String buttonName2 = navigation.getRight().get(1).getButtonName();
                    if (!TextUtils.isEmpty(imgUrl2)) {
                        image2.setVisibility(View.VISIBLE);
                        ImageLoader2.loadProductAlt(MyApplication.getInstance(), imgUrl2, image2);
                    } else {
                        image2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(buttonName2)) {
                        text2.setVisibility(View.VISIBLE);
                        text2.setText(buttonName2);
                    } else {
                        text2.setVisibility(View.GONE);
                    }
                }

            } else {
                ll.setVisibility(View.GONE);
            }
        } else {
            if (titleLayout.getVisibility() == View.VISIBLE) {
                titleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Teardown entry point for the host; after it the receiver is gone and the view is destroyed
     * shortly afterwards, so the browser must not be used again.
     */
    public void release() {
        destroyWebView();
    }

    /**
     * Clears cache, form data and history before destroying, so nothing from the session lingers
     * in this view.
     */
    public void destroyWebView() {
        AppLogger.logInfo("webview destroy do something");
        this.removeAllViews();
        this.clearCache(true);// 清除缓存
        this.clearFormData();// 清除提示数据
        this.clearHistory();// 清除历史记录
        // Pairs with the registration in create2; calling this twice, or on a browser not built
        // through create2, makes unregisterReceiver throw.
        context.unregisterReceiver(networkReceiver);
        if(loadingDialog != null){
            dismissProgress();
            loadingDialog = null;
        }
        // destroy is posted for after the zoom-controls timeout so that zoom controls still shown
        // can finish first; errors from the late destroy are swallowed.
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        // 延迟到zoom controls超时之后再销毁
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    destroy();
                } catch (Exception e) {
                }
            }
        }, timeout);
    }

    /**
     * Reuses one LoadingDialog per browser. show is guarded because showing a dialog on a window
     * that is going away throws, and the error is logged instead.
     */
    private void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logError(getClass().getSimpleName() + " showProgress exception: " + e.getMessage());
        }
    }

    /**
     * A null dialog means nothing was shown, so there is nothing to dismiss; dismiss errors are
     * only logged.
     */
    private void dismissProgress() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.logError(getClass().getSimpleName() + " dismissProgress exception: " + e.getMessage());
            }

        }
    }

    /**
     * Records the start time keyed by the exact URL string; the page id is a fixed value.
     */
    private void recordPageStart(String url){
        StatisticsVO statisticsVO=new StatisticsVO();
        statisticsVO.setPageid("99999");
        statisticsVO.setPagestarttime(System.currentTimeMillis());
        statisticsMap.put(url,statisticsVO);
    }

    /**
     * Posts the elapsed time only when the finished URL matches a started one exactly; a start
     * under a different URL leaves its entry in the map. Example: started at 1000 ms and finished
     * at 3500 ms gives a used time of 2500.
     */
    private void reportPageEnd(String url){
        StatisticsVO statisticsVO=statisticsMap.get(url);
        if(statisticsVO!=null){
            statisticsVO.setUsedtime(System.currentTimeMillis()-statisticsVO.getPagestarttime());
            StatPageApi statPageApi=new StatPageApi();
            statPageApi.postStatPage(statisticsVO.getPageid(), statisticsVO.getPagestarttime(),url,"",statisticsVO.getUsedtime(), new ApiListener<String>() {
                @Override
                public void onSuccess(@NonNull String s) {

                }

                @Override
                public void onError(String c, String message, @NonNull Throwable throwable) {

                }
            });
            // Removing the entry means a second finish for the same URL does not post again.
            statisticsMap.remove(url);
        }
    }

    /**
     * Decides for each navigation whether it leaves the WebView, and tracks load state for the
     * progress UI, error page and statistics.
     */
    private class BrowserWebViewClient extends WebViewClient {
        //页面加载跳转，可以重定向
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in a fixed order: payment app schemes, the partner payment page,
            // handleCustomUrl, the H5 bridge and then the app route scheme; the first match
            // consumes the URL and the rest are skipped.
            AppLogger.logError("shouldOverrideUrlLoading: " + url);
            //支付宝
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                //如果安装了支付宝，则跳转支付宝
                try {
                    // Payment app links go to whatever app handles them; when none is installed
                    // startActivity throws and a toast asks the user to install it, and the URL is
                    // consumed either way.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtil.showToast("未检测到支付宝客户端，请安装后重试。");
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay")) {  //微信支付
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("未检测到微信客户端，请安装后重试。");
                }
                return true;
            } else if (url.contains("http://lu.partner.example/Shopping/Payment/WeiXinH5")) { //微信支付
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
                // Progress bar display is switched off for the rest of this browser's life after
                // this hand-off, because onPageStarted and onProgressChanged both check
                // showProgressBar.
                showProgressBar = false;
                progressBar.setVisibility(GONE);
                return true;
            }

            // Native page mappings run before the bridge so that known page URLs always open
            // native screens.
            if(handleCustomUrl(url)){
                return true;
            }

            // Bridge URLs are handled by H5BridgeDispatcher, which gets the current listener and
            // this view.
            if(H5BridgeDispatcher.dispatchUrl(view,url,h5Listener)){
                return true;
            }

            //===============route路由机制================
            if(url.startsWith("fky://") && context instanceof Activity){
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Route URLs are opened by UrlRouter on the UI thread; a context that is
                        // not an activity lets them fall through to default loading.
                        UrlRouter.openUrl(context,url);
                    }
                });
                return true;
            }

            // Any URL not matched above is left to the default behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 页面开始加载调用
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap facicon) {
            // Set first so that getAppCookie, called from the JavaScript thread, already judges
            // the new page by its own host.
            pageUrl = url;
            if(showProgressBar) {
                progressBar.setVisibility(VISIBLE);
            }
            if(!TextUtils.isEmpty(url)) {
                reportPageType(url);
            }
            super.onPageStarted(view, url, facicon);
            // These pages are also caught by handleCustomUrl; matching them here again means the
            // native screen still opens when a load reaches this point. The cast needs an activity
            // context.
            if (url.equals("http://m.pharmacy.example/tryindex.html")
                    || url.equals("https://m.pharmacy.example/tryindex.html")) {
                Intent intent = new Intent(context, MainActivity.class);
                MainActivity.isFromTryIndex = true;
                context.startActivity(intent);
                ((Activity) context).finish();
            } else if (url.contains("m.pharmacy.example/web/h5/yqg_active")){
                Intent intent = new Intent(context, BuyTogetherActivity.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else{
                // Normal loads show the loading dialog, start timing and reset the error flag; the
                // two special pages skip all three because the host is finishing.
                showProgress();
                recordPageStart(url);
                hasLoadError = false;//开始加载时，初始值置为 无加载error
                AppLogger.logError("onPageStarted: " + url);
            }
        }

        /**
         * 页面加载完调用
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Progress UI is hidden whether or not the load failed.
            progressBar.setVisibility(GONE);
            super.onPageFinished(view, url);
            dismissProgress();

            //上报页面停留时间
            reportPageEnd(url);
            AppLogger.logError("onPageFinished:" + url);
            // 加载出错时显示错误页
            if(hasLoadError){
                // An error recorded at any point during the load switches to the error page at
                // finish, together with a network-error toast.
                showErrorPage(true);
                ToastUtil.showToastText(context, "网络错误",0);
            }else{
                showErrorPage(false);
                if(context instanceof WebViewActivity){
                    ((WebViewActivity)context).setTitleText(view.getTitle());
                }
            }
            // timer is checked for null, so a load that never set up a timer is fine.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            requestFocus();
        }

        /**
         * 页面出错
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Legacy callback, called only for main-page errors, so every call marks the load as
            // failed.
            super.onReceivedError(view, errorCode, description, failingUrl);
            AppLogger.logError("onReceivedError1: " + errorCode + "\t" + description + "\t" + failingUrl);
            hasLoadError = true;
        }

        /**
         * 页面加载出错
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            progressBar.setVisibility(GONE);
            // On Android M and above only main-frame errors mark the load as failed, so a broken
            // image or script does not bring up the error page; below M this overload sets no
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
                AppLogger.logError("onReceivedError2 : " + request.getUrl() + "\t" + error.getDescription());
                hasLoadError = true;
            }
        }
    }

    /**
     * 自定义url处理.包括url跳转需要客户端原生processe的url和重新裁定向的一些url
     */
    public boolean handleCustomUrl(String url) {
        // Returns true when the URL has been handled natively and must not load in the WebView.
        // Earlier checks win, so a URL matching several patterns is handled by the first.
        Uri uri;
        // Returns true even when either id is blank, so such a URL opens nothing and is not loaded
        // either.
        if (url.contains("m.pharmacy.example/product.html")) {
            String productId;
            String enterpriseId;
            try {
                uri = Uri.parse(url);
                productId = uri.getQueryParameter("productId");
                enterpriseId = uri.getQueryParameter("enterpriseId");
                if(!StringUtils.isBlank(productId)&&!StringUtils.isBlank(enterpriseId)){
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("enterpriseId", enterpriseId);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }catch (Throwable e){

            }
            // Parse failures are swallowed, but the URL is still reported as handled.
            return true;
        }

        if (url.contains("m.pharmacy.example/login.html")) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return true;
        }

        //门店列表
        if (url.contains("m.pharmacy.example/shop.html")) {
            Intent intent = new Intent();
            //门店列表
            if (!url.contains("enterpriseId=")) {
                intent.setClass(context, ShopListActivity.class);
            } else {//门店详情
                String[] arrays = url.split("=");
                if (arrays.length >= 2) {
                    intent.setClass(context, ShopDetailActivity.class);
                    intent.putExtra("enterprise_id", getUrlParam(url, "enterpriseId"));//门店id
                }
            }
            // With enterpriseId the detail screen gets its value through getUrlParam; without it
            // the list screen opens.
            context.startActivity(intent);
            return true;
        }

        //首页试用注册成功
        if (url.equals("http://m.pharmacy.example/tryindex.html")
                || url.equals("https://m.pharmacy.example/tryindex.html")) {
            Intent intent = new Intent(context, MainActivity.class);
            MainActivity.isFromTryIndex = true;
            context.startActivity(intent);
            ((Activity) context).finish();
            return true;
        }

        //首页试用申请
        if (url.equals("http://m.pharmacy.example/account.html")
                || url.equals("https://m.pharmacy.example/account.html")) {
            // The static flag on MainActivity tells the main screen how it was reached; the host
            // is then finished.
            Intent intent = new Intent(context, MainActivity.class);
            MainActivity.isFromAccount = true;
            context.startActivity(intent);
            ((Activity) context).finish();
            return true;
        }

        //全部订单
        if (url.equals("http://m.pharmacy.example/allorder.html")
                | url.equals("https://m.pharmacy.example/allorder.html")) {
            Intent intent = new Intent(context, OrderListActivity.class);
            intent.putExtra("orderState", "0");
            context.startActivity(intent);
            ((Activity) context).finish();
            return true;
        }

        //订单详情
        if (url.contains("http://m.pharmacy.example/orderdetail.html")
                | url.contains("https://m.pharmacy.example/orderdetail.html")) {
            Intent intent = new Intent();
            //订单详情
            if (url.contains("orderId=")) {
                String[] arrays = url.split("=");
                if (arrays.length >= 2) {
                    intent.setClass(context, OrderDetailsActivity.class);
                    intent.putExtra("orderId", getUrlParam(url, "orderId"));//订单id
                }
                context.startActivity(intent);
                // Without a source parameter the host screen is finished after opening details;
                // with one it stays, so back returns to it.
                if (!url.contains("source=")) {
                    ((Activity) context).finish();
                }
                return true;
            }
            // An order-detail URL without orderId returns false, so the WebView loads it as a
            // normal page.
            return false;
        }

        // The check for the viewer URL stops endless wrapping: Uri.encode leaves dots alone, so
        // the wrapped URL still contains .pdf and would otherwise match again.
        if ((url.contains(".PDF") || url.contains(".pdf"))
                && !url.contains("file:///android_asset/pdfjs/web/viewer.html?file=")) {//打开PDF
            // The original URL is percent-encoded and passed as the file parameter of the bundled
            // PDF viewer page, which then loads in this same WebView.
            String pdfUrl = "file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url);
            loadUrl(pdfUrl);
            SensorsDataAutoTrackHelper.loadUrl2(this,pdfUrl);
            return true;
        }

        //一起购活动
        if (url.contains("m.pharmacy.example/web/h5/yqg_active")) {
            context.startActivity(new Intent(context, BuyTogetherActivity.class));
            return true;
        }

        return false;
    }

    /**
     * Returns the text after key= up to the next & or the end. Example: for
     * shop.html?enterpriseId=42&from=a, indexOf finds position 10, start = 10 + 12 + 1 = 23, the &
     * is at 25, giving 42.
     */
    private static String getUrlParam(String url, String key) {
        int start = url.indexOf(key + "=") + key.length() + 1;
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }

    /**
     * 从相册中选取图片或者拍照
     */

    public void openImageChooser() {
        // On Android M and above without camera permission, only a permission request (code 11) is
        // made and no chooser opens; the stored upload callback stays pending until a later call
        // succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 11);
        } else {
            // The capture target is a new JPEG in the public Pictures folder named IMG_ plus the
            // date and a 12-hour-clock time; imageUri keeps it for the result and the media scan.
            String IMAGE_DIRECTORY_NAME = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            File mediaFile = new File(IMAGE_DIRECTORY_NAME + fileName);
            imageUri = Uri.fromFile(mediaFile);

            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            // The chooser starts from the gallery picker and adds the camera as an extra option,
            // so one dialog offers both.
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

            ((Activity) context).startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        }
    }

    /**
     * 回调拿到的图片（单个Uri回调）
     */
    public void onFileChooserResult(int resultCode, Intent intent) {
        // Camera captures written to EXTRA_OUTPUT usually come back with no data intent, so a null
        // intent on success falls back to imageUri; a picked image arrives as intent data.
        if (Activity.RESULT_OK == resultCode) {
            scanImageFile();
            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {
                    uploadCallbackBelow.onReceiveValue(result);
                } else {
                    uploadCallbackBelow.onReceiveValue(null);

                }
            } else {
                // The media scan runs first so that the captured file is visible to other apps
                // before the page gets its URI.
                uploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            uploadCallbackBelow.onReceiveValue(null);
        }
        // Cleared so each callback gets exactly one answer; a second result with no new chooser
        // would find it null.
        uploadCallbackBelow = null;
    }

    /**
     * 回调拿到的图片（Uri数组回调）
     */
    public void onFileChooserResultAboveL(int resultCode, Intent intent) {

        // Array form of the same logic: the picked URI or imageUri is wrapped in a one-element
        // array, and a cancel answers null so the page can request again.
        if (Activity.RESULT_OK == resultCode) {
            scanImageFile();
            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    uploadCallbackAboveL.onReceiveValue(results);
                } else {
                    uploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                // No data intent means the camera was used, so the file prepared in
                // openImageChooser is returned.
                Uri[] results = new Uri[]{imageUri};
                uploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            uploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after answering so a second result cannot call back the same callback.
        uploadCallbackAboveL = null;
    }

    /**
     * Asks the media scanner to index imageUri so a new photo shows up in the gallery; it runs for
     * picked images too, with whatever imageUri last held.
     */
    private void scanImageFile() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Handles file choosing, page alerts, console logs and progress for the browser.
     */
    private class BrowserChromeClient extends WebChromeClient {

        /**
         * Oldest single-callback form: it goes straight to the image chooser with no
         * FileChooserHelper check.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadCallbackBelow = valueCallback;
            openImageChooser();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            // FileChooserHelper handles the request first based on acceptType; only when it
            // declines does the image-only chooser run.
            if(FileChooserHelper.getInstance().handleOpenFileChooser(valueCallback,acceptType,activity)){
                return;
            };
            uploadCallbackBelow = valueCallback;
            openImageChooser();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if(FileChooserHelper.getInstance().handleOpenFileChooser(valueCallback,acceptType,activity)){
                return;
            };
            uploadCallbackBelow = valueCallback;
            openImageChooser();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that filePathCallback will be answered, either by
            // the helper or by onFileChooserResultAboveL.
            if(FileChooserHelper.getInstance().handleShowFileChooser(webView,filePathCallback,activity,fileChooserParams)){
                return true;
            };
            uploadCallbackAboveL = filePathCallback;
            openImageChooser();
            return true;
        }


        // 通过alert报错的时候走的
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final com.tencent.smtt.export.external.interfaces.JsResult result) {
            // An activity context gets a real dialog; any other context confirms at once so the
            // script waiting on alert is not blocked.
            if (getContext() instanceof Activity) {
                new AlertDialog.Builder(getContext())//context直接返回activity
                        .setMessage(message)
                        .setTitle("tips")
                        .setMessage(message)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Dismissing with back cancels the alert, and OK confirms it; the
                                // script resumes either way.
                                result.cancel();
                            }
                        })
                        .setNeutralButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                                    }
                                }).create().show();
                return true;
            } else {
                result.confirm();
                return true;
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Logs each console message and its source and line, then keeps default handling.
            AppLogger.logError("onConsoleMessage error !!!!!!!!!!!!");
            String message = consoleMessage.message();
            int lineNumber = consoleMessage.lineNumber();
            String sourceId = consoleMessage.sourceId();
            AppLogger.logError(String.format("[%s] sourceID: %s lineNumber: %d message: %s",
                    consoleMessage.message(),
                    sourceId, lineNumber, message));
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * 加载的进度
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // The bar reappears when progress resumes unless showProgressBar was switched off.
            if(progressBar.getVisibility() == GONE && showProgressBar) {
                progressBar.setVisibility(VISIBLE);
            }
            if(progressBar.getVisibility() == VISIBLE) {
                progressBar.setProgress(newProgress);
            }
            // With refresh on, the pull spinner stays on for the whole load and is cleared at 100,
            // so a refresh started by reload also shows.
            if(refreshEnabled){
                if(newProgress==100){
                    refreshLayout.setRefreshing(false);
                }else{
                    if(!refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(true);
                    }
                }
            }
            // Reaching 100 here also dismisses the loading dialog, in case onPageFinished comes
            // late.
            if (newProgress == 100) {
                dismissProgress();
                progressBar.setVisibility(GONE);
            }
        }

    }

    /**
     * Reports the network type to the page as JSON such as {"type":2}: 0 when there is no usable
     * network, 1 for mobile, 2 for Wi-Fi and -1 for other types.
     */
    private BroadcastReceiver networkReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
                // Starts at 0, so no active network, or one that is not available, reports 0.
                int type=0;
                ConnectivityManager connectivityManager= (ConnectivityManager) WebViewBrowser.this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
                // Connectivity is read from the browser's own context instead of the broadcast's
                // parameter.
                if(activeNetworkInfo!=null&&activeNetworkInfo.isAvailable()){
                    switch (activeNetworkInfo.getType()){
                        case ConnectivityManager.TYPE_MOBILE:
                            type=1;
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            type=2;
                            break;
                        default:
                            type=-1;
                            break;
                    }
                }
                AppLogger.logError("mNetChangeReceiver:" + type);
                JSONObject object = new JSONObject();
                try {
                    object.put("type",type);
                    // JSON built this way can only fail on a bad key or value, and any such error
                    // is printed and no status is sent.
                    H5BridgeDispatcher.notifyNetworkStatus(WebViewBrowser.this, NBSJSONObjectInstrumentation.toString(object));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Swaps the error and normal page views; a browser that never had initViews called has no
     * rootView and is left unchanged.
     */
    private void showErrorPage(boolean show) {
        if(rootView==null){
            return;
        }
        if (show) {
            // Listeners are attached only when the page changes from hidden to shown, so repeated
            // calls while it is already visible do not rebind them.
            if (errorPage.getVisibility() == View.GONE) {
                errorPage.setVisibility(View.VISIBLE);
                normalPage.setVisibility(View.GONE);
                // Tapping the error image reloads the current URL; onPageFinished then hides the
                // error page if the retry succeeds.
                errorImg.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        reload();
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                errorBackButton.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        ((Activity) context).finish();
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } else {
            // Hiding restores the normal page only when the error page is currently visible.
            if (errorPage.getVisibility() == View.VISIBLE) {
                errorPage.setVisibility(View.GONE);
                normalPage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requires the host to be a WebViewActivity; any other context makes the cast throw.
     */
    public void forwardToActivity(int callId, String className, String protocol,String content) {
        ((WebViewActivity) context).onH5Call(callId,className,protocol,content);
    }

    /**
     * Sends an H5 payment request to the host WebViewActivity together with the call id the page
     * will be answered under; any other host makes the cast throw.
     */
    public void forwardPayToActivity(int callId, PayFromH5Bean payFromH5Bean) {
        ((WebViewActivity) context).onH5Pay(callId,payFromH5Bean);
    }

}

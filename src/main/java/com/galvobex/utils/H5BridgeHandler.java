/*
 * Receives commands from web pages in the embedded WebView and turns each into a native action:
 * opening screens, sharing, passing the user's location or token to the page, storing a count,
 * adjusting the hosting browser's title bar and navigation, and enrolling in an activity. Most
 * handlers finish by calling H5BridgeDispatcher.sendCallback with an H5Response built from the
 * callId that came in, so the page can match the reply to its request. Failures go through
 * sendError with status 1. The enrollment path runs signUp, its result handler, then
 * checkAuditStatus and finishAfterDelay, and these share the loading dialog and the subscription
 * held in fields.
 */
package com.galvobex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.smtt.sdk.WebView;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.NavigationBean;
import com.galvobex.bean.PayFromH5Bean;
import com.galvobex.bean.WxShareBean;
import com.galvobex.data.CreateEnrollData;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.deeplink.DetailPageType;
import com.galvobex.mvp.ui.BuyTogetherActivity;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.FillBasicInfoActivity;
import com.galvobex.mvp.ui.HomeSearchActivity;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.RegisterActivity;
import com.galvobex.mvp.ui.ShareActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopListActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.request.CreateEnrollParams;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.widget.WebViewBrowser;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds one Context and one WebView for its whole life. Several handlers act only when context is
 * an Activity or webView is a WebViewBrowser; with any other type they do nothing, and some then
 * send no reply to the page.
 */
@NBSInstrumented
public class H5BridgeHandler implements H5ActionListener {
    /**
     * Used to start activities. When it is an Activity, it is also finished or used to run code on
     * its UI thread. The constructor parameter is named application, but back, onShutDown,
     * onCartNumSync and finishAfterDelay only do their Activity work when an Activity is passed.
     */
    private Context context;
    /**
     * Receives every callback. It is also checked for WebViewBrowser before the title bar,
     * navigation, refresh, image-picking and payment features are used.
     */
    private WebView webView;
    /**
     * Created by showLoading on first use and kept, so later calls show the same instance again.
     * hideLoading only dismisses it.
     */
    private Dialog loadingDialog;
    /**
     * Holds the enrollment request started by signUp, so a repeated sign-up can cancel the earlier
     * request before starting a new one.
     */
    private Subscription subscription;

    public H5BridgeHandler(Context application, WebView webView) {
        this.context = application;
        this.webView = webView;
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading plus or minus sign followed by one or more digits. For
        // example "12", "-3" and "+7" match, while "", "1.5" and " 2" do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * Dispatches on type, with data as the JSON payload for the types that need one. A type that
     * no case matches leaves the switch without any callback, so the page gets no reply for it.
     */
    @Override
    public void onForward(int callId, String type, boolean isPublicKey, boolean isForTest, @NonNull String data) {
        // An empty or null type returns before any reply is sent.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "webview":
                try {
                    // Malformed data or a missing url both throw JSONException, which is answered
                    // through sendError with the "forword webview" prefix.
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    String url = object.getString("url");
                    // showNavigation chooses the mode string passed to UrlRouter: true gives
                    // "isNav", and false or a missing key gives "noNav". The title defaults to
                    // empty.
                    boolean showNavigation = object.optBoolean("showNavigation", false);
                    String title = object.optString("title", "");
                    UrlRouter.openWebView(context, url, showNavigation ? "isNav" : "noNav", title);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword webview", callId, e);
                }
                break;
            case "home":
                Intent home = new Intent(context, MainActivity.class);
                // The tab choice is passed through a static flag on MainActivity, not through an
                // intent extra, so it has to be set before startActivity. The category, cart and
                // account cases follow the same pattern, each with its own flag.
                MainActivity.homeTabRequested = true;
                context.startActivity(home);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "category":
                Intent category = new Intent(context, MainActivity.class);
                MainActivity.categoryTabRequested = true;
                context.startActivity(category);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "cart":
                try {
                    String canBack;
                    // Empty data means there is no canBack value, which leads to the tab branch. A
                    // non-empty payload without canBack throws and is reported as a cart error
                    // instead of falling back to the tab.
                    if (TextUtils.isEmpty(data)) {
                        canBack = "";
                    } else {
                        JSONObject object = NBSJSONObjectInstrumentation.init(data);
                        canBack = object.getString("canBack");
                    }
                    // Only the exact string "1" opens CartActivity as a standalone page. Any other
                    // value, for example "0" or "", opens MainActivity with the cart tab flag set.
                    if (!TextUtils.isEmpty(canBack) && canBack.equals("1")) {
                        //是Native页面
                        Intent cart = new Intent(context, CartActivity.class);
                        context.startActivity(cart);
                        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                    } else {
                        //Tab页面
                        Intent cart = new Intent(context, MainActivity.class);
                        MainActivity.cartTabRequested = true;
                        context.startActivity(cart);
                        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword cart", callId, e);
                }
                break;
            case "account":
                Intent account = new Intent(context, MainActivity.class);
                MainActivity.userTabRequested = true;
                context.startActivity(account);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "productDetail":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    String enterpriseId = object.getString("enterpriseId");
                    String productId = object.getString("productId");
                    // getString already throws when either key is missing, so this check only
                    // catches empty strings. In that case no screen opens and no reply is sent.
                    if (!TextUtils.isEmpty(enterpriseId) && !TextUtils.isEmpty(productId)) {
                        AppLogger.logError("ProductDetailActivity: " + enterpriseId + "\t" + productId);
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("productId", productId);
                        intent.putExtra("enterpriseId", enterpriseId);
                        context.startActivity(intent);
                        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword productDetail", callId, e);
                }
                break;
            case "selfSearchResult":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    String provinceName = object.getString("provinceName");
                    String code = object.getString("code");
                    String isCommon = object.getString("isCommon");
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword selfSearchResult", callId, e);
                }
                break;
            case "searchResult":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent toStoreSearch = new Intent(context, ProductStoreActivity.class);
                    CategoryBean categoryBean = new CategoryBean();
                    // Both categoryId and keyword are required. The keyword goes into the fifth
                    // Search constructor argument with the other arguments empty, and searchType
                    // is fixed to "0".
                    String categoryId = object.getString("categoryId");
                    categoryBean.setAssortId(categoryId);
                    toStoreSearch.putExtra("CategoryBean", categoryBean);
                    String keyword = object.getString("keyword");
                    Search search = new Search("", "", "", "", keyword, "");
                    toStoreSearch.putExtra("search", search);
                    toStoreSearch.putExtra("searchType", "0");
                    toStoreSearch.putExtra("search_page_source", SearchPageSource.TypeCategory);
                    context.startActivity(toStoreSearch);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword searchResult", callId, e);
                }
                break;
            case "search":
                // Records the search click with a fixed label before opening the search screen,
                // which is given the category source and the search-bar function.
                EventTracker.trackSearchButtonClick("搜索框");
                Intent intent = new Intent(context, HomeSearchActivity.class);
                intent.putExtra("search_page_source", SearchPageSource.TypeCategory);
                intent.putExtra("search_function", SearchFunction.TypeSearchBar);
                context.startActivity(intent);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "enterpriseList":
                Intent supplier = new Intent(context, ShopListActivity.class);
                context.startActivity(supplier);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "enterprise":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent enterprise = new Intent(context, ShopDetailActivity.class);
                    // enterpriseId and keyword are both required. A payload missing either one
                    // sends a "forword enterprise" error and opens nothing.
                    String enterpriseId = object.getString("enterpriseId");
                    enterprise.putExtra("enterprise_id", enterpriseId);//供应商id
                    String keywordId = object.getString("keyword");
                    enterprise.putExtra("keyword_data", keywordId); //关键字
                    context.startActivity(enterprise);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword enterprise", callId, e);
                }
                break;
            case "login":
                Intent login = new Intent(context, LoginActivity.class);
                context.startActivity(login);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "register":
                Intent register = new Intent(context, RegisterActivity.class);
                context.startActivity(register);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "keepList":
                Intent keepList = new Intent(context, KeepListActivity.class);
                context.startActivity(keepList);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "spuSearchResult":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent SpuSelfSearch = new Intent(context, ProductStoreActivity.class);
                    CategoryBean categoryBean = new CategoryBean();
                    // Unlike searchResult, only shopId is required here. categoryId, keyword and
                    // spuCode default to empty strings.
                    String categoryId = object.optString("categoryId", "");
                    categoryBean.setAssortId(categoryId);
                    SpuSelfSearch.putExtra("CategoryBean", categoryBean);
                    String enterpriseId = object.getString("shopId");
                    String keyword = object.optString("keyword");
                    String spuCode = object.optString("spuCode");
                    // The seven-argument Search constructor carries spuCode along with the shop id
                    // and keyword.
                    Search search = new Search(enterpriseId, "", "", "", keyword, "",spuCode);
                    SpuSelfSearch.putExtra("search", search);
                    // The optional type becomes searchType and defaults to "0" when absent.
                    String region = object.optString("type", "0");
                    SpuSelfSearch.putExtra("searchType", region);
                    context.startActivity(SpuSelfSearch);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                    // The break sits in both the try and the catch, so neither path falls through
                    // into the yqgCartSubmit case below.
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword spuSearchResult", callId, e);
                    break;
                }
            case "yqgCartSubmit":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent yqgCarSubmit = new Intent(context, SubmitOrderActivity.class);
                    // The value under yiQiGouJSON is passed on as a string in checkOrderJson. A
                    // missing key throws and is reported as a yqgCartSubmit error.
                    yqgCarSubmit.putExtra("checkOrderJson", object.getString("yiQiGouJSON"));
                    context.startActivity(yqgCarSubmit);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword yqgCartSubmit", callId, e);
                }
                break;
            case "orderList":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent orderList = new Intent(context, OrderListActivity.class);
                    // type is optional and defaults to "0". It is forwarded unchanged as
                    // orderState. Only unparseable data reaches the catch.
                    String state = object.optString("type", "0");
                    orderList.putExtra("orderState", state);
                    context.startActivity(orderList);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword orderList", callId, e);
                }
                break;
            case "togeter":
                // The intent is built before parsing, so the screen opens even when data is
                // malformed or has no shopId. In that case the enterprise_id extra is missing and
                // the error is only printed, never sent to the page.
                Intent intcation = new Intent(context, BuyTogetherActivity.class);
                try {
                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
                    String identify = jsonObject.getString("shopId");
                    intcation.putExtra("enterprise_id", identify);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(intcation);
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                break;
            case "togeterDetail":
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(data);
                    Intent toButtogether = new Intent(context, BuyTogetherDetailActivity.class);
                    // productId defaults to "0" when missing.
                    String id = object.optString("productId", "0");
                    toButtogether.putExtra("id", id);
                    String status = object.optString("typeIndex", "0");
                    // Only a typeIndex of "0", which is also the default when the key is missing,
                    // adds the status extra. Any other value leaves the extra out entirely rather
                    // than passing it on.
                    if (status.equals("0")) {
                        toButtogether.putExtra("status", "0");
                    }
                    context.startActivity(toButtogether);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendError("forword togeterDetail", callId, e);
                }
                break;
        }
    }

    /**
     * Replies with the stored substation's name and code as JSON, with isCommon always set to "0".
     * When no station is stored, or either field is empty, it returns early and sends no reply at
     * all.
     */
    @Override
    public void onLocationSync(int callId) {
        if (UserSession.getStation() == null ||
                TextUtils.isEmpty(UserSession.getStation().getSubstationCode()) ||
                TextUtils.isEmpty(UserSession.getStation().getSubstationName())) {
            return;
        }
        JSONObject loaction = new JSONObject();
        String privonceName = UserSession.getStation().getSubstationName();
        String code = UserSession.getStation().getSubstationCode();
        try {
            // The keys go to the page exactly as written, so the spelling privonceName is part of
            // the payload the page receives. Renaming it changes that payload.
            loaction.put("privonceName", privonceName);
            loaction.put("code", code);
            loaction.put("isCommon", "0");
            AppLogger.logError("synLocaltion: " + privonceName + "\t" + code + "\t" + UserSession.getLoginCode());
            // A success reply with status 0, message "ok" and the JSON text as data, unlike the
            // one-argument H5Response used by the plain acknowledgements.
            H5Response response = new H5Response(callId, 0, "ok", NBSJSONObjectInstrumentation.toString(loaction));
            H5BridgeDispatcher.sendCallback(webView, response);
        } catch (JSONException e) {
            e.printStackTrace();
            sendError("synLocaltion", callId, e);
        }
    }

    /**
     * Steps back in the WebView history when there is one. Otherwise it finishes the hosting
     * Activity, if context is one. The reply is sent in every case, including after finish has
     * been called.
     */
    @Override
    public void back(int callId, boolean animated) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    /**
     * Finishes the Activity and replies only when context is an Activity. With any other Context
     * nothing happens and the page gets no reply.
     */
    @Override
    public void onShutDown(int callId, boolean animated) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
            H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
        }
    }

    /**
     * Puts the share fields into a WxShareBean marked as H5 and passes it, with the requested
     * share channels, to ShareActivity. The source and share_source_enum extras are fixed values.
     */
    @Override
    public void onShare(int callId, String shareTitle, String shareContent, String shareIcon, String shareUrl, ArrayList<String> shareType) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("source", "source_details");
        WxShareBean shareBean = new WxShareBean();
        shareBean.setTitle(shareTitle);
        shareBean.setImgUrl(shareIcon);
        shareBean.setDescription(shareContent);
        shareBean.setWebpageUrl(shareUrl);
        shareBean.setH5(true);
        AppLogger.logError("shareType: " + shareType);
        intent.putExtra("share_data", shareBean);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_source_enum", DetailPageType.maps);
        context.startActivity(intent);
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    /**
     * Works like onShare, but for a mini-program share. Instead of the H5 flag, the bean gets a
     * user name, a numeric program type and a path.
     */
    @Override
    public void onShareWithType(int callId, String shareTitle, String shareContent, String shareIcon, String shareUrl, ArrayList<String> shareType, String programType, String path) {
        // programType is used only when isNumeric accepts it. For example "2" gives 2, while "" or
        // a word leaves the type at 0.
        int small = 0;
        if (isNumeric(programType)) {
            small = Integer.parseInt(programType);
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("source", "source_details");
        WxShareBean shareBean = new WxShareBean();
        shareBean.setTitle(shareTitle);
        shareBean.setImgUrl(shareIcon);
        shareBean.setDescription(shareContent);
        shareBean.setWebpageUrl(shareUrl);
        shareBean.setUserName("YOUR_MINI_PROGRAM_ID");
        shareBean.setSmallProgramType(small);
        shareBean.setPath(path);
        intent.putExtra("share_data", shareBean);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_source_enum", DetailPageType.maps);
        context.startActivity(intent);
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    /**
     * Applies the count on the UI thread and replies from that same Runnable, so the reply always
     * comes after the update. With a non-Activity context neither the update nor the reply
     * happens.
     */
    @Override
    public void onCartNumSync(final int callId, final int count) {
        AppLogger.logError("count: " + count);
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserSession.setUserRole(count);
                    H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
                }
            });
        }
    }

    /**
     * Starts the enrollment request and replies straight away. Because signUp finishes
     * asynchronously, the reply only means the request began; the outcome is shown to the user
     * through toasts and navigation.
     */
    @Override
    public void onActivitySignUp(int callId) {
        signUp();
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    /**
     * Passes isFullScreen straight to setTitleBarVisible. Only a WebViewBrowser gets this change
     * and a reply.
     */
    @Override
    public void onHideNavigation(int callId, boolean isFullScreen) {
        if (webView instanceof WebViewBrowser) {
            ((WebViewBrowser) webView).setTitleBarVisible(isFullScreen);
            H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
        }
    }

    /**
     * Passes the parsed NavigationBean to the browser. As with the title bar, other view types get
     * neither the change nor a reply.
     */
    @Override
    public void onNavigationSetup(int callId, NavigationBean navigationBean) {
        if (webView instanceof WebViewBrowser) {
            ((WebViewBrowser) webView).setNavigation(navigationBean);
            H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
        }
    }

    /**
     * Replies with an empty success response; no cookie data is attached to it.
     */
    @Override
    public void onGetAppCookie(int callId) {
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    @Override
    public void onAutoLogin(int callId) {
        // Gives out the session token only when the view is a WebViewBrowser and its showsAppPage
        // check passes. Otherwise it replies with status 1, the message "not allowed" and no data.
        if (!(webView instanceof WebViewBrowser) || !((WebViewBrowser) webView).showsAppPage()) {
            H5BridgeDispatcher.sendCallback(webView, new H5Response(callId, 1, "not allowed", null));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of failing, so with no
            // token the page gets an empty object.
            jsonObject.put("token", UserSession.getToken());
            H5Response response = new H5Response(callId, 0,
                    "ok", NBSJSONObjectInstrumentation.toString(jsonObject));
            H5BridgeDispatcher.sendCallback(webView, response);
        } catch (JSONException e) {
            e.printStackTrace();
            sendError("autoLogin", callId, e);
        }
    }

    @Override
    public void onSetRefreshComponent(int callId, boolean isNeedLogin) {
        // The refresh setting applies only to a WebViewBrowser, but the reply is sent for every
        // view type.
        if (webView instanceof WebViewBrowser) {
            ((WebViewBrowser) webView).setRefresh(isNeedLogin);
        }
        H5BridgeDispatcher.sendCallback(webView, new H5Response(callId));
    }

    @Override
    public void onPickImage(int callId, String callback, String params, String maxImages) {
        // callId and the page's callback name are passed on with the request, and no reply is sent
        // from this method. Views that are not a WebViewBrowser drop the request without a reply.
        if (webView instanceof WebViewBrowser) {
            ((WebViewBrowser) webView).forwardToActivity(callId, callback, params, maxImages);
        }
    }

    @Override
    public void onPayFromH5(int callId, PayFromH5Bean payFromH5Bean) {
        // As with image picking, the callId goes to the browser along with the payment bean, and
        // this method sends no reply itself.
        if (webView instanceof WebViewBrowser) {
            ((WebViewBrowser) webView).forwardPayToActivity(callId, payFromH5Bean);
        }
    }

    /**
     * Builds a status-1 reply whose message is the type, then " error: ", then the exception text,
     * or a single space when that text is null or empty. For example: "forword cart error: No
     * value for canBack". The data is always "{}".
     */
    private void sendError(String type, int callId, Exception exception) {
        H5Response response = new H5Response(callId, 1
                , type + " error: " + (TextUtils.isEmpty(exception.getMessage()) ? " " : exception.getMessage()), "{}");
        H5BridgeDispatcher.sendCallback(webView, response);
    }

    //活动报名
    public void signUp() {
        // Any earlier enrollment request is cancelled first, so only the latest result reaches the
        // handlers and drives the dialog.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;

        }
        // The dialog is shown before the request is sent and hidden at the start of both the
        // success and the error handler.
        showLoading();
        CreateEnrollParams mCreateEnrollParams = new CreateEnrollParams("2", "33266");

        // The network call runs on the IO scheduler and both handlers run on the main thread,
        // which lets them touch the dialog, toasts and activities directly.
        subscription = ApiClient.create(ApiConfig.getBaseUrl()).createEnroll(mCreateEnrollParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<CreateEnrollData>>() {
                    @Override
                    public void call(ResultData<CreateEnrollData> resultData) {
                        handleEnrollResult(resultData);
                    }

                    public void handleEnrollResult(ResultData<CreateEnrollData> resultData) {
                        hideLoading();
                        if (null != resultData) {
                            String statusCode = resultData.getStatusCode();

                            // Only status "0" with a data body is checked by state: 0 shows the
                            // remark as it is, 1 opens login, 2 shows a message and checks the
                            // audit status, 3 shows the already-enrolled text, and any other state
                            // shows a retry text. States 2, 3 and the others fall back to built-in
                            // text when the remark is null.
                            if ("0".equals(statusCode)) {
                                if (null != resultData.getData()) {
                                    if (0 == resultData.getData().getStates()) {
                                        ToastUtil.showToast(resultData.getData().getRemark());

                                    } else if (1 == resultData.getData().getStates()) {
                                        context.startActivity(new Intent(context, LoginActivity.class));

                                    } else if (2 == resultData.getData().getStates()) {
                                        ToastUtil.showToast(null != resultData.getData().getRemark() ? resultData.getData().getRemark() : "请完善资质并审核通过后再次报名");
                                        // Chains into checkAuditStatus, which shows the loading
                                        // dialog again and then opens a follow-up screen.
                                        checkAuditStatus();

                                    } else if (3 == resultData.getData().getStates()) {
                                        ToastUtil.showToast(null != resultData.getData().getRemark() ? resultData.getData().getRemark() : "已报名成功，不可重复报名");

                                    } else {
                                        ToastUtil.showToast(null != resultData.getData().getRemark() ? resultData.getData().getRemark() : "请求失败，请重试");
                                    }

                                } else {
                                    // Status "0" without a data body shows the server message, or
                                    // a generic retry text when the message is null.
                                    ToastUtil.showToast(null != resultData.getMessage() ? resultData.getMessage() : "请求失败，请重试");
                                }

                            } else if ("-2".equals(statusCode)) { //token 过期
                                checkLogin();
                                ToastUtil.showToast(null != resultData.getMessage() ? resultData.getMessage() : "请求失败，请重试");
                            }

                        } else {
                            // A null result gets a generic retry toast.
                            ToastUtil.showToast("请求失败，请重试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleEnrollError(throwable);
                    }

                    public void handleEnrollError(Throwable throwable) {
                        // The dialog is hidden before the error is handled, so a failed request
                        // never leaves it on screen.
                        hideLoading();

                        throwable.printStackTrace();
                        // Socket timeouts get their own toast; every other failure shows the
                        // generic retry text.
                        if (null != throwable && throwable instanceof SocketTimeoutException) {
                            ToastUtil.showToast("请求超时");

                        } else {
                            ToastUtil.showToast("请求失败，请重试");
                        }
                    }
                });
    }

    //审核状态查询
    private void checkAuditStatus() {
        // Loads the enterprise audit status and routes on statusCode. An empty code shows an error
        // toast; "-1" or "11" through "14" opens FillBasicInfoActivity; any other code opens
        // EditorQualificationActivity. Both navigations then finish the current screen after a
        // delay.
        showLoading();
        new EnterpriseApi().loadAuditStatus(new ApiListener<AuditStatusBean>() {
            @Override
            public void onSuccess(@NonNull AuditStatusBean result) {
                handleAuditStatus(result);
            }

            public void handleAuditStatus(@NonNull AuditStatusBean result) {
                hideLoading();

                if (null != result) {
                    String statusCode = result.getStatusCode();
                    if (TextUtils.isEmpty(statusCode)) {
                        ToastUtil.showToast("请求结果有误");

                    } else if ("-1".equals(statusCode) || "11".equals(statusCode) || "12".equals(statusCode) || "13".equals(statusCode) || "14".equals(statusCode)) {
                        // The new screen starts first, and finishAfterDelay then closes the
                        // current one a second later.
                        context.startActivity(new Intent(context, FillBasicInfoActivity.class));
                        finishAfterDelay();

                    } else {
                        context.startActivity(new Intent(context, EditorQualificationActivity.class));
                        finishAfterDelay();

                    }
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable e) {
                hideLoading();

                if ("000000000002".equals(code)) { //token 过期
                    checkLogin();
                } else {
                    // Any other error code shows the server message, or a generic text when msg is
                    // null.
                    ToastUtil.showToast(null != msg ? msg : "请求结果有误");
                }
            }
        });
    }

    /**
     * Keeps one dialog per handler. Touches outside it do not dismiss it, so it stays on screen
     * until hideLoading runs.
     */
    private void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Does nothing when showLoading has never run.
     */
    private void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public void checkLogin() {
        // Skipped while the static LoginActivity.isShowing flag is true, which stops a second
        // login screen and toast from opening over one already shown.
        if(!LoginActivity.isShowing){
            ToastUtil.showToast("用户登录过期，请重新手动登录");
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    private void finishAfterDelay() {
        // Finishes the hosting Activity one second later, except when context is MainActivity or
        // not an Activity at all. new Handler() uses the looper of the calling thread, so this
        // must run on a thread that has one.
        if (context instanceof Activity && !(context instanceof MainActivity)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity) context).finish();
                }
            }, 1000);
        }
    }
}

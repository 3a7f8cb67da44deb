/*
 * Turns "gl" scheme URLs loaded by an H5 page into calls on an H5ActionListener, and pushes
 * results and events back into the page by running JavaScript in the WebView. dispatchUrl reads
 * the callid and a JSON "param" query value from the URL. It picks the action from the URL host,
 * builds arguments from the JSON and calls one listener method. Any exception on that path is
 * reported back through sendCallback with status 1. The notify methods call fixed page functions
 * with no callid, and the class keeps no state.
 */
package com.galvobex.utils;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;
import com.galvobex.bean.NavigationBean;
import com.galvobex.bean.PayFromH5Bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * H5 bridge 调用 SDK
 */
@NBSInstrumented
public class H5BridgeDispatcher {

    /**
     * Returns false when there is no listener, when the scheme is not "gl", or when any step
     * throws. Otherwise it returns true, including for a host that matches no case, where no
     * listener method runs.
     */
    public static boolean dispatchUrl(WebView webView, String url, H5ActionListener listener) {
        if (listener == null) {
            return false;
        }
        // Starts at -1 so that a failure before callid is known, or while parsing it (e.g.
        // "callid=abc" makes Integer.valueOf throw), still sends an error callback tagged -1.
        int callId = -1;
        try {
            Uri uri = Uri.parse(url);
            AppLogger.logError("analyzeUrl: " + uri.getQueryParameter("param"));

            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();
            // Parsed before the scheme check, so a non-numeric callid throws and reaches the catch
            // even for URLs whose scheme is not "gl".
            String callIdStr = uri.getQueryParameter("callid");
            if (null != callIdStr) {
                callId = Integer.valueOf(callIdStr);
            } else {
                // -2 marks a request with no callid; sendCallback drops responses carrying it, so
                // such a request never gets a reply, not even an error.
                callId = -2;
            }
            String param = uri.getQueryParameter("param");
            if (!"gl".equals(scheme)) {
                return false;
            }
            // Reached only for "gl" URLs; an invalid or absent param throws here and ends in the
            // error callback.
            JSONObject jsonObject = new JSONObject(param);

            switch (host) {
                case "forward":
                    // A missing topage gives "", a missing fixPage gives false and a missing
                    // params gives null.
                    listener.onForward(callId, jsonObject.optString("topage", ""),
                            isNoAnimation(jsonObject),
                            jsonObject.optBoolean("fixPage", false),
                            jsonObject.optString("params", null));

                    break;

                case "back":
                    listener.back(callId, isNoAnimation(jsonObject));
                    break;

                case "shutDown":
                    listener.onShutDown(callId, isNoAnimation(jsonObject));
                    break;

                case "share":
                    // getString requires title, content, imgUrl and shareUrl; if any one is
                    // missing a JSONException is thrown and no share method runs.
                    String shareTitle = jsonObject.getString("title");
                    String shareContent = jsonObject.getString("content");
                    String shareImgUrl = jsonObject.getString("imgUrl");
                    String shareUrl = jsonObject.getString("shareUrl");
                    String shareType = jsonObject.optString("type");
                    String sharePath = jsonObject.optString("path");
                    JSONArray shareTypes = jsonObject.optJSONArray("shareTypes");
                    ArrayList<String> typeList = new ArrayList<>();
                    // Each array element is stringified; a missing shareTypes yields an empty list
                    // rather than null.
                    for (int i = 0; shareTypes != null && i < shareTypes.length(); i++) {
                        typeList.add(shareTypes.get(i).toString());
                    }
                    // The typed variant is chosen only when both type and path are non-empty, e.g.
                    // a type with no path falls back to onShare.
                    if (!TextUtils.isEmpty(shareType) && !TextUtils.isEmpty(sharePath)) {
                        listener.onShareWithType(callId, shareTitle, shareContent, shareImgUrl, shareUrl, typeList, shareType, sharePath);
                    } else {
                        listener.onShare(callId, shareTitle, shareContent, shareImgUrl, shareUrl, typeList);
                    }
                    break;

                case "synLocaltion":
                    listener.onLocationSync(callId);
                    break;
                case "synCartNumStatus":
                    // getInt requires cartnum; a missing or non-numeric value throws.
                    listener.onCartNumSync(callId, jsonObject.getInt("cartnum"));
                    break;

                case "activitySignUp":
                    listener.onActivitySignUp(callId);
                    break;

                case "hideNavigation":
                    listener.onHideNavigation(callId, jsonObject.optBoolean("isHide"));
                    break;

                case "setupNavigation":
                    // Each navigation part is set only when its JSON object is present; absent
                    // parts are left unset on the bean.
                    NavigationBean bean = new NavigationBean();
                    JSONObject barObject = jsonObject.optJSONObject("bar");
                    if (barObject != null) {
                        // The default color is used only when the bar object exists but has no
                        // color.
                        String barColor = barObject.optString("color", "0xffffff");
                        bean.setBar(bean.new Bar(barColor));
                    }

                    JSONObject bottomLineObject = jsonObject.optJSONObject("bottomLine");
                    if (bottomLineObject != null) {
                        String bottomLineColor = bottomLineObject.optString("color", "0xffeaecee");
                        boolean bottomLineVisible = bottomLineObject.optBoolean("visible", true);
                        bean.setBottomLine(bean.new BottomLine(bottomLineColor, bottomLineVisible));
                    }

                    JSONObject leftObject = jsonObject.optJSONObject("left");
                    if (leftObject != null) {
                        String leftImgUrl = leftObject.optString("imgUrl");
                        boolean leftHasBack = leftObject.optBoolean("hasBack", false);
                        boolean leftHasShutdown = leftObject.optBoolean("hasShutdown");
                        String shutDownTextColor = leftObject.optString("shutDownTextColor");
                        // optInt yields 0 when the button has no callid.
                        int leftCallId = leftObject.optInt("callid");
                        bean.setLeft(bean.new Left(leftImgUrl, leftHasBack,
                                leftHasShutdown, shutDownTextColor, leftCallId));
                    }

                    JSONObject middleObject = jsonObject.optJSONObject("middle");
                    if (middleObject != null) {
                        String title = middleObject.optString("title");
                        String middleColor = middleObject.optString("color");
                        bean.setMiddle(bean.new Middle(title, middleColor));
                    }

                    JSONArray rightArray = jsonObject.optJSONArray("right");
                    List<NavigationBean.Right> rightList = new ArrayList<>();

                    for (int i = 0; rightArray != null && i < rightArray.length(); i++) {
                        // optJSONObject returns null for an element that is not an object, and the
                        // optString call below then throws, ending in the error callback.
                        JSONObject rightObject = rightArray.optJSONObject(i);

                        String rightImgUrl = rightObject.optString("imgUrl");
                        String rightButtonName = rightObject.optString("buttonName");
                        int rightCallId = rightObject.optInt("callid");

                        rightList.add(bean.new Right(rightImgUrl, rightButtonName, rightCallId));
                    }

                    // The right list is always set, and is empty when there is no "right" array.
                    bean.setRight(rightList);
                    // isShow is false when absent.
                    bean.setShow(jsonObject.optBoolean("isShow"));

                    listener.onNavigationSetup(callId, bean);
                    break;
                case "getAppCookie":
                    listener.onGetAppCookie(callId);
                    break;
                case "autoLogin":
                    listener.onAutoLogin(callId);
                    break;
                case "setRefreshComponent":
                    listener.onSetRefreshComponent(callId, jsonObject.optBoolean("visible"));
                    break;
                case "pickImage":
                    // All three values are read as strings and are required.
                    listener.onPickImage(callId, jsonObject.getString("pickType"),
                            jsonObject.getString("allowEdit"),
                            jsonObject.getString("maxImages"));
                    break;
                case "payFromH5":
                    // Gson maps the whole param object onto PayFromH5Bean by field name.
                    Gson gson = new Gson();
                    PayFromH5Bean payFromH5Bean = gson.fromJson(jsonObject.toString(),PayFromH5Bean.class);
                    listener.onPayFromH5(callId, payFromH5Bean);
                    break;
            }
        } catch (Exception e) {
            // The exception message becomes the response text, with status 1 and no data.
            String error = e.getMessage();
            sendCallback(webView, new H5Response(callId, 1, error, null));
            return false;
        }
        return true;
    }

    /**
     * 回调js
     */
    public static void sendCallback(WebView webView, H5Response response) {
        AppLogger.logError("h5sdkCallback: " + response.toString());
        // Skips sending when there is no WebView or the request had no callid (-2); a -1 left by a
        // failed parse still goes through.
        if (null == webView || -2 == response.getCallId()) {
            return;
        }
        // The response text is placed inside single quotes, so the page's callback receives it as
        // one string argument.
        webView.loadUrl("javascript:callback('" + response.toString() + "')");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:callback('" + response.toString() + "')");
    }

    /**
     * Returns true when "animation" is 0 or missing, false for any other value such as
     * {"animation":1}, and false for null params.
     */
    public static boolean isNoAnimation(JSONObject params) {
        if (null != params) {
            return 0 == params.optInt("animation", 0);
        } else {
            return false;
        }
    }

    /**
     * 通知网络状态
     */
    public static void notifyNetworkStatus(@Nullable WebView webView, String status) {
        if (null != webView) {
            // The status is passed inside single quotes as a string argument to the page's
            // networkStatusChange.
            webView.loadUrl("javascript:networkStatusChange('" + status + "')");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:networkStatusChange('" + status + "')");
        }
    }

    /**
     * 通知用户状态
     */
    public static void notifyUserStatus(@Nullable WebView webView) {
        if (null != webView) {
            // Does nothing for a null WebView; the page function takes no arguments.
            webView.loadUrl("javascript:userStatusChange()");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:userStatusChange()");
        }
    }

    /**
     * 通知页面显示
     */
    public static void notifyViewWillAppear(@Nullable WebView webView) {
        if (null != webView) {
            webView.loadUrl("javascript:viewWillAppear()");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:viewWillAppear()");
        }
    }
}

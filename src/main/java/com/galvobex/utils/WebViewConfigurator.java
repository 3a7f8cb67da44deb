/*
 * Applies one fixed set of settings to the imported WebView: no password saving, no caching, no
 * file access and no zoom, with JavaScript and DOM storage on and a wide viewport fitted to the
 * screen. Web content debugging is enabled only when the app is built debuggable. Version checks
 * guard the settings that depend on the platform level.
 */
package com.galvobex.utils;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public final class WebViewConfigurator {
    static public void configure(WebView webview) {
        webview.setInitialScale(1);
        webview.getSettings().setSavePassword(false);
        String UA=webview.getSettings().getUserAgentString();
        webview.getSettings().setUserAgentString(UA);
        // Every load goes to the network; with the app cache also off, nothing is kept between
        // loads.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Lays the page out at a wide viewport, then zooms out to fit it to the screen.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Fixed at 100 so the system font scale does not resize page text.
        webview.getSettings().setTextZoom(100);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        //允许webview自动加载网络图片
        webview. getSettings(). setBlockNetworkImage(false);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(2);
        }
        //4.4以上在可调试版本中开启网页调试
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.KITKAT) {
            // True only when the application carries the debuggable flag, so builds without it
            // keep web debugging off.
            boolean debuggable = (webview.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }
    }
}

/*
 * Keeps link navigation inside the same WebView and reports each load to Sensors analytics.
 */
package com.galvobex.mvp.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class UserAgreementWebViewClient extends WebViewClient {
    final UserAgreementActivity activity;

    UserAgreementWebViewClient(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(view, url);
        // Returning true tells the WebView the app handled the URL itself; the explicit loadUrl
        // above is what actually loads it.
        return true;
    }
}

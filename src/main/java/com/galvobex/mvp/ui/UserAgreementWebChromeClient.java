/*
 * Copies the title reported by the loaded page into the activity's title text view.
 */
package com.galvobex.mvp.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class UserAgreementWebChromeClient extends WebChromeClient {
    final UserAgreementActivity activity;

    UserAgreementWebChromeClient(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A null title leaves whatever text the title view already shows.
        if (title != null) {
            activity.titleTv.setText(title);
        }
        super.onReceivedTitle(view, title);
    }
}

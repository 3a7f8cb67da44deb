/*
 * Shows the same web page screen using navigation style 1 instead of 0.
 */
package com.galvobex.mvp.ui;

public class WebViewRedTitleActivity extends WebViewActivity {

    @Override
    protected int navStyle() {
        return 1;
    }
}

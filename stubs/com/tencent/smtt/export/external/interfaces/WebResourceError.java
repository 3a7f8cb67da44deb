/*
 * Stand-in for the X5 web view's WebResourceError (com.tencent.smtt.export, not served): why a request
 * failed, read from android.webkit's.
 */
package com.tencent.smtt.export.external.interfaces;

public class WebResourceError {
    private final android.webkit.WebResourceError error;

    public WebResourceError(android.webkit.WebResourceError error) {
        this.error = error;
    }

    public int getErrorCode() {
        return error.getErrorCode();
    }

    public CharSequence getDescription() {
        return error.getDescription();
    }
}

/*
 * WebView from the com.tencent.smtt SDK that puts a horizontal ProgressBar child inside itself and
 * drives it from page-load progress. The constructor creates and adds the bar and installs
 * ProgressChromeClient, whose onProgressChanged shows and advances the bar until progress reaches
 * 100 and then hides it.
 */
package com.galvobex.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    /**
     * Installing a different WebChromeClient later replaces ProgressChromeClient, after which the
     * bar is no longer updated.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * 根据网页加载进度更新进度条
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A horizontal ProgressBar's default maximum is 100, so newProgress is used as is; a
            // later value below 100, such as on a new load, makes the bar visible again.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            // Forwarded after the bar is updated so the SDK's own progress handling still runs.
            super.onProgressChanged(view, newProgress);
        }
    }
}

/*
 * Mirrors the WebView's page load progress onto the container's progress bar, showing the bar
 * while loading and hiding it once progress reaches the maximum.
 */
package com.zenlavel.android.h5;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenlavel.android.common.Preconditions;

public class ContainerChrome extends WebChromeClient {
    private static final int MAX_PROGRESS
            = 100;

    ContainerView containerView;

    ContainerChrome(ContainerView containerView) {
        Preconditions.checkNotNull(containerView);

        this.containerView = containerView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        containerView.getProgressBar().setMax(MAX_PROGRESS);
        containerView.getProgressBar().setProgress(newProgress);

        // The bar stays visible for values 0 to 99 and is hidden at 100 or above, so it disappears
        // when the page finishes loading.
        if (newProgress < MAX_PROGRESS) {
            containerView.getProgressBar().setVisibility(View.VISIBLE);
        } else {
            containerView.getProgressBar().setVisibility(View.GONE);
        }
    }
}

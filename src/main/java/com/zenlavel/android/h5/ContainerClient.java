/*
 * Routes link clicks in a WebView: tel, mailto and geo links go to another app through an
 * ACTION_VIEW intent, other URLs load in the same view, and each page that starts loading has its
 * address shown in the container's URL input.
 */
package com.zenlavel.android.h5;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlavel.android.common.Preconditions;

public class ContainerClient extends WebViewClient {

    /**
     * Holds the URL input that onPageStarted writes to.
     */
    ContainerView containerView;

    ContainerClient(ContainerView containerView) {
        Preconditions.checkNotNull(containerView);

        this.containerView = containerView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Newer platforms pass a request object, so it is reduced to its URL string and both
        // overloads share one path.
        return loadUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return loadUrl(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        containerView.getUrlInput().setText(url);
    }

    private boolean loadUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        switch (scheme) {
            case "tel":
            case "mailto":
            case "geo":
                // These links are passed to the app that handles them instead of being loaded
                // as pages.
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    // No app handles this link; leave the current page as it is.
                }
                // Returning true tells the WebView not to load the link itself.
                return true;

            default:
                // The view loads the URL itself here, and the method still returns true.
                view.loadUrl(url);
                return true;
        }
    }
}

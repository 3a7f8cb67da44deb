/*
 * Handles WebView download requests by sending the URL to another app through an ACTION_VIEW
 * intent instead of saving the file here.
 */
package com.zenlavel.android.h5;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.zenlavel.android.common.Preconditions;

import log.core.Logger;

public class DownLoader implements DownloadListener {
    ContainerView containerView;

    DownLoader(ContainerView containerView) {
        Preconditions.checkNotNull(containerView);

        this.containerView = containerView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A parse failure or a missing handler activity is only logged, so a failed download does
        // not crash the page.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.containerView.getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.error(e, "Download error");
        }
    }
}

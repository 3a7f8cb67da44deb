/*
 * Passes the integer "download_progress" extra of each received broadcast to a single static
 * listener, using 0 when the extra is absent.
 */
package com.galvobex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 下载状态监听
 *
 */
public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Because this is static, one listener serves every receiver instance. Setting a new one
     * replaces the old one, and setting null stops delivery.
     */
    private static DownloadProgressListener progressListener;

    public interface DownloadProgressListener {
        void updateProgress(int progress);
    }

    public static void setProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int progress = intent.getIntExtra("download_progress", 0);
        // Broadcasts that arrive before any listener is set are dropped.
        if (progressListener != null) {
            progressListener.updateProgress(progress);
        }
    }
}

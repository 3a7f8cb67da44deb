/*
 * Downloads files one at a time from a shared static URL queue into the download directory, and
 * reports progress by local broadcast. URLs come from the "down_url" extra of start intents or
 * from addDownload, which only starts work while an instance exists and otherwise leaves the URL
 * waiting in the queue. downloadNext takes the head of the queue, and the downloading flag keeps
 * it to one transfer at a time. Both the completion and error callbacks clear the flag and pull
 * the next URL, and once the queue is empty the service stops itself.
 */
package com.galvobex.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.galvobex.download.bean.Download;
import com.galvobex.download.request.DownloadClient;
import com.galvobex.download.request.progress.ProgressListener;
import com.galvobex.download.util.FileUtils;
import com.galvobex.utils.DownloadConfig;

import java.io.File;
import java.util.LinkedList;

import rx.Subscriber;

/**
 * 下载图片等文件到下载目录，按顺序一个个下载；进度和完成都以 "message_progress" 本地广播发出，
 * 完成时广播里的 Download 带文件路径。队列下完后服务停止。
 */
public class DownloadService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so static callers can reach the running service.
     */
    private static DownloadService instance;
    /**
     * Static so URLs added before the service is created stay queued until it runs.
     */
    private static final LinkedList<String> pendingUrls = new LinkedList<>();
    /**
     * True while a transfer is in flight, so a call to addDownload during it only queues the URL.
     */
    private boolean downloading;

    public static boolean isRunning() {
        return instance != null;
    }

    /**
     * 服务运行时把地址排进队列
     */
    public static void addDownload(String url) {
        pendingUrls.add(url);
        if (instance != null) {
            instance.downloadNext();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without the extra add nothing to the queue.
        if (intent != null && intent.getStringExtra("down_url") != null) {
            addDownload(intent.getStringExtra("down_url"));
        }
        return START_NOT_STICKY;
    }

    private void downloadNext() {
        if (downloading) {
            return;
        }
        if (pendingUrls.isEmpty()) {
            stopSelf();
            return;
        }
        downloading = true;
        final String url = pendingUrls.removeFirst();
        final Download download = new Download();
        download.setUrl(url);
        final File file = new File(DownloadConfig.downloadDir, url.substring(url.lastIndexOf('/') + 1));
        new DownloadClient(FileUtils.extractBaseUrl(url), new ProgressListener() {
            @Override
            public void onProgress(long totalBytes, long contentLength, boolean finished) {
                download.setDownloadedSize(totalBytes);
                download.setTotalSize(contentLength);
                sendProgress(download);
            }
        }).download(url, file, new Subscriber() {
            @Override
            public void onCompleted() {
                downloading = false;
                // onError takes the same path, so a failed URL is dropped and the queue moves on.
                downloadNext();
            }

            @Override
            public void onError(Throwable e) {
                downloading = false;
                downloadNext();
            }

            @Override
            public void onNext(Object o) {
                // A fresh Download carries the file path, which marks the finished broadcast;
                // progress broadcasts leave the path unset.
                Download done = new Download();
                done.setUrl(url);
                done.setFilePath(file.getAbsolutePath());
                sendProgress(done);
            }
        });
    }

    private void sendProgress(Download download) {
        // Receivers register for action "message_progress" and read the Download from the
        // "download" extra.
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Asks the server whether a newer app version exists each time the service is started. It copies
 * the answer into the static DownloadConfig fields, tells MainActivity the outcome through a local
 * broadcast and then stops itself. onStartCommand runs checkVersion, which first enters and leaves
 * the foreground and then sends the request with the installed version code. The response either
 * carries update details with versionUpdateAction, or sets totalSize to 0 with ACTION_NO_UPDATE.
 * Errors take the no-update path as well.
 */
package com.galvobex.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galvobex.api.VersionApi;
import com.galvobex.bean.VersionBean;
import com.galvobex.manager.LocalBroadcastHolder;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.AppVersionInfo;
import com.galvobex.utils.DownloadConfig;
import com.galvobex.utils.StringUtils;

/**
 * {@link Service}，请求服务器获取版本信息
 */

public class RequestVersionService extends Service {
    /**
     * The field initializer runs at construction, so context refers to this service instance.
     */
    private Context context = this;
    LocalBroadcastManager broadcastManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding gives callers no interface; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkVersion();
        // The request runs asynchronously. Each callback ends the service with stopSelf.
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkVersion() {
        setupForeground();
        requestVersion();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setupForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel has IMPORTANCE_NONE, so the brief foreground notification stays hidden.
            NotificationChannel notificationChannel = new NotificationChannel("check_version", "版本检查", NotificationManager.IMPORTANCE_NONE);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), "check_version").build();
            startForeground(11, notification);
            stopForeground(true);
        }
    }

    public void requestVersion() {
        int version = AppVersionInfo.getVersionCode(context);
        // Assigned before the request is sent so both callbacks can broadcast through it.
        broadcastManager = LocalBroadcastHolder.getInstance();
        final VersionApi versionApi = new VersionApi();
        versionApi.checkVersion("Android", version, new ApiListener<VersionBean>() {
            @Override
            public void onSuccess(@NonNull VersionBean versionBean) {
                onVersionReceived(versionBean);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                AppLogger.logError("version_update error:" + code);
                throwable.printStackTrace();
                // Reset to 0, the same as in the no-update branch below, before sending
                // ACTION_NO_UPDATE.
                DownloadConfig.totalSize = 0;
                Intent mIntent = new Intent(MainActivity.ACTION_NO_UPDATE);
                broadcastManager.sendBroadcast(mIntent);
                stopSelf();
            }

            public void onVersionReceived(@NonNull VersionBean versionBean) {
                Intent intent = new Intent();
                intent.setPackage(getPackageName());
                AppLogger.logError("version_update version bean: " + NBSGsonInstrumentation.toJson(new Gson(), versionBean));
                // Only an exact "Y" counts as an update; any other value, including null, takes
                // the no-update branch.
                if ("Y".equals(versionBean.getUpdateVersion())) {
                    // downloadedSize takes the installed version code and totalSize the server's
                    // version code parsed as an int. A non-numeric code throws
                    // NumberFormatException inside this callback, before any broadcast or
                    // stopSelf.
                    DownloadConfig.downloadedSize = AppVersionInfo.getVersionCode(context);
                    DownloadConfig.totalSize = Integer.parseInt(versionBean.getVersionCode());
                    DownloadConfig.downloadUrl = versionBean.getRemark();
                    DownloadConfig.apkName = versionBean.getUpdateFag();
                    if (StringUtils.isNotEmpty(versionBean.getVersionPath())) {
                        if (versionBean.getVersionPath().startsWith("http")) {
                            DownloadConfig.apkPath = versionBean.getVersionPath();
                        } else {
                            DownloadConfig.apkPath = "http://store.example" + versionBean.getVersionPath();
                        }
                    } else {
                        // A null or empty path leaves apkPath as "".
                        DownloadConfig.apkPath = "";
                    }
                    intent.setAction(MainActivity.versionUpdateAction);
                } else {
                    DownloadConfig.totalSize = 0;
                    intent.setAction(MainActivity.ACTION_NO_UPDATE);
                }
                // Both branches broadcast first and then stop the service.
                broadcastManager.sendBroadcast(intent);
                stopSelf();
            }

        });
    }

}

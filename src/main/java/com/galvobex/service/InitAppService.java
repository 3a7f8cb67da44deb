/*
 * Started service that runs AppInitializer.initSdks when it is created, after entering and leaving
 * the foreground on Android O and later. start() is its entry point. Binding is refused because
 * onBind returns null.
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
import android.support.annotation.Nullable;

import com.galvobex.manager.AppInitializer;

public class InitAppService extends Service {

    /**
     * startService runs onCreate only when the service is not already alive, so repeated calls
     * while it runs do not initialize the SDKs again.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitAppService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupForeground();
        // Runs on the main thread as part of onCreate, after the foreground step.
        AppInitializer.initSdks();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void setupForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("init_app", "初始化", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), "init_app").build();
            startForeground(11, notification);
            // Leaving the foreground at once removes the notification while the service itself
            // keeps running.
            stopForeground(true);
        }
    }
}

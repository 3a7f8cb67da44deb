/*
 * Runs a foreground service around a location client that takes one fix at a time. onCreate builds
 * the client, registers the inner listener and applies the options. A caller bound in the same
 * process gets the service through LocalBinder and calls startLocating. Each fix that arrives is
 * published to the session store, and then the client is stopped. The client and listener fields
 * are shared by onCreate, onDestroy, startLocating and the listener, so startLocating works only
 * after onCreate has run.
 */
package com.galvobex.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galvobex.api.LocationApi;
import com.galvobex.utils.UserSession;

/**
 * 百度定位服务
 */

public class BDLocationService extends Service {
    public LocationClient locationClient;
    public LocationListener locationListener;
    private final IBinder binder = new LocalBinder();
    private LocationApi locationApi;

    @Override
    public void onCreate() {
        // Foreground promotion comes first, so on Android O and later the service is already in
        // the foreground before any location work is set up.
        setupForeground();
        locationClient = new LocationClient(getApplicationContext());
        locationListener = new LocationListener();
        locationClient.registerLocationListener(locationListener);
        locationApi = new LocationApi();
        // The options are applied after the listener is registered, and both steps finish before
        // super.onCreate is called.
        configureLocationOption();
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before the client stops, so a fix that arrives during
        // shutdown does not reach a listener of a destroyed service.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    public void setupForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android O no channel or foreground notification is created, and the service runs
        // as an ordinary background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("get_location", "定位服务", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), "get_location").build();
            // Uses notification id 11, the same id the push and version services in this package
            // pass to startForeground.
            startForeground(11, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void startLocating() {
        // With scan span 0 each start gives one fix. The listener stops the client after that fix,
        // so calling this again asks for a fresh location.
        locationClient.start();
    }

    /**
     * 设置定位参数
     */
    private void configureLocationOption() {
        LocationClientOption option = new LocationClientOption();
        // 省电模式
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        // 国测局坐标
        option.setCoorType("gcj02");
        // 0表示单次定位
        option.setScanSpan(0);
        // 需要地址信息
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(true);
        // 关闭模拟定位
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    /**
     * Lets a client bound in the same process reach this exact service instance, for example to
     * call startLocating.
     */
    public class LocalBinder extends Binder {
        public BDLocationService getService() {
            return BDLocationService.this;
        }
    }

    public class LocationListener implements BDLocationListener {
        /**
         * Stores the fix and then stops the client, so each startLocating call publishes at most
         * one location.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 保留定位信息到缓存
            UserSession.configStore.publishLocation(bdLocation);
            // 停止定位
            locationClient.stop();
        }
    }
}

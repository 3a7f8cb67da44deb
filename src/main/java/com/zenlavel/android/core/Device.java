/*
 * Snapshot of device facts taken once per init call: OS level and release, brand and model, Wi-Fi
 * MAC, telephony identifiers, default display size and a derived UUID. init replaces the shared
 * instance with a fresh snapshot, and getInstance returns it, or null before the first init.
 * Telephony fields are read only when READ_PHONE_STATE is granted; otherwise they keep their empty
 * defaults. Values are fixed after construction and exposed through getters.
 */
package com.zenlavel.android.core;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.util.UUID;

@SuppressWarnings("unused")
public final class Device {
    private static Device sInstance = null;
    private int sdk = 0;
    private String release = "";
    private String brand = "";
    private String model = "";
    private String mac = "";
    private String imei = "";
    private String imsi = "";
    private String cellphoneNum = "";
    private int screenHeight = 0;
    private int screenWidth = 0;
    private String screen;
    private String uuid;

    private Device(Context ctx) {
        sdk = Build.VERSION.SDK_INT;
        release = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        model = Build.MODEL;
        final WifiManager wifiManager = ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The MAC is copied only when non-empty, leaving "" otherwise.
        if (!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
            mac = wifiInfo.getMacAddress();
        }
        String tmDevice = "";
        String tmSerial = "";
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (PermissionUtils.checkPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
            imei = tm.getDeviceId();
            cellphoneNum = tm.getLine1Number();
            imsi = tm.getSubscriberId();

            // Prefixing "" turns a null identifier into text, so the hashCode calls below do not
            // throw.
            tmDevice = "" + imei;
            tmSerial = "" + tm.getSimSerialNumber();
        }

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // getSize fills the point with the default display's width and height in pixels, e.g. 1080
        // and 1920, giving screen "1080*1920".
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        screen = screenWidth + "*" + screenHeight;

        String androidId = "" + Settings.Secure.getString(ctx.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // The Android ID hash supplies the high 64 bits and the device-ID and SIM-serial hashes
        // the low 64 bits; without phone permission those two strings stay empty, so the UUID then
        // varies only with the Android ID.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        uuid = deviceUuid.toString();

    }

    public static void init(Context ctx) {
        // Replaces any earlier instance, so callers still holding the old reference keep its
        // values.
        sInstance = new Device(ctx);
    }

    public static Device getInstance() {
        return sInstance;
    }

    public int getSdk() {
        return sdk;
    }

    public String getRelease() {
        return release;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getMac() {
        return mac;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getCellphoneNum() {
        return cellphoneNum;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getScreen() {
        return screen;
    }

    public String getUuid() {
        return uuid;
    }
}

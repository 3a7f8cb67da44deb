/*
 * Holds one process-wide record of app and device details and serializes it to a cached JSON
 * string that toString returns. initWithContext must run first: it fills the app version fields
 * from the package manager and the device code from Device, then builds the JSON. Before that, and
 * before any setter that refreshes the cache, toString returns null. Only fields marked @Expose
 * reach the JSON, so channelName and appVersionName travel beside it rather than in it.
 */
package com.zenlavel.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class ClientInfo {
    private static final String TRADER = "androidphone";
    private static final String TRADER_NAME = "android_common";
    private transient String clientInfoString = null;
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    @Expose private int clientAppVersionCode;
    /**
     * Computed once at construction from Build, e.g. model "Pixel", SDK 28 and release "9" give
     * "android,Pixel,28,9"; phoneType holds the same text.
     */
    @Expose private String clientSystem = getClientSystemDetail();
    @Expose private String clientVersion = Build.VERSION.RELEASE;
    @Expose private String clientAppVersion;
    @Expose private String deviceCode;
    @Expose private String phoneType = getClientSystemDetail();
    @Expose private String trader = TRADER;
    @Expose private String traderName = TRADER_NAME;
    @Expose private String nettype;

    private String channelName;
    private String appVersionName;

    private ClientInfo() {
    }

    public static ClientInfo getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The instance is created when getInstance first loads this holder class, and the JVM's class
     * initialization makes that creation happen once even across threads.
     */
    private static class Holder {
        static final ClientInfo INSTANCE = new ClientInfo();
    }

    /**
     * Device.init has to run before Device.getInstance is asked for the uuid. appVersionName takes
     * versionName as is and so can be null, while clientAppVersion falls back to "" when the name
     * is empty or the lookup fails.
     */
    public void initWithContext(Context context) {
        clientAppVersion = getClientAppVersion(context);
        Device.init(context);
        deviceCode = Device.getInstance().getUuid();

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = info.versionName;
            clientAppVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            appVersionName = "";
            clientAppVersionCode = 0;
        }
        // The JSON is cached; only setters that call updateJSONString refresh it, so
        // setTrader and setClientAppVersionCode leave toString showing the old
        // values until one of them runs.
        updateJSONString();
    }

    public String getClientAppVersion() {
        return clientAppVersion;
    }

    /**
     * Returns "" both when the package lookup throws and when versionName is null or empty.
     */
    private String getClientAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(info.versionName)) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return version;
    }

    public String getClientSystem() {
        return clientSystem;
    }

    private String getClientSystemDetail() {
        return "android," + Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    /**
     * Replaces the uuid set by initWithContext and rebuilds the cached JSON so toString shows the
     * new code.
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        updateJSONString();
    }

    public String getTrader() {
        return trader;
    }

    public String getTraderName() {
        return traderName;
    }

    public String getNettype() {
        return nettype;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
        updateJSONString();
    }


    private void updateJSONString() {
        this.clientInfoString = gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, this) : gson.toJson(this);
    }

    @Override
    public String toString() {
        return clientInfoString;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * No JSON refresh is needed here because channelName is not exposed.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) { this.appVersionName = appVersionName; }

    public int getClientAppVersionCode() {
        return clientAppVersionCode;
    }

    public void setClientAppVersionCode(int clientAppVersionCode) {
        this.clientAppVersionCode = clientAppVersionCode;
    }

    public void setTrader(String trader) {
        this.trader = trader;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
        updateJSONString();
    }
}

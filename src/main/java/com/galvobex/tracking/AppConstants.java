/*
 * Collects device and app details into public static fields once per process, for the statistics
 * code to read when it builds report requests. init creates the single instance only on the first
 * call, and the constructor fills the fields. Until init runs, every field is null.
 */
package com.galvobex.tracking;

import android.content.Context;
import android.os.Build;

import com.galvobex.utils.DeviceUtils;
import com.zenlavel.android.core.Device;

public class AppConstants {
    public static String appVersion;// 应用程序版本
    public static String sdkVersion;// 安卓sdk版本
    public static String deviceModel;// 手机型号
    public static String deviceId;// 移动设备id
    public static String appChannel;// 手机平台
    public static String appKey;// 应用KEY
    public static String userId;// 用户ID
    public static String networkType;// 网络类型(wifi)
    public static String appUuid;// 本机安装的唯一标识
    public static String deviceCode;// 设备码，与 appUuid 相同
    public static String operator;// 运营商

    private static AppConstants instance;

    public static void init(Context ctx) {
        if (instance == null) {
            instance = new AppConstants(ctx);
        }
    }

    private AppConstants(Context ctx) {
        appVersion = "6.9.16";
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceModel = android.os.Build.MODEL;
        deviceId = DeviceUtils.getCarrierName(ctx);
        appChannel = DeviceUtils.getDeviceCode(ctx);
        userId = "";
        networkType = DeviceUtils.getScreenResolution(ctx);
        // Device must be initialised before getInstance() is asked for the uuid on the next line.
        Device.init(ctx);
        appUuid = Device.getInstance().getUuid();
        deviceCode = appUuid;
        operator = DeviceUtils.getCarrierName(ctx);
    }

}

package com.galvobex.utils;

/**
 * 应用配置
 */

public class AppConfig {
    public static boolean debugLogging = false; // 日志开关
    public static boolean mockEnabled=false; //Mock数据控制
    public static boolean enableCache = true;   // 缓存开关
    public static boolean isRelease = false; // 正式发布控制
    public static int screenWidth=	1920;  //屏幕宽
    public static  int screenHeight = 1080;//屏幕高
    /**
     * Derived once at class load from the default height: 1080 / 2.5 = 432. Later changes to
     * screenHeight do not update it.
     */
    public static int halfScreenHeight=(int)(screenHeight/2.5);//屏幕高度除以2.5
    public static int sdkVersion = 0;  //当前SDK版本(系统版本)
    public static String platformName = "android"; // 平台名称
    public static int appVersionCode = 0;   // APP versionCode
    public static int networkType = 0;  //网络类型
    public static int deviceType = 0;   //设备类型
    /**
     * Number of items per page when a list loads more.
     */
    public static int pageSize = 10;            // 列表加载分页大小
    public static  String appChannel="";//渠道
    public static String osType = platformName; // 请求头中的系统类型
    public static String versionNum = "6.9.16"; // 请求头中的版本号
}

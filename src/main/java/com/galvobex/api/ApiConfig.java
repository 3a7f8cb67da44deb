package com.galvobex.api;

/**
 * 接口和 H5 页面的地址。
 * 调试环境里 LoadingActivity 的环境选择可改 baseUrl，或用 setServerIp 指定一台服务器：
 * 指定后，经 url() 取得的每个接口地址都改到这台服务器上（路径不变）。
 */
public class ApiConfig {
    /** 账号、企业资料等接口 */
    public static String baseUrl = "https://passport.shop.example/api/";
    /** 店铺接口 */
    public static String shopBaseUrl = "https://manage.shop.example/api/";
    /** 商品、店铺的分享页 */
    public static final String WEB_BASE_URL = "https://m.pharmacy.example/";
    /** h5 页面 */
    public static final String BASE_URL = "https://m.shop.example/";

    private static String serverIp = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 指定服务器地址（ip 或 ip:port），空串表示使用代码里的域名
     */
    public static void setServerIp(String ip) {
        serverIp = ip == null ? "" : ip.trim();
    }

    /**
     * 建立接口客户端时读取地址的地方：指定了服务器时，把 url 的协议和主机换成 http://服务器
     */
    public static String url(String url) {
        if (serverIp.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[a-zA-Z]+://[^/]*", "http://" + serverIp);
    }
}

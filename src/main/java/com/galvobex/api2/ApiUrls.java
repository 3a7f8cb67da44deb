/*
 * Keeps the base addresses of the backend services as static strings, which are read when Retrofit
 * clients are built.
 */
package com.galvobex.api2;

public class ApiUrls {
    public static String passportBaseUrl = "https://passport.mall.example/api/";
    public static String captchaBaseUrl = "https://web-captcha.mall.example/";
    public static String smsBaseUrl = "http://arch-sms.mall.example/";
    public static String testApiUrl = "http://10.6.155.115:8080/api/";
    public static String nestBaseUrl = "http://nest.pharmagroup.example/";
    public static String uploadBaseUrl = "http://upload.pharmagroup.example/";
    public static String mobileBaseUrl = "https://m.mall.example/";
    public static String userManageUrl="http://usermanage.mall.example/api/";
    public static String userManageApiUrl="http://usermanage.mall.example/usermanage/api/";
    public static String uploadHttpsUrl ="https://upload.pharmagroup.example";
    public static String maiyaoleBaseUrl="https://p8.drugstore.example/";
    /**
     * Unlike the public fields, this base is private and changes only through setMomsBaseUrl;
     * createApiService reads it on every call.
     */
    private static String momsBaseUrl="https://moms.mall.example/api/";

    public static String getMomsBaseUrl() {
        return momsBaseUrl;
    }

    /**
     * Takes effect only for services created after the call; ApiService instances already built
     * keep the base URL they were made with.
     */
    public static void setMomsBaseUrl(String momsBaseUrl) {
        ApiUrls.momsBaseUrl = momsBaseUrl;
    }

    public static String getUserManageUrl() {
        return userManageUrl;
    }

    public static String getUserManageApiUrl() {
        return userManageApiUrl;
    }
}

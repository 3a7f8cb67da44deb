/*
 * Holds process-wide static flags and an H5 host string, and builds address strings for the IM
 * chat page and a product page path. The flags are plain public fields with no synchronisation, so
 * any caller can read or change them.
 */
package com.galvobex.utils;

import android.net.Uri;

/**
 * Description： 拼装H5跳转的URL
 *
 */

public class H5UrlUtils {

    /**
     * H5域名
     */
    public static String h5Host = "";

    /**
     * IM功能开关
     */
    public static boolean imEnabled = false;

    /**
     * 是否显示弹框提示
     */
    public static boolean shouldShowTips = true;

    /**
     * 是否自动刷新页面
     */
    public static boolean autoRefresh = true;

    /**
     * 是否强制弹窗
     */
    public static boolean isForced = false;

    public static boolean isDebugged = false;

    /**
     * 是否从加购打开、是否点击了搜索广告、是否加购、是否分享
     */
    public static boolean addCartOpened = false;

    public static boolean searchAdClicked = false;

    public static boolean cartFlag = false;

    public static boolean shareFlag = false;

    /**
     * H5端拼装IM地址
     *
     * @param supplyId
     */
    public static String buildImUrl(String supplyId, String dataName) {
        // supplyId and dataName are appended as given, without URL encoding.
        return "https://m.shop.example/h5/im/index.html?platform=2&supplyId=" + supplyId + "&openFrom=" + dataName;
    }

    /**
     * H5端拼装IM地址，带外部透传参数
     *
     * @param supplyId
     * @param ext      外部透传参数
     */
    public static String buildImUrlWithExt(String supplyId, String dataName,String ext) {
        // Same as buildImUrl plus an ext parameter, which is URL-encoded.
        return "https://m.shop.example/h5/im/index.html?platform=2&supplyId=" + supplyId + "&openFrom=" + dataName + "&ext=" + Uri.encode(String.valueOf(ext));
    }

    /**
     * Delegates directly to buildImUrlWithExt.
     */
    public static String buildChatUrl(String supplyId, String dataName, String ext) {
        return buildImUrlWithExt(supplyId, dataName, ext);
    }

    /**
     * Returns a relative page path rather than a full address, with both ids appended without
     * encoding.
     */
    public static String buildProductUrl(String enterpriseId,String productId) {
        String url = "subPackages/product/index?enterpriseId="+enterpriseId+"&productId="+productId;
        return url;
    }

}

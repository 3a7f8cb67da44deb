/*
 * String helpers: blank checks that treat whitespace-only text as empty, extraction of one
 * parameter from a URL or query string, and validation and masking of phone numbers and other
 * identifiers. The alias methods forward to these few implementations.
 */
package com.galvobex.utils;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class StringUtils {
    /**
     * 非空判断，主要用于过滤null
     */
    public static boolean isNotEmpty(String cs) {
        // Trimming first means whitespace-only text counts as empty here, unlike
        // TextUtils.isEmpty.
        return (null != cs) && (!"".equals(cs.trim()));
    }

    /**
     * 空判断，主要用于过滤null
     */
    public static boolean isBlank(String cs) {
        return (null == cs) || ("".equals(cs.trim()));
    }

    public static boolean isEmpty(String cs) {
        return isBlank(cs);
    }

    public static boolean isNullOrEmpty(String cs) {
        return isBlank(cs);
    }

    public static boolean isNotBlank(String cs) {
        return isNotEmpty(cs);
    }

    public static String getUrlParam(String paramName, String url) {
        return getQueryParam(paramName, url);
    }

    public static String getQueryValue(String paramName, String url) {
        return getQueryParam(paramName, url);
    }

    public static String getQueryParameter(String paramName, String url) {
        return getQueryParam(paramName, url);
    }

    /**
     * 获取url地址后面的参数
     *
     * @param paramName  ---参数名称
     */
    public static String getQueryParam(String paramName, String url) {
        String rtn = "";
        // A whole url is cut to its query; a '?' inside a value (after the first '=') stays.
        int query = url.indexOf('?');
        // url must not be null. Example: paramName id and url a.html?x=1&id=7 give the query
        // x=1&id=7, which splits into x=1 and id=7 and returns 7.
        String[] arrUrl = (query >= 0 && query < url.indexOf('=') ? url.substring(query + 1) : url).split("&");
        for (int i = 0; i < arrUrl.length; i++) {
            if (arrUrl[i].startsWith(paramName + "=")) {
                // The first matching pair wins and its value is not URL-decoded; an absent name
                // yields an empty string.
                rtn = arrUrl[i].substring(paramName.length() + 1);
                break;
            }
        }
        return rtn;
    }

    /**
     * 判断是否是手机号码
     */
    public static boolean isPhoneNumber(String telPhoneNo) {
        if (!TextUtils.isEmpty(telPhoneNo)) {
            // Requires eleven digits, starting with 1, with a second digit from 3 to 9.
            if ((telPhoneNo.length() == 11) && (telPhoneNo.matches("^[1][3456789][0-9]{9}$"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏手机号码中间的4位
     */
    public static String maskPhoneNumber(String phoneNo) {
        if (isPhoneNumber(phoneNo)) {
            // Keeps the first three and last four digits, so 13812345678 becomes 138****5678; any
            // other input is returned unchanged.
            phoneNo = phoneNo.substring(0, 3) + "****" + phoneNo.substring(7, 11);
        }
        return phoneNo;
    }

    /**
     * 将字符中间位隐藏
     */
    public static String maskMiddle(String data) {
        // Text of eight characters or fewer is returned as is. Otherwise the first four and last
        // four stay and each middle character becomes a star, so 123456789 gives 1234*6789.
        if (!TextUtils.isEmpty(data) && data.length() > 8) {
            int length = data.length();
            StringBuilder sb = new StringBuilder();
            sb.append(data, 0, 4);
            for (int i = 4; i < length - 4; i++) {
                sb.append("*");
            }
            sb.append(data, length - 4, length);
            return sb.toString();
        }
        return data;
    }
}

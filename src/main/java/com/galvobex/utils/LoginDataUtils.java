package com.galvobex.utils;

import com.galvobex.data.LoginData;

/**
 * 从登录信息中取用户资料，缺少的字段用空字符串代替
 */
public class LoginDataUtils {

    public static String getUserIdOrDefault(LoginData data) {
        return orDefault(data.getUserId());
    }

    public static String getUserNameOrDefault(LoginData data) {
        return orDefault(data.getUserName());
    }

    public static String getEnterpriseIdOrDefault(LoginData data) {
        return orDefault(data.getEnterpriseId());
    }

    public static String getEnterpriseNameOrDefault(LoginData data) {
        return orDefault(data.getEnterpriseName());
    }

    private static String orDefault(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}

package com.zenlavel.android.common;

/**
 * 字符串工具
 */
public final class Strings {
    private Strings() {}

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }
}

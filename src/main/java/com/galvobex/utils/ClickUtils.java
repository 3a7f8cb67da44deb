package com.galvobex.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击：两次点击间隔小于 MIN_CLICK_INTERVAL 时，后一次不响应
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * 本次点击可以响应时返回 true，距上次被允许的点击太近时返回 false
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isNotFastClick() {
        return isFastClick();
    }

    public static boolean isValidClick() {
        return isFastClick();
    }

    public static boolean canClick() {
        return isFastClick();
    }

    public static boolean checkClick() {
        return isFastClick();
    }

    public static boolean isClickAllowed() {
        return isFastClick();
    }
}

package com.galvobex.widget;

import android.os.SystemClock;

/**
 * 倒计时共用的时钟：保存一次服务端时间，之后用本地经过的时间推算当前服务端时间，
 * 不受手机时间影响
 */
public class ElapsedTicker {

    private static long startTime;
    private static boolean running;
    private static long savedMillis;

    /**
     * 从现在开始计时
     */
    public static void start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
    }

    /**
     * 停止计时并清除保存的服务端时间
     */
    public static void stop() {
        running = false;
        savedMillis = 0;
    }

    /**
     * 自 start 以来经过的毫秒数，未计时为 0
     */
    public static long getElapsed() {
        return running ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    public static long getElapsedMillis() {
        return getElapsed();
    }

    public static long getSavedMillis() {
        return savedMillis;
    }

    public static void setSavedMillis(long millis) {
        savedMillis = millis;
    }
}

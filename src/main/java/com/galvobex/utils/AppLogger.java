/*
 * Sends each log message through Timber, and when AppConfig.isRelease is true also writes it
 * straight to the Android log under a tag naming the calling class, method and line. The public
 * methods differ only in level: logError, e and error log at error level, and the other six log at
 * info level.
 */
package com.galvobex.utils;

import android.text.TextUtils;
import android.util.Log;

import timber.log.Timber;

/**
 * 应用的日志：每一行经 Timber 交给日志收集（LogCollector），只在正式发布时也写进 Android 日志
 */
public class AppLogger {
    public static String tag = "LogUtil";
    private static String tag(){
        StackTraceElement elem = new Throwable().getStackTrace()[2];
        String className = elem.getClassName();
        String format = String.format("%s.%s(L:%d)", className.substring(className.lastIndexOf(".") + 1), elem.getMethodName(),
                elem.getLineNumber());
        if (!TextUtils.isEmpty(tag)) {
            return tag + ":" + format;
        }
        return format;
    }

    public static void logError(String msg){
        Timber.e(msg);
        // The Timber call above runs in every build; only the direct Log write depends on
        // isRelease.
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }

    public static void logInfo(String msg){
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void log(String msg) {
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void d(String msg) {
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void debug(String msg) {
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void info(String msg) {
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void print(String msg) {
        Timber.i(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void e(String msg) {
        Timber.e(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }

    public static void error(String msg) {
        Timber.e(msg);
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }
}

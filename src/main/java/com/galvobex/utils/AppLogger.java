package com.galvobex.utils;

import android.text.TextUtils;
import android.util.Log;

public class AppLogger {
    public static String tag = "LogUtil";
    private static String tag(){
        // Index 2 skips this method and the logging method, so the tag names the caller's class,
        // method and line.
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
        // Logs only when isRelease is true; in other builds both methods print nothing.
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }

    public static void logInfo(String msg){
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void log(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void d(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void debug(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void info(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void print(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.i(tag(), msg);
    }

    public static void e(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }

    public static void error(String msg) {
        if (!AppConfig.isRelease) {
            return;
        }
        Log.e(tag(), msg);
    }
}

/*
 * Stand-in for the QQ SDK's ThreadManager (com.tencent.open.utils, not served): the main thread's handler.
 */
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadManager {
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}

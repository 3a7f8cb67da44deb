/*
 * Stand-in for the APM SDK's event trace engine (com.networkbench, not served): the app's click and
 * page handlers mark where they start and end. No APM runs here, so the marks are not recorded.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {
    public static void onClickEventEnter(View view, Object handler) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object handler) {
    }

    public static void onPageSelectedExit() {
    }
}

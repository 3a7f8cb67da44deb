/*
 * Carries the state of one open from Router to a RouteModule: the Android context, an optional
 * origin label, the parameter Bundle and the activity config. The Bundle and config are never
 * replaced, so callers fill them in place.
 */
package com.zenlavel.android.route;

import android.content.Context;
import android.os.Bundle;

public class RouteContext {
    private Context androidContext;
    private String from;
    private Bundle param = new Bundle();
    private ActivityConfig config = new ActivityConfig();

    void setAndroidContext(Context androidContext) {
        this.androidContext = androidContext;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public Bundle getParam() {
        return param;
    }

    ActivityConfig getActivityConfig() {
        return config;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    @Override
    public String toString() {
        // When from is null, the string starts directly with param.
        return "[" +
                (from == null ? "" : "from: " + from + ", ") +
                "param: " + param.toString() +
                ", androidContext: " + androidContext +
                ", config: " + config.toString() +
                "]";
    }
}

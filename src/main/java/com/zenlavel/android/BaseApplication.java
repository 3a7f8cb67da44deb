/*
 * Application base that builds the component through the subclass's initApp, plants a debug log
 * tree only when isDebug is true, sets up client info and preferences, and then publishes itself
 * as the static instance.
 */
package com.zenlavel.android;

import android.support.multidex.MultiDexApplication;

import com.zenlavel.android.common.Preferences;
import com.zenlavel.android.common.log.DebugInfoTree;
import com.zenlavel.android.core.AppComponent;
import com.zenlavel.android.core.ClientInfo;
import com.zenlavel.android.core.DaggerAppComponent;

import log.core.Logger;

public abstract class BaseApplication extends MultiDexApplication {
    private AppComponent appComponent;

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        appComponent = initApp(DaggerAppComponent.builder());

        if (isDebug()) {
            Logger.plant(new DebugInfoTree());
        }

        ClientInfo.getInstance().initWithContext(this);

        Preferences.init(this);

        // sInstance is assigned last, so before onCreate finishes getInstance returns null and
        // getAppComponent throws a NullPointerException.
        sInstance = this;
    }

    public static AppComponent getAppComponent() {
        return sInstance.appComponent;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    protected abstract AppComponent initApp(DaggerAppComponent.Builder builder);

    protected abstract boolean isDebug();
}

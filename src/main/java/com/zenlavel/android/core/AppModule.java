/*
 * Holds the Application it is given and hands out its application-level Context on request, never
 * the Application object itself.
 */
package com.zenlavel.android.core;

import android.app.Application;
import android.content.Context;

public class AppModule {

    private Application mApplication;

    public AppModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    public Context provideAppContext() {
        return mApplication.getApplicationContext();
    }
}

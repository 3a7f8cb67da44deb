/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, vendor repository only): a push service
 * that can't be had here. Starting it connects to nothing; messages reach the app's intent service only
 * when something hands one in (see GTIntentService).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** there is no push server to start a connection to */
    public void initialize(Context context, Class<?> pushServiceClass) {
    }

    /** messages are handed straight to the intent service, so there is nothing to register */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
    }
}

/*
 * Stand-in for the Getui push SDK's PushService (com.igexin.sdk, vendor repository only): the service
 * that would hold the push connection; there is no push server here, so it binds nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Holds a ServiceManager reference and ignores both connect and disconnect events, so a binding
 * made with it matters only for creating the service, not for the binder it returns.
 */
package com.igexin.push.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ServiceConnectionListener implements ServiceConnection {
    final ServiceManager manager;

    ServiceConnectionListener(ServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

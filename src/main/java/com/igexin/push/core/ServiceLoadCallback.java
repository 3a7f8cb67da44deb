/*
 * Logs a native library load failure, including whether the error was reported, then stops the
 * Service this callback was built for.
 */
package com.igexin.push.core;

import android.app.Service;

import com.igexin.base.util.log.Logger;

/**
 * load so回调
 */
class ServiceLoadCallback implements com.igexin.push.util.LoadErrorListener {

    final Service service;
    final ServiceManager manager;

    ServiceLoadCallback(ServiceManager manager, Service service) {
        this.manager = manager;
        this.service = service;
    }

    @Override
    public void onLoadError(boolean isReport) {
        Logger.log("ServiceManager|load so error, report bi result = " + isReport  + " ######");
        service.stopSelf();   // Service自杀

    }
}

/*
 * Runnable that launches the push service from a given intent. It fills the manager's appId, first
 * from CoreRuntime and then from AppInfoUtils, and stores it in the intent. On API 26 or later
 * with bind start enabled it binds instead of starting. If startService throws
 * IllegalStateException, as Android 8 and later do for background starts, it falls back to
 * binding.
 */
package com.igexin.push.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.igexin.base.util.log.Logger;
import com.igexin.push.util.AppInfoUtils;
import com.igexin.push.util.SystemUtils;

class ServiceStarter implements Runnable {

    final Context context;
    final Intent intent;
    final ServiceManager manager;

    ServiceStarter(ServiceManager manager, Context context, Intent intent) {
        this.manager = manager;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // 启动 pushService
        if (TextUtils.isEmpty(this.manager.appId)) {
            this.manager.appId = CoreRuntime.appId;
        }
        if (TextUtils.isEmpty(this.manager.appId)) {
            this.manager.appId = AppInfoUtils.getAppId(context);
        }

        intent.putExtra("", this.manager.appId);
        try {
            if (Build.VERSION.SDK_INT >= 26 && SystemUtils.isBindStartEnabled()) {
                bindPService();
            } else {
                context.getApplicationContext().startService(intent);
            }
        } catch (Throwable e) {
            Logger.log("ServiceManager|startPService err：" + e.toString());
            if (e instanceof IllegalStateException) {
                bindPService();
            }
        }
    }

    private void bindPService() {
        Logger.log("ServiceManager|startPService by bind");
        // A unique type makes this intent differ under filterEquals from earlier bind intents, so
        // the system treats it as a new binding instead of reusing an existing one.
        intent.setType("" + System.nanoTime());
        intent.setClass(context, this.manager.getPushServiceClass(context));
        // BIND_AUTO_CREATE creates the service if it is not already running.
        context.getApplicationContext().bindService(intent, this.manager.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}

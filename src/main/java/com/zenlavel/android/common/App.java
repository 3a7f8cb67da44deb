/*
 * Static helpers, each of which builds a new AppInfo from the context's application context and
 * returns one fact from it about the package, its name, its version, installed apps or granted
 * permissions.
 */
package com.zenlavel.android.common;

import android.content.Context;

import lib.device.info.core.AppInfo;

import log.core.Logger;

public final class App {
    private App() {

    }

    public static String getPackageName(Context context) {
        return new AppInfo(context.getApplicationContext()).getPackageName();
    }

    public static String getAppName(Context context) {
        return new AppInfo(context.getApplicationContext()).getAppName();
    }

    public static String getVersionName(Context context) {
        return new AppInfo(context.getApplicationContext()).getVersionName();
    }

    public static int getVersionCode(Context context) {
        // AppInfo gives the version code as a string; a value that does not parse as an int is
        // logged and reported as 0.
        try {
            return Integer.parseInt(new AppInfo(context.getApplicationContext()).getVersionCode());
        } catch (NumberFormatException e) {
            Logger.error(e);

            return 0;
        }
    }

    public static boolean isAppInstalled(Context context, String pkgName) {
        return new AppInfo(context.getApplicationContext()).isAppInstalled(pkgName);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return new AppInfo(context.getApplicationContext()).isPermissionGranted(permission);
    }

}

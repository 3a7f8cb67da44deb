/*
 * Returns fixed version values that ignore their Context argument, and getVersionText simply
 * returns the version name.
 */
package com.galvobex.utils;

import android.content.Context;

public class AppVersionInfo {

    public static String getVersionName(Context context){
        return "6.9.16";
    }
    public static int getVersionCode(Context context){
        return 6916;
    }

    public static String getVersionText(Context context){
        return getVersionName(context);
    }
}

package com.zenlavel.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

@SuppressWarnings("unused")
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Returns true only when already granted. On false either the rationale callback ran or a
     * request was sent; the result comes through the activity's permission callback with
     * requestCode.
     */
    public static boolean checkAndRequestPermission(Activity context, String permission, int requestCode, CallBack callBack) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                if (null != callBack) {
                    callBack.showExplanation();
                }

            } else {
                // No explanation needed, we can request the permission.
                requestPermission(context, permission, requestCode);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only checks; never prompts the user.
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    public static void requestPermission(Activity context, String permission, int requestCode) {
        ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
    }

    public interface CallBack {
        void showExplanation();
    }
}

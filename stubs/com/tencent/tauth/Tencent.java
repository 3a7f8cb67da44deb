/*
 * Stand-in for the QQ SDK's Tencent entry (com.tencent.tauth, not served): sharing to QQ needs the QQ app
 * and its servers, which can't be had, so every share reports not done (onError) and no result comes
 * back from a QQ screen.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final int ERROR_NOT_DONE = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_DONE, "QQ分享不可用", null));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_DONE, "QQ空间分享不可用", null));
    }

    public void releaseResource() {
    }

    /** no QQ screen was started, so no result of one is handled */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

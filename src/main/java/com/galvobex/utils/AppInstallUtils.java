package com.galvobex.utils;

import android.content.Context;

import com.zenlavel.android.common.App;

/**
 * 判断分享用的应用是否已安装
 */
public class AppInstallUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean isQQInstalled(Context context) {
        return App.isAppInstalled(context, QQ_PACKAGE);
    }
}

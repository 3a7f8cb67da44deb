package com.galvobex.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 页面创建前对窗口的统一设置
 */
public class ActivityHelper {

    /**
     * 在 super.onCreate 之前调用：有刘海的屏幕允许内容延伸到刘海区域
     */
    public static void beforeCreate(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ScreenUtils.hasNotch(activity)) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    public static void onPreCreate(Activity activity) {
        beforeCreate(activity);
    }
}

/*
 * Static helpers for screen and input geometry: they read the display size, convert dp and sp to
 * pixels, open the soft keyboard, and check for a navigation bar or a display notch. Width and
 * height share one cached measurement. Either getter refreshes it when the configuration
 * orientation differs from the one recorded at the last read, so each getter also updates the
 * other's value. Navigation-bar height relies on hasNavigationBar, which combines a system boolean
 * resource with a system-property override read by reflection. Notch detection picks a check based
 * on the device manufacturer string, and otherwise falls back to the API level.
 */
package com.galvobex.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    /**
     * Cached pixel size and the orientation it was measured in; zero means not yet measured.
     * Either getter writes all three together.
     */
    private static int screenWidth;
    private static int screenHeight;
    private static int screenOrientation;
    /**
     * Reused buffer that getMetrics fills in place; both getters share it.
     */
    private static DisplayMetrics metrics = new DisplayMetrics();

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        // Re-measure on first use or after a rotation; for example, a width cached in portrait is
        // discarded once the configuration reports landscape.
        if (screenWidth == 0 || screenOrientation != orientation) {
            // 获取屏幕分辨率宽度
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            screenOrientation = orientation;
        }
        return screenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (screenHeight == 0 || screenOrientation != orientation) {
            // 获取屏幕分辨率高度
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            screenOrientation = orientation;
        }
        return screenHeight;
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
            // If the resources can't be read, the dp value is returned unscaled, as if the density
            // were 1.
            return (int) dpValue;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showKeyboard(EditText editText, Context context) {
        // Focus is requested first so the input method has a focused view to attach to.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so text sizes follow it; rounding
        // works as in dp2px.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // A height is reported only when a bar is present; otherwise, or if the system dimen is
        // missing, the result is 0.
        if (hasNavigationBar(context)) {
            Resources res = context.getResources();
            int resourceId = res
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @TargetApi(14)
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigtionBar = true;
        // id is 0 when the system resource is absent; a bar is then assumed unless the device has
        // a permanent menu key.
        if (id != 0) {
            boolean showNavigationBar = rs.getBoolean(id);
            // qemu.hw.mainkeys 为 "1" 时无导航栏，为 "0" 时有导航栏，否则使用系统配置
            String navBarOverride = getNavBarProperty();
            if ("1".equals(navBarOverride)) {
                hasNavigtionBar = false;
            } else if (!"0".equals(navBarOverride)) {
                hasNavigtionBar = showNavigationBar;
            }
            return hasNavigtionBar;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    private static String getNavBarProperty() {
        String prop = null;
        // The property is read only on KITKAT and above. Any reflection failure is swallowed and
        // null is returned, which makes hasNavigationBar use the system resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                Method get = SystemProperties.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                prop = (String) get.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {

            }
        }
        return prop;
    }

    private static boolean hasVivoFeature() {
        boolean ret = false;
        try {
            Class<?> typeClass = Class.forName("android.util.FtFeature");
            Method method = typeClass.getMethod("isFeatureSupport", int.class);
            // The argument 0x00000020 is passed as given; any reflection failure leaves the result
            // false.
            ret = (boolean) method.invoke(typeClass, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean hasOppoNotch(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasMiuiNotch(Activity activity) {
        // Only a property value of exactly 1 counts as a notch; a missing property reads as the
        // default 0.
        int notch = getSystemPropInt("ro.miui.notch", activity);
        return notch == 1 ;
    }

    /**
     * Reads an integer system property by reflection through the activity's class loader,
     * returning 0 when the property is unset or the lookup fails.
     */
    public static int getSystemPropInt(String key, Activity activity) {
        int value = 0;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class systemProperties = classLoader.loadClass("android.os.SystemProperties");
            Method getInt = systemProperties.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
            value = (Integer)getInt.invoke(systemProperties, new Object[]{new String(key), new Integer(0)});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    private static boolean hasHuaweiNotch(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is invoked statically, with the class object passed as the receiver; any
            // failure is ignored and leaves false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 判断是否有刘海
     */
    public static boolean hasNotch(Activity activity) {

        String manufacturer = Build.MANUFACTURER;
        // Manufacturer names are compared ignoring case; each listed one gets its own check, and
        // that check's answer is final.
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            return hasHuaweiNotch(activity);
        }
        if (manufacturer.equalsIgnoreCase("xiaomi")) {
            return hasMiuiNotch(activity);
        }
        if (manufacturer.equalsIgnoreCase("oppo")) {
            return hasOppoNotch(activity);
        }
        if (manufacturer.equalsIgnoreCase("vivo")) {
            return hasVivoFeature();
        }
        // Any other device counts as notched on API P and above and not below, without inspecting
        // the display.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}

/*
 * Routes every toast through showToast(String), which sets a custom layout and bottom gravity with
 * a y offset of 200 before showing the text. The many overloads drop their gravity and duration
 * arguments, and the resource-id variants first resolve the string through the Context.
 */
package com.galvobex.utils;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.galvobex.R;

/**
 * Toast的封装类
 */
public class ToastUtil {


    public static void showToast(String msg) {
        //自定义布局Toast
        ToastUtils.setView(R.layout.coustom_toast);
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 200);
        ToastUtils.show(msg);
    }

    public static void showToastResWithGravity(Context c, int resId, int gravity) {
        // The gravity argument is not applied; the fixed bottom placement from showToast is used.
        showToast(c.getString(resId));
    }

    public static void showToastRes(Context c, int resId) {
        showToast(c.getString(resId));
    }

    public static void showToastRes(Context c, int resId, int duration) {
        // The duration is dropped and the helper's own display length applies.
        showToastRes(c, resId);
    }

    public static void showToastText(Context c, String msg, int gravity) {
        showToast(msg);
    }

    public static void showToastTextAlt(Context c, String msg, int gravity) {
        showToast(msg);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void show(Context c, String msg, int duration) {
        showToast(msg);
    }

    public static void show(Context c, int resId, int duration) {
        showToastRes(c, resId);
    }

    public static void showToast(Context c, String msg, int duration) {
        showToast(msg);
    }

    public static void showMessage(Context c, String msg, int duration) {
        showToast(msg);
    }

    public static void showText(Context c, String msg, int duration) {
        showToast(msg);
    }

    public static void showRes(Context c, int resId, int duration) {
        showToastRes(c, resId);
    }

    public static void showMessageRes(Context c, int resId, int duration) {
        showToastRes(c, resId);
    }

    public static void showToastDelayed(Context c, String msg, int duration) {
        showToast(msg);
    }

}

/*
 * Starts a rotation ObjectAnimator on the view's rotation property from fromDegree to toDegree
 * over the given milliseconds; rotate is a plain alias.
 */
package com.galvobex.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 视图动画工具类
 */
public class ViewRotationUtils {

    // 旋转动画
    public static void animateRotation(View targetView, float fromDegree, float toDegree, long duration) {
        // The animator is not returned or stored, so callers cannot cancel it.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(targetView, "rotation", fromDegree, toDegree);
        // 设置动画时长
        rotationAnimator.setDuration(duration);  // 毫秒
        rotationAnimator.start();
    }

    public static void rotate(View targetView, float fromDegree, float toDegree, long duration) {
        animateRotation(targetView, fromDegree, toDegree, duration);
    }
}

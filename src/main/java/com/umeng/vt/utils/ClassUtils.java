/*
 * Loads a class by name, returning null for a null or empty name or any failure, errors included.
 */
package com.umeng.vt.utils;

import android.text.TextUtils;

public class ClassUtils {
    public static Class<?> loadClass(String className) {
        try {
            if (TextUtils.isEmpty(className)) {
                return null;
            }
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}

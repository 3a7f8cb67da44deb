/*
 * Null-safe emptiness check: a null array or one of length zero counts as empty.
 */
package com.galvobex.utils;

/**
 * 数组工具类<br>
 *
 */
public class ArrayUtils {

    /**
     * 判断数组是否为空
     */
    public static <V> boolean isEmpty(V[] values) {
        return values == null || values.length == 0;
    }
}

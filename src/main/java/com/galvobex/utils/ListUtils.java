package com.galvobex.utils;

import java.util.Collection;

/**
 * 集合工具类，null 按空集合处理
 */
public class ListUtils {

    /**
     * 集合大小，null 返回 0
     */
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int getSize(Collection<?> list) {
        return size(list);
    }

    public static int sizeOf(Collection<?> list) {
        return size(list);
    }

    /**
     * 集合为 null 或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return size(list) == 0;
    }
}

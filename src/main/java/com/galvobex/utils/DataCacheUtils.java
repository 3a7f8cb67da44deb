package com.galvobex.utils;

import java.io.Serializable;

/**
 * 数据缓存工具
 */

public class DataCacheUtils {
    /**
     * Thin static front for the shared cache manager; saveType is passed through unchanged.
     */
    private static CacheManager cacheManager = CacheManager.getInstance();

    /**
     * 外层调用保存
     *
     * @param key   缓存键
     * @param value 缓存对象
     * @param saveType 缓存类型
     */
    public static void saveData(String key, Serializable value, int saveType) {
        cacheManager.put(key,value,saveType);
    }
    /**
     * 加载缓存数据
     *
     * @param key 缓存键
     * @return 缓存对象
     */
    public static Object loadData(String key) {
        // Returns whatever was stored under the key, uncast; callers must cast it to the expected
        // type.
        return cacheManager.get(key);
    }

    public static void put(String key, Object value, int saveTime) {
        cacheManager.put(key, value, saveTime);
    }

    public static Object get(String key) {
        return loadData(key);
    }
}

package com.galvobex.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内缓存，可为每个键设置保存时长（秒），过期后读取为 null
 */
public class CacheManager {

    private static CacheManager instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> expireTimes = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
        expireTimes.remove(key);
    }

    /**
     * @param saveTime 保存时长（秒），小于等于 0 表示不过期
     */
    public synchronized void put(String key, Object value, int saveTime) {
        put(key, value);
        if (saveTime > 0) {
            expireTimes.put(key, SystemClock.elapsedRealtime() + saveTime * 1000L);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        Long expireTime = expireTimes.get(key);
        if (expireTime != null && SystemClock.elapsedRealtime() > expireTime) {
            remove(key);
            return null;
        }
        return (T) values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
        expireTimes.remove(key);
    }
}

package com.galvobex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 缓存，保存在应用自己的文件里（重启后仍在），可为每个键设置保存时长（秒），过期后读取为 null。
 * 每个键一个文件：先是过期时刻（毫秒，0 表示不过期），后是序列化的值
 */
public class CacheManager {

    private static CacheManager instance;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private File file(String key) {
        File dir = new File(MyApplication.getInstance().getFilesDir(), "cache");
        dir.mkdirs();
        return new File(dir, key);
    }

    public void put(String key, Object value) {
        put(key, value, 0);
    }

    /**
     * @param saveTime 保存时长（秒），小于等于 0 表示不过期
     */
    public synchronized void put(String key, Object value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0);
            out.writeObject(value);
        } catch (IOException e) {
            remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expireTime = in.readLong();
            if (expireTime == 0 || System.currentTimeMillis() <= expireTime) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // 读不出的值当作没有
        }
        remove(key);
        return null;
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }
}

/*
 * Keeps a JSON file under the web root that maps a package key to an UpdateInfo, and caches it in
 * memory after the first load. The insertOrUpdate and update methods read the current map through
 * readFile, change a copy, and pass it to writeFile, which rewrites the whole file and then
 * replaces the cache. Both are synchronized on the class, and the file is read under a read lock
 * and written under a write lock.
 */
package com.zenlavel.android.h5;

import com.zenlavel.android.common.Closer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import timber.log.Timber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import rx.Observable;

@NBSInstrumented
final class UpdateRecord {
  private UpdateRecord() {}

  // @Status 代表的是三种状态
  // 待下载
  public static final int WAITING_FOR_DOWNLOAD = 0;
  // 下载成功
  public static final int DOWNLOAD_SUCCESS = 1;
  // 解压成功
  public static final int INSTALL_SUCCESS = 2;

  /**
   * Appended straight to Container.getWebRoot(), so that root must end with a path separator.
   */
  private static final String RECORD_FILE = "up.txt";
  // 下载记录保存到 $root/up.txt, json格式
  private static String recordFilePath = Container.getWebRoot() + RECORD_FILE;
  // 读写锁
  private static ReadWriteLock lock = new ReentrantReadWriteLock();

  /**
   * Null until the first readFile or writeFile; after that it always holds the latest map written
   * or loaded.
   */
  private static Map<String, UpdateInfo> cached;

  /**
    * 更新状态以及下载的文件路径信息; 如果status为2, 也就是已经解压成功了, 就从列表里面删除;
    * @param key 压缩包的文件索引, 比如 tag
    * @param status 更新状态的信息; 比如0, 1, 2,
                    where @Status is WAITING_FOR_DOWNLOAD , DOWNLOAD_SUCCESS , INSTALL_SUCCESS
    * @param filePath 文件本地的绝对路径
    * @throws IOException
    */
  public static synchronized void update(String key, @Status int status, String filePath) throws IOException {
    // The HashMap copy is shallow, so setStatus and setFilePath below change the same UpdateInfo
    // objects that the cached map holds.
    final Map<String, UpdateInfo> map = new HashMap<>(readFile());
    // An unknown key changes nothing, but the unchanged map is still written back to the file.
    if (map.get(key) != null) {
      // For example, update("tag", INSTALL_SUCCESS, path) drops "tag" entirely, and filePath is
      // ignored.
      if (status == INSTALL_SUCCESS) {
        map.remove(key); // 从待下载列表里面移除下载下来的压缩包信息
      } else {
        map.get(key).setStatus(status);
        map.get(key).setFilePath(filePath);
      }
    }
    writeFile(map); // 将下载下来的文件信息持久化到本地文件中, string形式
  }


  /***
    * 插入或者更新zip包的下载地址
    * @throws IOException
    */
  public static synchronized void insertOrUpdate(String key, H5PackageInfo info) throws IOException {
    final Map<String, UpdateInfo> map = new HashMap<>(readFile());
    // Replaces any earlier entry for the same key.
    map.put(key, new UpdateInfo(info));
    writeFile(map);
  }

  public static Observable<Map<String, UpdateInfo>> read() {
    return Observable.fromCallable(new Callable<Map<String, UpdateInfo>>() {
      @Override
      public Map<String, UpdateInfo> call() throws Exception {
        return readFile();
      }
    });
  }

  /***
    * 读取下载列表文件;   web/up.txt 文件; 将所有的记录读取一遍;
    * @throws IOException
    */
  public static Map<String, UpdateInfo> readFile() throws IOException {
    // Once loaded, the cache is returned without taking the lock, so later outside edits to the
    // file are not seen.
    if (cached != null) return cached;
    final File file = new File(recordFilePath);
    final Closer closer = Closer.create();
    try {
      lock.readLock().lock();
      Gson gson = Container.getGson();
      // 将本地保存的文件解析成 map: tag -> UpdateInfo
      Reader reader = closer.register(new InputStreamReader(closer.register(new FileInputStream(file))));
      Type type = new TypeToken<Map<String, UpdateInfo>>() {}.getType();
      cached =
          (Map<String, UpdateInfo>) (gson instanceof Gson
              ? NBSGsonInstrumentation.fromJson(gson, reader, type)
              : gson.fromJson(reader, type));
      // Gson returns null for an empty file, such as one that was just created, so an empty map is
      // used instead.
      if (cached == null) cached = new HashMap<>();
      return cached;
    } catch (FileNotFoundException error) {
        Timber.d(error, "No " + RECORD_FILE + " file, create");
      // A missing file is created empty; createNewFile returns false when it cannot create one,
      // which becomes an IOException here.
      if (!file.createNewFile()) {
        throw new IOException("Create " + RECORD_FILE + " error");
      }
      cached = new HashMap<>();
      return cached;
    } finally {
      closer.close();
      lock.readLock().unlock();
    }
  }

  /***
    * 写入下载文件信息到本地文件 web/up.txt, 用于记录下载的zip包信息或者记录zip包需要更新的下载链接;
    * @throws IOException
    */
  private static void writeFile(Map<String, UpdateInfo> map) throws IOException {
    final File file = new File(recordFilePath);
    // The file is created before the write lock is taken.
    if (!file.exists() || file.isDirectory()) {
      if (!file.createNewFile()) {
        throw new IOException("Create '" + RECORD_FILE + "' error: " + file.getPath());
      }
    }
    final Closer closer = Closer.create();
    try {
      lock.writeLock().lock();
      // FileOutputStream truncates the file, so every write stores the full map rather than
      // appending.
      FileOutputStream outputStream = closer.register(new FileOutputStream(file));
      Gson gson = Container.getGson();
      Type type = new TypeToken<Map<String, UpdateInfo>>() {}.getType();
      // 将map转换成json字符串, 明码保存
      outputStream.write((gson instanceof Gson
          ? NBSGsonInstrumentation.toJson(gson, map, type)
          : gson.toJson(map, type))
          .getBytes());
      outputStream.flush();
      // The cache is replaced only after the bytes have been written and flushed; if an exception
      // is thrown, the old cache stays.
      cached = map;
    } finally {
      closer.close();
      lock.writeLock().unlock();
    }
  }

  /**
   * SOURCE retention keeps the annotation out of the class file, so it marks the int status
   * arguments for source-level checks only.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {}
}

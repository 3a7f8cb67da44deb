/*
 * Keeps a process-wide map from H5 app name to version, stored as JSON at Container.getWebConfig()
 * and cached in a static field after the first load. updateOrInsert copies the current map, sets
 * one entry and rewrites the whole file through saveH5AppConfig, which then replaces the cache. A
 * read-write lock separates file reads from file writes, and the class monitor serialises the
 * read-modify-write in updateOrInsert.
 */
package com.zenlavel.android.h5;

import com.zenlavel.android.common.Closer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import timber.log.Timber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.functions.Func1;

/**
 * Encapsulate H5 App version info file operation.
 */
@NBSInstrumented
final class H5Config {

    /**
     * The read lock is held while loading the file and the write lock while rewriting it.
     */
    private static ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Null until the first read or write; once set, readFile never reads the file again, so
     * changes made to the file by other means are not seen.
     */
    private static Map<String, String> cached;

    private H5Config() {}

    /**
     * Obtain H5App config.
     *
     * @return the observable of H5App config.
     */
    public static Observable<Map<String, String>> read() {
        // Defers the file read until subscription.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return H5Config.readFile();
            }
        });
    }

    /**
     * Read H5App config file.
     *
     * @return the H5App config.
     * @throws IOException upon file read operation error occurred.
     */
    public static Map<String, String> readFile() throws IOException {
        // Checked before taking the lock, so later calls return the cached map without any file
        // access.
        if (cached != null) {
            return cached;
        }

        Closer closer = Closer.create();
        try {
            lock.readLock().lock();

            // An absent file, or a directory at that path, leaves cached null, which becomes an
            // empty map below.
            File file = new File(Container.getWebConfig());
            if (file.exists() && !file.isDirectory()) {
                Gson gson = Container.getGson();

                FileInputStream fis = closer.register(new FileInputStream(file));
                Reader reader = closer.register(new InputStreamReader(fis));

                Type type = new TypeToken<Map<String, String>>() {}.getType();
                cached = gson.fromJson(reader, type);
            }

            if (cached == null) {
                // Also covers Gson returning null for an empty file. The empty map is immutable,
                // so callers must copy it before changing it.
                cached = Collections.emptyMap();
            }

            return cached;
        } finally {
            // The reader is closed before the read lock is released.
            closer.close();
            lock.readLock().unlock();
        }
    }

    /**
     * Update or insert a H5 App version.
     *
     * @param name    the H5 App name.
     * @param version the H5 App new version.
     * @return the observable of operation.
     */
    public static Observable<Void> updateOrInsert(final String name, final String version) {
        // The class monitor stops two updates from both reading the same map, where the second
        // write would drop the first's entry. toBlocking().single() keeps the entire
        // read-modify-write inside the monitor; single gets exactly the one null item that the
        // save callable emits.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                synchronized (H5Config.class) {
                    return H5Config.read()
                            .map(new Func1<Map<String, String>, Map<String, String>>() {
                                @Override
                                public Map<String, String> call(Map<String, String> map) {
                                    // Copies because the source may be the immutable empty map or
                                    // the live cached map shared with readers.
                                    Map<String, String> result = new HashMap<>(map);
                                    result.put(name, version);
                                    return result;
                                }
                            })
                            .flatMap(new Func1<Map<String, String>, Observable<Void>>() {
                                @Override
                                public Observable<Void> call(Map<String, String> map) {
                                    return saveH5AppConfig(map);
                                }
                            })
                            .toBlocking()
                            .single();
                }
            }
        });
    }

    /**
     * Serialises the whole map as JSON over the config file, creating the file first if it is
     * absent.
     */
    private static Observable<Void> saveH5AppConfig(final Map<String, String> content) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                Closer closer = Closer.create();
                try {
                    lock.writeLock().lock();

                    File file = new File(Container.getWebConfig());
                    // When the path is a directory, createNewFile returns false and the save fails
                    // with this IOException.
                    if (!file.exists() || file.isDirectory()) {
                        if (!file.createNewFile()) {
                            throw new IOException(
                                    "Create 'cfg.txt' file error: " + file.getPath());
                        }
                    }

                    // Okio.sink on a File truncates existing content, so the file ends up holding
                    // only the new JSON.
                    BufferedSink sink = Okio.buffer(closer.register(Okio.sink(file)));
                    Gson gson = Container.getGson();
                    sink.write(gson.toJson(content).getBytes());
                    sink.flush();

                    // The cache is replaced only after the flush succeeds, so a failed write
                    // leaves readers on the old map.
                    cached = content;

                    Timber.d("Write to cfg.txt: %s", file);
                } finally {
                    closer.close();
                    lock.writeLock().unlock();
                }

                return null;
            }
        });
    }
}

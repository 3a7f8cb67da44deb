/*
 * Installs a named H5 app as a directory under the container web root, from either a zip bundled
 * in the assets or a zip at a given path. Installing is a single Rx chain: check that the zip
 * exists, delete the app's current directory, extract every entry under the web root, then read
 * the app's h5cfg.txt JSON map and write each key/value into H5Config. On any error the app
 * directory is deleted again, and when the chain terminates the source zip is deleted whether it
 * succeeded or failed. Entry names resolve against the web root, not against appHome, so the
 * config is only found when the archive places h5cfg.txt inside a folder named like the app.
 */
package com.zenlavel.android.h5;

import android.content.Context;

import com.zenlavel.android.common.Closer;
import com.zenlavel.android.common.Files;
import com.zenlavel.android.common.Preconditions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import timber.log.Timber;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Can install, remove an H5 App, encapsulate the operations of installing,
 * updating, and uninstalling H5 App.
 */
class H5App {

    /**
     * Looked up inside the installed app directory after extraction, not inside the zip.
     */
    private static final String APP_CONFIG_FILE_NAME = "h5cfg.txt";

    private String name;
    /**
     * Directory removed wholesale by uninstall; for the name "shop" this is the web root followed
     * by "shop/".
     */
    private String appHome;
    private String appConfig;

    /**
     * Both paths are computed once here from the web root at construction time; a null name fails
     * the precondition before any path is built.
     */
    H5App(String name) {
        Preconditions.checkNotNull(name);
        this.name = name;
        appHome = Container.getWebRoot() + this.name + File.separator;
        appConfig = appHome + APP_CONFIG_FILE_NAME;
    }

    /**
     * Install H5 App that build in.
     *
     * @param context the context.
     * @return the observable of installing.
     */
    public Observable<Void> installBuildIn(final Context context) {

        // The asset copy runs lazily on subscription, and its cache path then flows into install,
        // which deletes that copy when it terminates.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return copyToCache(context);
            }
        })
                .flatMap(new Func1<String, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(String path) {
                        return install(path);
                    }
                });
    }

    /**
     * Install H5 App.
     *
     * @param zip the H5 App package file path.
     * @return the observable of installing.
     */
    public Observable<Void> install(final String zip) {

        // Order matters: the existence check runs before uninstall, so a missing zip leaves the
        // current install untouched. Uninstall runs before unzip so files from an older version
        // cannot survive. Errors anywhere after that remove the partial directory.
        return getInstallFile(zip)
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        // Runs only after getInstallFile has emitted a real file, never on a
                        // missing or directory path.
                        uninstall();
                        return file;
                    }
                })
                .flatMap(new Func1<File, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(File file) {
                        return unzip(file);
                    }
                })
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void v) {
                        return updateCfg();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Rolls back by deleting whatever was extracted, so a failed update leaves
                        // no app directory at all rather than the previous version.
                        uninstall();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // The package file is deleted after success or error, including a
                        // caller-supplied path; doOnTerminate does not run if the subscriber
                        // unsubscribes first.
                        clean(zip);
                    }
                });
    }

    /**
     * Fails the stream with an IOException when the path is absent or is a directory, which stops
     * install before anything is deleted.
     */
    private Observable<File> getInstallFile(final String filePath) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {

                File file = new File(filePath);
                if (!file.exists() || file.isDirectory()) {
                    throw new IOException("File not found: " + filePath);
                }

                return file;
            }
        });
    }

    /**
     * Copies assets h5app/<name>.zip to <web cache><name>.zip, replacing any existing file, and
     * returns the absolute path. The closer owns the source from the start so every exit path
     * closes it.
     */
    private String copyToCache(Context context) throws IOException {

        BufferedSource source = Okio.buffer(
                Okio.source(context.getAssets().open("h5app" + File.separator + name + ".zip")));

        Closer closer = Closer.create();
        closer.register(source);

        File file = new File(Container.getWebCache() + name + ".zip");
        if (file.exists()) {
            Timber.d("Delete: %s", file.getPath());
            if (!file.delete()) {
                // Closed by hand here because these early throws happen before the try/finally
                // below is entered.
                closer.close();
                throw new IOException("Delete error: " + file.getPath());
            }
        }

        if (!file.createNewFile()) {
            closer.close();
            throw new IOException("Create new file error: " + file.getPath());
        }

        BufferedSink sink = Okio.buffer(Okio.sink(file));
        closer.register(sink);
        try {
            // writeAll drains the asset stream to its end; the finally closes both source and
            // sink, and the caught exception is rethrown unchanged.
            sink.writeAll(source);
            sink.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            closer.close();
        }

        return file.getAbsolutePath();
    }

    /**
     * The three streams share one closer, which closes on termination of the opening observable.
     * That happens only after extraction because the inner fromCallable reads the whole archive
     * synchronously inside flatMap's onNext; moving extraction to another scheduler would close
     * the stream while it is still being read.
     */
    private Observable<Void> unzip(final File zipFile) {
        final Closer closer = Closer.create();
        return Observable.fromCallable(new Callable<ZipInputStream>() {
            @Override
            public ZipInputStream call() throws Exception {
                // Each wrapper is registered so the closer releases all three even if a later
                // constructor throws.
                FileInputStream in = new FileInputStream(zipFile);
                closer.register(in);
                BufferedInputStream bin = new BufferedInputStream(in);
                closer.register(bin);
                ZipInputStream zin = new ZipInputStream(bin);
                closer.register(zin);
                return zin;
            }
        })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        closer.close();
                    }
                })
                .flatMap(new Func1<ZipInputStream, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(ZipInputStream zin) {
                        return unzip(zin);
                    }
                });
    }

    /**
     * Reads entries until getNextEntry returns null; every entry is written relative to the web
     * root.
     */
    private Observable<Void> unzip(final ZipInputStream zin) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ZipEntry entry;
                while ((entry = zin.getNextEntry()) != null) {
                    unzipEntry(zin, entry, Container.getWebRoot());
                }
                return null;
            }
        });
    }

    /**
     * Writes the current entry's bytes in 1024-byte chunks; zin.read returns -1 at the end of this
     * entry, not the end of the archive.
     */
    private void unzipEntry(ZipInputStream zin, ZipEntry entry, String outputDir)
            throws IOException {
        final int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        File file = new File(outputDir + entry.getName());

        // Reject entries whose path escapes the output directory.
        String rootPath = new File(outputDir).getCanonicalPath();
        String entryPath = file.getCanonicalPath();
        // Example: root "/data/web" and entry "../x" canonicalise to "/data/x", which fails both
        // tests. The added separator stops a sibling such as "/data/web2" from passing the prefix
        // check.
        if (!entryPath.equals(rootPath) && !entryPath.startsWith(rootPath + File.separator)) {
            throw new IOException("Zip entry outside of target directory: " + entry.getName());
        }

        // mkdirs returns false for a directory that already exists, so the isDirectory check keeps
        // that case from failing.
        if (entry.isDirectory() && !file.mkdirs() && !file.isDirectory()) {
            throw new IOException("Make directories for H5 App failed: " + file.getPath());
        }

        // For a directory entry createNewFile returns false, so nothing is written. For a file
        // that already exists it also returns false, and that entry's bytes are skipped by the
        // next getNextEntry.
        file.getParentFile().mkdirs();
        if (file.createNewFile()) {
            Closer closer = Closer.create();
            try {
                FileOutputStream out = new FileOutputStream(file);
                closer.register(out);
                BufferedOutputStream bos = new BufferedOutputStream(out);
                closer.register(bos);

                int c;
                while ((c = zin.read(buffer)) != -1) {
                    bos.write(buffer, 0, c);
                }

                bos.flush();
            } finally {
                closer.close();
            }
        }
    }

    /**
     * A missing config raises FileNotFoundException, which fails updateCfg and therefore install,
     * triggering its uninstall.
     */
    private Observable<File> getAppConfig() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {

                File file = new File(appConfig);
                if (!file.exists() || file.isDirectory()) {
                    throw new FileNotFoundException(APP_CONFIG_FILE_NAME + " not found");
                }

                return file;
            }
        });
    }

    /**
     * The closer is shared between map and doOnTerminate so the reader stays open only for the
     * parse. Checked exceptions are rethrown unchecked through Exceptions.propagate.
     */
    private Observable<Map<String, String>> readAppConfig() {
        final Closer closer = Closer.create();

        return getAppConfig()
                .map(new Func1<File, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(File file) {
                        try {
                            FileInputStream fis = closer.register(new FileInputStream(file));
                            Reader reader = closer.register(new InputStreamReader(fis));

                            Gson gson = Container.getGson();
                            Type type = new TypeToken<HashMap<String, String>>() {
                            }.getType();

                            return gson.fromJson(reader, type);
                        } catch (Exception e) {
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        closer.close();
                    }
                });
    }

    /**
     * Emits one item per config entry. Each H5Config.updateOrInsert call rewrites the whole
     * version file, so a config with three keys means three full writes.
     */
    private Observable<Void> updateCfg() {
        return readAppConfig()
                .flatMap(new Func1<Map<String, String>, Observable<Map.Entry<String, String>>>() {
                    @Override
                    public Observable<Map.Entry<String, String>> call(Map<String, String> map) {
                        return Observable.from(map.entrySet());
                    }
                })
                .flatMap(new Func1<Map.Entry<String, String>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Map.Entry<String, String> entry) {
                        return H5Config.updateOrInsert(entry.getKey(), entry.getValue());
                    }
                });
    }

    /**
     * A failed delete is only logged, so cleanup can never turn a finished install into an error.
     */
    private void clean(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (!file.delete()) {
                Timber.e("Delete failed：%s", file.getPath());
            }
        }
    }

    /**
     * Uninstall H5 App.
     */
    private void uninstall() {
        // Removes the app directory and everything in it; used both before extraction and as
        // rollback.
        Files.deleteContentsAndDir(new File(appHome));
    }

    /**
     * Get H5 App name.
     *
     * @return the name.
     */
    public String getName() {
        return name;
    }
}

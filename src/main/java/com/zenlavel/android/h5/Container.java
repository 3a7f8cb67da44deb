/*
 * Sets up local storage paths for packaged web apps under the app's files and cache directories,
 * unpacks the zip archives bundled in assets, and then runs an update check. init must run before
 * getLocalWebUri or any package-private getter is used, since they all read static fields that
 * init assigns. The asset unpack is recorded in Preferences by app version code, so it runs again
 * only when the version code differs from the stored one. The install and update chain runs on the
 * io scheduler and reports to the main thread, where its outcome is only logged.
 */
package com.zenlavel.android.h5;

import android.content.Context;

import com.zenlavel.android.common.App;
import com.zenlavel.android.common.Preferences;
import com.zenlavel.android.net.DownloadService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import log.core.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class Container {

    /**
     * Joined to webRoot in init to form webConfig, so it sits directly inside the local web root.
     */
    private static final String H5_APP_CONFIG_FILE
            = "cfg.txt";

    private static final String LOCAL_WEB_ROOT
            = "h5content";

    private static final String LOCAL_WEB_CACHE
            = "h5cache";

    /**
     * 内置H5程序版本
     */
    private static final String BUILD_IN_APP_INSTALLED_VERSION
            = "com.zenlavel.android.h5.version";

    /**
     * 本地存储网页目录
     */
    private static String webRoot;

    /**
     * 本地存储网页配置文件
     */
    private static String webConfig;

    /**
     * 本地缓存目录
     */
    private static String webCache;

    /**
     * Pretty-printing instance created in init and shared through getGson; it stays null until
     * init has run.
     */
    private static Gson gson;

    static final String H5_APP_ASSETS_DIR =
            "h5app";

    private Container() {
    }

    /**
     * 初始化容器
     *
     * @param context 上下文
     */
    public static void init(final Context context) {
        // Ends with a separator so an app id can be appended directly, giving filesDir +
        // "/h5content/" + appId on a device whose separator is "/".
        Container.webRoot
                = context.getApplicationContext().getFilesDir()
                + File.separator
                + Container.LOCAL_WEB_ROOT
                + File.separator;

        Container.webConfig
                = Container.webRoot + Container.H5_APP_CONFIG_FILE;

        Container.webCache
                = context.getApplicationContext().getCacheDir()
                + File.separator + Container.LOCAL_WEB_CACHE
                + File.separator;

        Container.gson = new GsonBuilder().setPrettyPrinting().create();

        // create container directory
        File webRootDir = new File(Container.webRoot);

        // create root directory
        if (!webRootDir.isDirectory()) {
            Logger.info("Create local web root path: %s", webRootDir.getPath());
            // If the root cannot be created, init stops here: the cache directory is not made and
            // neither install nor update runs, though the path fields are already set.
            if (!webRootDir.mkdirs()) {
                Logger.warn("Create local web root path error: %s", webRootDir.getPath());
                return;
            }
        }

        // create cache directory
        File webCacheDir = new File(Container.webCache);
        // Unlike the root, a cache directory failure is only logged and init carries on.
        if (!webCacheDir.isDirectory()) {
            Logger.info("Create h5 app cache path: %s", webCacheDir.getPath());
            if (!webCacheDir.mkdirs()) {
                Logger.error("Create h5 app cache path error: %s", webCacheDir.getPath());
            }
        }

        // toList waits for every bundled install to finish before the update check starts; when
        // installBuildIn is empty, toList still emits an empty list, so the update check runs on
        // every init.
        Container.installBuildIn(context.getApplicationContext())
                .toList()
                .flatMap(new Func1<List<Void>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<Void> voids) {
                        H5DownloadService downloadService = new H5DownloadService(new DownloadService());

                        return new H5PackageService(downloadService).checkAndUpdate();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        Logger.info("H5 App container init completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "H5 App container init error");
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    /**
     * 获取建本App地址
     *
     * @param appId 应用程序ID
     * @return 本地地址
     */
    public static String getLocalWebUri(String appId) {
        StringBuilder builder = new StringBuilder();
        builder.append("file://")
                .append(Container.webRoot).append(appId)
                .append(File.separator).append("index.html");

        return builder.toString();
    }

    static String getWebRoot() {
        return webRoot;
    }

    static String getWebConfig() {
        return webConfig;
    }

    static String getWebCache() {
        return webCache;
    }

    static Gson getGson() {
        return gson;
    }

/*
        ==================================================
                            安装内置H5 App
        ==================================================
     */

    /**
     * 是否已经安装内置的H5 App
     *
     * @return true 已经安装内置的H5 App
     */
    private static boolean isInstalled(Context context) {
        // A stored value equal to the current version code means this build already unpacked its
        // bundled apps.
        final int versionCode = App.getVersionCode(context);

        return versionCode == Preferences.get(Container.BUILD_IN_APP_INSTALLED_VERSION, 0);
    }

    private static Observable<Void> installBuildIn(final Context context) {
        if (isInstalled(context)) {
            return Observable.empty();
        }

        // Each archive name from assets becomes one H5App install stream, and flatMap merges them
        // into one stream.
        return Container.getBuildInApps(context)
                .flatMap(new Func1<String, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(String appId) {
                        Logger.info("Install H5 App: %s", appId);
                        return new H5App(appId).installBuildIn(context);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        Preferences.put(BUILD_IN_APP_INSTALLED_VERSION, App.getVersionCode(context));
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error(throwable, "Install H5 App error");
                    }
                });
    }

    private static Observable<String> getBuildInApps(final Context context) {
        return Observable
                .fromCallable(new Callable<List<String>>() {
                    @Override
                    public List<String> call() throws Exception {
                        // fromCallable defers the asset listing until subscription, so it runs on
                        // the io scheduler, and an IOException arrives as onError.
                        return Arrays.asList(context.getAssets().list(Container.H5_APP_ASSETS_DIR));
                    }
                })
                .flatMap(new Func1<List<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<String> strings) {
                        return Observable.from(strings);
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        // Only non-empty names ending in ".zip" count as bundled apps; other asset
                        // entries are ignored.
                        return s != null && !s.isEmpty() && s.endsWith(".zip");
                    }
                })
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // The app id is the archive name with ".zip" removed, for example
                        // "mall.zip" becomes "mall".
                        return s.replace(".zip", "");
                    }
                });
    }
}

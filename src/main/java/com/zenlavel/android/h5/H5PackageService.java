/*
 * Runs an H5 update in three stages chained with concatWith. First it queries the server's package
 * list and records versions newer than the installed ones in UpdateRecord. Next it runs the
 * download service. Last it installs every recorded package flagged needInstall and writes a new
 * state for it. Errors from the first two stages are logged and swallowed so the later stages
 * still run; errors from install reach the subscriber.
 */
package com.zenlavel.android.h5;

import com.zenlavel.android.net.Venus;

import timber.log.Timber;

import java.io.IOException;
import java.util.Map;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * The class is used to encapsulate the entire process of updating H5 App.
 */
class H5PackageService {

    private H5PackageApi api;
    private H5DownloadService downloadService;

    public H5PackageService(H5DownloadService downloadService) {
        this.downloadService = downloadService;
        // The API client is built once per service instance through Venus.
        api = Venus.create(H5PackageApi.class);
    }

    /**
     * Check and update H5 App, the process including update record,
     * download and install.
     *
     * @return the observable of operation.
     */
    public Observable<Void> checkAndUpdate() {

        // concatWith subscribes to download only after updateRecord completes, and to install only
        // after that. The first handler covers updateRecord. The second covers the download, so a
        // failed download still lets install run with whatever was recorded.
        return updateRecord()
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Void>>() {
                    @Override
                    public Observable<? extends Void> call(Throwable throwable) {
                        Timber.d(throwable);
                        return Observable.empty();
                    }
                })
                .concatWith(downloadService.download())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Void>>() {
                    @Override
                    public Observable<? extends Void> call(Throwable throwable) {
                        Timber.d(throwable);
                        return Observable.empty();
                    }
                })
                .concatWith(install());
    }

    /**
     * Emits one item per package that passes both filters and has been written to UpdateRecord.
     */
    private Observable<Void> updateRecord() {

        return api.queryH5Packages()
                  .flatMap(
                          new Func1<Map<String, H5PackageInfo>,
                                  Observable<Map.Entry<String, H5PackageInfo>>>() {
                              @Override
                              public Observable<Map.Entry<String, H5PackageInfo>> call(
                                      Map<String, H5PackageInfo> map) {
                                  return Observable.from(map.entrySet());
                              }
                          })
                  .filter(
                          new Func1<Map.Entry<String, H5PackageInfo>, Boolean>() {
                              @Override
                              public Boolean call(Map.Entry<String, H5PackageInfo> entry) {
                                  try {
                                      // Keeps only apps already present in H5Config whose server
                                      // version is non-null and differs. Example: config
                                      // {"shop":"1.0"} with server shop 1.1 passes; a server-only
                                      // app "news" is dropped.
                                      Map<String, String> oldVersion = H5Config.readFile();
                                      H5PackageInfo newPackageInfo = entry.getValue();

                                      return oldVersion != null &&
                                              oldVersion.containsKey(entry.getKey()) &&
                                              newPackageInfo.getVersion() != null &&
                                              !newPackageInfo.getVersion()
                                                             .equals(oldVersion.get(entry.getKey()));
                                  } catch (IOException e) {
                                      throw Exceptions.propagate(e);
                                  }
                              }
                          })
                  .filter(
                          new Func1<Map.Entry<String, H5PackageInfo>, Boolean>() {
                              @Override
                              public Boolean call(Map.Entry<String, H5PackageInfo> entry) {
                                  try {
                                      // Drops a package when UpdateRecord already holds that same
                                      // version. For example, a record of shop 1.1 stops shop 1.1
                                      // from being recorded again; any other recorded version, or
                                      // no record, lets it through.
                                      Map<String, UpdateInfo> updateRecord =
                                              UpdateRecord.readFile();
                                      UpdateInfo updateInfo = updateRecord.get(entry.getKey());
                                      if (updateInfo != null &&
                                              updateInfo.getPackageInfo() != null) {
                                          String version = updateInfo.getPackageInfo().getVersion();
                                          return !(version != null && version.equals(
                                                  entry.getValue().getVersion()));
                                      }
                                      return true;
                                  } catch (IOException e) {
                                      throw Exceptions.propagate(e);
                                  }
                              }
                          })
                  .map(new Func1<Map.Entry<String, H5PackageInfo>, Void>() {
                      @Override
                      public Void call(Map.Entry<String, H5PackageInfo> entry) {
                          try {
                              Timber.d("H5 App has update: %s %s %s",
                                       entry.getKey(),
                                       entry.getValue().getVersion(),
                                       entry.getValue().getUrl());
                              // An IOException here is rethrown unchecked and ends the stage,
                              // which checkAndUpdate then logs and swallows.
                              UpdateRecord.insertOrUpdate(entry.getKey(), entry.getValue());
                          } catch (IOException e) {
                              throw Exceptions.propagate(e);
                          }
                          return null;
                      }
                  });
    }

    /**
     * Reads all update records and installs only those whose needInstall returns true.
     */
    private Observable<Void> install() {
        return UpdateRecord.read()
                           .flatMap(
                                   new Func1<Map<String, UpdateInfo>,
                                           Observable<Map.Entry<String, UpdateInfo>>>() {
                                       @Override
                                       public Observable<Map.Entry<String, UpdateInfo>>
                                       call(Map<String, UpdateInfo> map) {
                                           return Observable.from(map.entrySet());
                                       }
                                   })
                           .filter(
                                   new Func1<Map.Entry<String, UpdateInfo>, Boolean>() {
                                       @Override
                                       public Boolean call(Map.Entry<String, UpdateInfo> entry) {
                                           return entry.getValue().needInstall();
                                       }
                                   })
                           .flatMap(new Func1<Map.Entry<String, UpdateInfo>, Observable<String>>() {
                               @Override
                               public Observable<String> call(
                                       final Map.Entry<String, UpdateInfo> entry) {
                                   Timber.d("Install H5 App: %s %s",
                                            entry.getKey(),
                                            entry.getValue().getPackageInfo().getVersion());

                                   // The record key is used as the H5App name and its stored file
                                   // path as the zip; H5App deletes that zip when install
                                   // terminates. The key is emitted once per item install emits,
                                   // which is once per config entry written, so the update below
                                   // runs that many times.
                                   return new H5App(entry.getKey())
                                           .install(entry.getValue().getFilePath())
                                           .map(new Func1<Void, String>() {
                                               @Override
                                               public String call(Void v) {
                                                   return entry.getKey();
                                               }
                                           });
                               }
                           })
                           .flatMap(new Func1<String, Observable<Void>>() {
                               @Override
                               public Observable<Void> call(String key) {
                                   try {
                                       // An IOException is rethrown unchecked and fails the whole
                                       // install stage, which checkAndUpdate does not catch.
                                       UpdateRecord.update(key,
                                                           2,
                                                           "");
                                   } catch (IOException e) {
                                       throw Exceptions.propagate(e);
                                   }
                                   // Emits nothing, so checkAndUpdate only ever signals completion
                                   // or error.
                                   return Observable.empty();
                               }
                           });
    }
}

/*
 * Downloads every pending package listed in UpdateRecord. It reads the record map and keeps
 * entries whose UpdateInfo reports needDownload. It fetches each package URL through
 * DownloadService into the web cache, then writes status 1 and the saved path back to the record.
 * The returned Observable emits no items; it only completes or errors.
 */
package com.zenlavel.android.h5;

import com.zenlavel.android.net.DownloadService;

import timber.log.Timber;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * This class encapsulates the behavior of downloading H5 App.
 */
class H5DownloadService {
    /**
     * Injected; performs each package transfer.
     */
    private DownloadService service;

    public H5DownloadService(DownloadService service) {
        this.service = service;
    }

    /**
     * Execute the download.
     *
     * @return the observable of downloading.
     */
    public Observable<Void> download() {
        // Deferred so the record is read at subscription; an IOException becomes onError.
        return Observable.fromCallable(new Callable<Map<String, UpdateInfo>>() {
            @Override
            public Map<String, UpdateInfo> call() throws Exception {
                return UpdateRecord.readFile();
            }
        })
                         .flatMap(
                                 new Func1<Map<String, UpdateInfo>,
                                         Observable<Map.Entry<String, UpdateInfo>>>() {
                                     @Override
                                     public Observable<Map.Entry<String, UpdateInfo>> call(
                                             Map<String, UpdateInfo> map) {
                                         return Observable.from(map.entrySet());
                                     }
                                 })
                         .filter(
                                 new Func1<Map.Entry<String, UpdateInfo>, Boolean>() {
                                     @Override
                                     public Boolean call(Map.Entry<String, UpdateInfo> entry) {
                                         // Entries that need no download are dropped before any
                                         // network call.
                                         return entry.getValue().needDownload();
                                     }
                                 })
                         .flatMap(new Func1<Map.Entry<String, UpdateInfo>, Observable<Void>>() {
                             @Override
                             public Observable<Void> call(
                                     final Map.Entry<String, UpdateInfo> entry) {
                                 String version = entry.getValue().getPackageInfo().getVersion();
                                 String url = entry.getValue().getPackageInfo().getUrl();

                                 Timber.d("Download: %s %s %s", entry.getKey(), version, url);

                                 // The record uses the path DownloadService emits, not the
                                 // requested target. That path is what H5PackageService.install
                                 // later hands to H5App.
                                 return service.download(url, getFilePath(entry.getKey()))
                                               .flatMap(new Func1<String, Observable<Void>>() {
                                                   @Override
                                                   public Observable<Void> call(String filePath) {
                                                       try {
                                                           UpdateRecord.update(
                                                                   entry.getKey(),
                                                                   1,
                                                                   filePath);
                                                       } catch (IOException e) {
                                                           // UpdateRecord.update throws a checked IOException,
                                                           // wrapped here so it travels as onError.
                                                           throw Exceptions.propagate(e);
                                                       }
                                                       // Empty, so subscribers see only completion or the
                                                       // first error.
                                                       return Observable.empty();
                                                   }
                                               });
                             }
                         });
    }

    private String getFilePath(String name) {
        // Name "mall" gives Container.getWebCache() + "mall.zip", the same file H5App.copyToCache
        // writes for a bundled app.
        return Container.getWebCache() + name + ".zip";
    }
}

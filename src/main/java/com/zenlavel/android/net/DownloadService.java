/*
 * Downloads a URL to a file using its own Retrofit instance with an RxJava adapter. The Observable
 * form streams the response body and writes it to the save path inside map, emitting the absolute
 * file path. The listener form subscribes on the IO scheduler and delivers the path or the failure
 * on the Android main thread.
 */
package com.zenlavel.android.net;

import android.support.annotation.NonNull;

import com.zenlavel.android.common.Closer;
import com.zenlavel.android.common.MoreObjects;
import com.zenlavel.android.common.Preconditions;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DownloadService {
    private Retrofit retrofit;

    public DownloadService() {
        // Retrofit requires a base URL even though every request here passes a full @Url.
        this.retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://www.downloads.example") // 域名必须包含
                .build();
    }

    public void download(@NonNull String url, @NonNull String savePath, @NonNull final Listener listener) {
        Preconditions.checkNotNull(listener);
        // The network request and file writing run on the IO scheduler, and callbacks arrive on
        // the main thread. onCompleted does nothing because onNext has already delivered the path.
        download(url, savePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed(e);
                    }

                    @Override
                    public void onNext(String path) {
                        listener.onSuccess(path);
                    }
                });
    }

    public Observable<String> download(@NonNull String url, @NonNull final String saveTo) {
        return retrofit.create(Api.class).download(MoreObjects.firstNonNull(url, ""))
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody body) {
                        try {
                            return saveTo(body, saveTo);
                        } catch (Exception e) {
                            // Checked exceptions from writing are rethrown unchecked so that they
                            // reach the subscriber's onError.
                            throw Exceptions.propagate(e);
                        }
                    }
                });
    }

    interface Api {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private String saveTo(ResponseBody body, String path) throws IOException {
        File file = new File(path);
        // Creates the file if it is absent; an existing file is overwritten by the sink below.
        file.createNewFile();
        // The Closer closes the sink, the buffered sink and the body source even when copying
        // throws.
        Closer closer = Closer.create();
        try {
            BufferedSink out = closer.register(Okio.buffer(closer.register(Okio.sink(file))));
            BufferedSource in = closer.register(body.source());
            out.writeAll(in);
            out.flush();
        } finally {
            closer.close();
        }
        return file.getAbsolutePath();
    }

    public interface Listener {
        void onFailed(Throwable e);

        void onSuccess(String path);
    }

}

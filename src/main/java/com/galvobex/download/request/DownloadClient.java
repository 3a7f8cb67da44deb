/*
 * Downloads a URL into a file through Retrofit and RxJava. The shared OkHttp client wraps every
 * response so the progress listener sees bytes as they are read. The request runs on the I/O
 * scheduler, the body is written to the file on the computation scheduler, and the subscriber is
 * notified on the Android main thread. An I/O failure during the write reaches the subscriber's
 * onError as a DownloadException.
 */
package com.galvobex.download.request;

import android.support.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.galvobex.download.request.error.DownloadException;
import com.galvobex.download.request.progress.ProgressInterceptor;
import com.galvobex.download.request.progress.ProgressListener;
import com.galvobex.download.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class DownloadClient {

    /**
     * A single instance built in the constructor, reused for every download made by this client.
     */
    public Retrofit retrofit;

    public DownloadClient(String baseUrl, ProgressListener progressListener){
        // The progress interceptor sees every response, so one listener gets progress for all
        // downloads made with this client; only the connect timeout is set here.
        OkHttpClient okHttpClient = NBSOkHttp3Instrumentation.builderInit()
                .addInterceptor(new ProgressInterceptor(progressListener))
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end with '/', so callers must pass one with a
        // trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The url may be absolute, in which case it replaces the base URL for this request.
     */
    public void download(@NonNull String url, final File file, Subscriber subscriber){
        retrofit.create(DownloadApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        // Only the raw stream is passed on; reading it is what drives the progress
                        // callbacks.
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream inputStream) {
                        try {
                            IoUtils.writeToFile(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The checked IOException is rethrown unchecked, so RxJava turns it
                            // into onError for the subscriber.
                            throw new DownloadException(e.getMessage(), e);
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}

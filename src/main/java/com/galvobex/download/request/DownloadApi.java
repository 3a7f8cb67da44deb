/*
 * Retrofit endpoint that streams the body of any given URL instead of buffering it whole.
 */
package com.galvobex.download.request;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}

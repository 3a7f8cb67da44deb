package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class StatPageApi {
    /**
     * Reports go out only through service; directService is built but not called here.
     */
    private StatPageService service = Venus.create(StatPageService.class);

    /**
     * Built without Venus, so this proxy uses only the Gson converter and the RxJava adapter and
     * sends just what is added here.
     */
    private StatPageService directService = new Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(StatPageService.class);

    public void postStatPage(String pageid, long pagestarttime, String pageurl, String requestdetail, long usedtime, @NonNull ApiListener<String> listener){
        service.statPage(pageid, pagestarttime, pageurl, requestdetail, usedtime).enqueue(listener);
    }
}

package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiCall;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;

import retrofit2.http.POST;

/**
 * 刷新登录用户的 glToken
 */
public class GlTokenApi {

    interface GlTokenService {
        @POST("ypassport/getGlToken")
        ApiCall<String> fetchGlToken();
    }

    private GlTokenService service = Venus.create(GlTokenService.class);

    public void fetchGlToken(@NonNull ApiListener<String> listener) {
        service.fetchGlToken().enqueue(listener);
    }
}

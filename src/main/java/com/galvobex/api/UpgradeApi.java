/*
 * Declares the upgrade check, a form-encoded POST that sends the plat_type string and the integer
 * version code.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.VersionBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpgradeApi {
    /**
     * Retrofit does not care about the order of the two annotations, and this path resolves
     * relative to the base URL.
     */
    @POST("ycapp/mobile/getUpgrade")
    @FormUrlEncoded
    ApiCall<VersionBean> getUpgrade(
            @Field("plat_type") String type, @Field("version_code") int code);
}

/*
 * Declares the single form-encoded POST that AddressVersionApi uses to pull updated addresses.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.AddressVersionBean;

import java.math.BigInteger;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description 地址版本
 */
public interface AddressVersionService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, and version is posted
     * as its decimal string.
     */
    @FormUrlEncoded
    @POST("/tms/address/getUpdatedAddress")
    ApiCall<AddressVersionBean> getUpdatedAddress(@Field("levels") String levels, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("version") BigInteger version);
}

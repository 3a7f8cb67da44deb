/*
 * Declares one parameterless GET, resolved from the host root because its path starts with a
 * slash.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.CurrentProvinceServiceVo;

import retrofit2.http.GET;

/**
 * @Description 分仓服
 */
public interface CurrentProvinceService {

    @GET("/ycapp/getCurrentProvince")
    ApiCall<CurrentProvinceServiceVo> getCurrentProvince();
}

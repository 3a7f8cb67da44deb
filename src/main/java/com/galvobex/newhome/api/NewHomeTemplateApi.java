/*
 * Declares a Retrofit form-encoded POST that sends a page id and returns the home template as an
 * ApiCall of NewHomeVO.
 */
package com.galvobex.newhome.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.newhome.api.vo.NewHomeVO;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页模版接口
 */
public interface NewHomeTemplateApi {

    @FormUrlEncoded
    @POST("/mobile/home/newTemplate")
    ApiCall<NewHomeVO> fetchNewTemplate(@Field("pageId") int pageId);
}

package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 新人帮码
 *
 */

public interface WelfareService {

    /**
     * 查询所有银行
     */
    @GET("/ycapp/eshopStore/listBankCode")
    ApiCall<ArrayList<WelfareBankBean>> fetchBankCodes();

    /**
     * 获得首页
     */
    @GET("/ycapp/eshopStore/selectBdEshopStore")
    ApiCall<WelfareHomeBean> fetchBdStoreHome();

    /**
     * 创建编辑草稿接口
     */
    @FormUrlEncoded
    @POST("/ycapp/eshopStore/createDraftStore")
    ApiCall<String> createDraftStore(@Field("reqStr") String reqStr);
}

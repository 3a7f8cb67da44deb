/*
 * Declares the endpoints for new-product registration: a GET that looks up a barcode, and
 * form-encoded POSTs that submit a registration, page through registrations and fetch one record.
 * Each path starts with a slash, so Retrofit resolves it from the host root.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewProductRegisterApi2 {

    @GET("/ycapp/search/barcode")
    ApiCall<WorkServiceTypeBean> searchByBarcode(@Query("barcode") String barcode);

    @FormUrlEncoded
    @POST("/ycapp/product/register/submit")
    ApiCall<String> submitRegister(
            @Field("avgMonthSales") String monthlySales,
            @Field("barcode") String barcode,
            @Field("imagePaths") String images,
            @Field("masterId") String drugSuiteId,
            @Field("purchasePrice") String price,
            @Field("userPhone") String phone);

    @FormUrlEncoded
    @POST("/ycapp/product/register/list")
    ApiCall<NewProductRegisterListData> getRegisterList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/ycapp/product/register/detail")
    ApiCall<NewProductRegisterData> getRegisterDetail(@Field("id") String drugSuiteId);
}

/*
 * Declares the central purchase endpoints: two parameterless GETs and one form-encoded POST for
 * paged product search.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.CustInfoBean;
import com.galvobex.bean.ProductDto;
import com.galvobex.bean.WarehouseListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @Description 聚效服
 */
public interface CentralPurchaseService {
    @GET("/ycapp/centralPurchase/warehouseList")
    ApiCall<List<WarehouseListBean>> getWarehouseList();

    @FormUrlEncoded
    @POST("/ycapp/centralPurchase/productList")
    ApiCall<ProductDto> getProductList(@Field("query") String query , @Field("sellerCode") String sellerCode,
                                       @Field("pageId") int pageId , @Field("pageSize") String pageSize,
                                       @Field("position") String position);

    @GET("/ycapp/centralPurchase/custInfo")
    ApiCall<CustInfoBean> getCustInfo();
}

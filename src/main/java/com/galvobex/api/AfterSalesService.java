/*
 * Declares the after-sales HTTP endpoints as Retrofit methods. Each method only describes one
 * request and returns an ApiCall typed to the bean the response is parsed into, so the caller must
 * run the returned call. The list, save, return, claim and address calls post form-encoded bodies.
 * The service type, history, apply and invoice lookups send GET query parameters.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.IsExistRapidClaimBean;
import com.galvobex.bean.ListPaginationReturnBean;
import com.galvobex.bean.ReceiverInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 售后相关
 */

public interface AfterSalesService {

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path. The paths
     * below that start with a slash replace that path and start at the host root.
     */
    @FormUrlEncoded
    @POST("aftersales/asAndWorkOrder/queryAsAndWorkOrderList")
    ApiCall<AfterSalesWholeBean> getAfterSalesList(@Field("source") String source, @Field("pagesize") String pagesize, @Field("start") String start);

    /**
     * Every map entry becomes its own form field, and Retrofit rejects a null map or a null key or
     * value in it.
     */
    @FormUrlEncoded
    @POST("/aftersales/workorder/saveAssWorkOrderForB2B")
    ApiCall<String> saveWorkOrder(@FieldMap Map<String, String> params);

    /**
     * Takes the whole request as one pre-built JSON string in jsonParams. The confirm and cancel
     * calls that follow use the same single-field shape.
     */
    @FormUrlEncoded
    @POST("/api/order/listPaginationReturn")
    ApiCall<ListPaginationReturnBean> listPaginationReturn(@Field("jsonParams") String jsonParams);

    @FormUrlEncoded
    @POST("/api/order/confirmSaleReturn")
    ApiCall<String> confirmSaleReturn(@Field("jsonParams") String jsonParams);

    @FormUrlEncoded
    @POST("/api/order/buyerCancelRefundOrder")
    ApiCall<String> buyerCancelRefundOrder(@Field("jsonParams") String jsonParams);

    @FormUrlEncoded
    @POST("aftersales/ocs/isExistRapidClaim")
    ApiCall<IsExistRapidClaimBean> isExistRapidClaim(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("gatewayApi/eas/aftersales/ocs/getAddressByOrderId")
    ApiCall<ReceiverInfoBean> getReceiverAddress(@Field("orderId") String orderId);

    @GET("ycapp/ass/workServiceType")
    ApiCall<List<AfterSalesTypeBean>> getWorkServiceTypes(@Query("orderNo") String orderNo, @Query("shopType") String shopType);

    @GET("ycapp/ass/workOrderList")
    ApiCall<List<AfterSalesHistoryBean>> getWorkOrderList(@Query("orderNo") String orderNo, @Query("shopType") String shopType);

    @GET("ycapp/ass/applyWorkOrder")
    ApiCall<AfterSalesWrongShipBean> getApplyWorkOrder(@Query("orderNo") String orderNo,@Query("typeId") String typeId);

    /**
     * The orderNo argument is sent under the query name soNo, not the orderNo name used by the
     * three lookups above.
     */
    @GET("/aftersales/workorder/queryAssWorkServiceTypeDetail")
    ApiCall<AfterSalesDetailBean> getWorkServiceTypeDetail(@Query("soNo") String orderNo,@Query("typeId") String typeId);

    @GET("/aftersales/isInvoiceZp")
    ApiCall<String> isInvoiceZp(@Query("orderId") String orderId);
}

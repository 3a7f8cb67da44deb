/*
 * Declares the order endpoints for listing, detail, cancellation, submission, logistics,
 * replenishment refusal, coupon rechecking, invoice email and order prize draws. Most are
 * form-encoded POSTs that take a jsonParams string the caller has already serialized, plus the
 * session token as ycToken. A few take plain fields or no arguments at all. Paths with a leading
 * slash resolve from the host root.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.DrawPrizeInfoBean;
import com.galvobex.bean.DrawPrizeResultBean;
import com.galvobex.bean.LogisticsBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.RejectionReasonBean;
import com.galvobex.bean.ShopBean;
import com.galvobex.bean.ThirdLogisticsBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.CouponCheckOrderData;
import com.galvobex.data.OrderListData;
import com.galvobex.data.SubmitOrderData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * This is the only GET here and the only path without a leading slash, so Retrofit appends it
     * to the base URL's own path. It sends no token field.
     */
    @GET("ycapp/userCenter")
    ApiCall<NewBaseInfoBean> getUserCenter();

    @FormUrlEncoded
    @POST("/api/order/checkEnterpriseQualification")
    ApiCall<CheckQualificationBean> checkEnterpriseQualification(@Field("ycToken") String token);

    @POST("/api/order/list")
    @FormUrlEncoded
    ApiCall<OrderListData> getOrderList(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * The membersStatus argument is sent under the field name fromPage, and OrderClient maps its
     * boolean to that string.
     */
    @FormUrlEncoded
    @POST("/promotion/orderDraw/main")
    ApiCall<DrawPrizeResultBean> getDrawMain(@Field("fromPage") String membersStatus, @Field("drawId") String drawId, @Field("orderNo") String orderNo);

    /**
     * The coupon list travels as one JSON string in couponDTOList. The boolean becomes the text
     * true or false, and a null unifiedSelfId leaves that field out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/cart/recheckCouponList2")
    ApiCall<CouponCheckOrderData> recheckCouponList(@Field("sellerCode") String sellerCode, @Field("platformCouponFlag") boolean platformCouponFlag,
                                                    @Field("couponDTOList") String couponDTOList, @Field("platformCouponCode") String platformCouponCode,
                                                    @Field("shareUserId") String shareUserId, @Field("unifiedSelfId") Integer unifiedSelfId);

    /**
     * Answers with a bare list rather than a wrapper object, and takes no token.
     */
    @FormUrlEncoded
    @POST("/aftersales/ocs/queryApplySelectList")
    ApiCall<List<RejectionReasonBean>> getRejectionReasons(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/order/detail")
    ApiCall<OrderBean> getOrderDetail(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/getChangMerchants")
    ApiCall<List<ShopBean>> getChangeMerchants(@Field("ycToken") String token);

    /**
     * Has the same field layout as cancelPaidOrder; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/order/buyerCancelNotPayedOrder")
    ApiCall<String> cancelNotPaidOrder(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/buyerCancelPayedOrder")
    ApiCall<String> cancelPaidOrder(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * The ordinary and group-buy submissions share this signature and response type; only the path
     * differs.
     */
    @POST("/api/cart/submitOrdinaryOrder")
    @FormUrlEncoded
    ApiCall<SubmitOrderData> submitOrdinaryOrder(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @POST("/api/cart/submitGroupBuyOrder")
    @FormUrlEncoded
    ApiCall<SubmitOrderData> submitGroupBuyOrder(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * Returns a bare list, unlike getCarrierTitle, which returns one bean for the same jsonParams
     * and token.
     */
    @FormUrlEncoded
    @POST("/api/order/queryLogistics")
    ApiCall<List<ThirdLogisticsBean>> getThirdLogistics(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/queryLogisticsTitle")
    ApiCall<CarrierBean> getCarrierTitle(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/delayDelivery")
    ApiCall<String> delayDelivery(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/deliveryInfo")
    ApiCall<LogisticsBean> getDeliveryInfo(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/orderDeliveryDetail/confirmOrderDetail")
    ApiCall<ConfirmOrderData> getConfirmOrderDetail(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/cancelOrderInfo")
    ApiCall<CancelOrderBean> getCancelOrderInfo(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * This and refuseExceptionReplenish hit sibling paths under orderDeliveryDetail with identical
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/order/orderDeliveryDetail/refusedReplenishOrder")
    ApiCall<String> refuseReplenishOrder(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    @FormUrlEncoded
    @POST("/api/order/orderDeliveryDetail/refusedExceptionReplenishOrder")
    ApiCall<String> refuseExceptionReplenish(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * Answers with the same OrderListData type as getOrderList, so both lists parse alike.
     */
    @FormUrlEncoded
    @POST("/api/order/exceptionOrder")
    ApiCall<OrderListData> getExceptionOrders(@Field("jsonParams") String jsonParams, @Field("ycToken") String token);

    /**
     * Sends no ycToken field; the email and order number are the whole form body.
     */
    @FormUrlEncoded
    @POST("/ycapp/invoice/sendEmail")
    ApiCall<String> sendInvoiceEmail(@Field("email") String email, @Field("orderNo") String orderNo);

    /**
     * Like getDrawMain, its first argument goes out as fromPage, but here no drawId is sent.
     */
    @POST("/promotion/orderDraw/priseInfo")
    @FormUrlEncoded
    ApiCall<DrawPrizeInfoBean> getDrawPrizeInfo(@Field("fromPage") String membersStatus, @Field("orderNo") String orderNo);
}

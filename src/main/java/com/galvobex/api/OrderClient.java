/*
 * Turns order-related server calls into callback-style methods covering order lists, order
 * details, cancellation, submission, logistics, coupon rechecks and prize draws. Each method
 * builds one call on the shared api proxy and enqueues it with the caller's listener, so results
 * arrive asynchronously through that listener instead of as return values. Most methods forward
 * the caller's JSON parameter string together with the current token from UserSession. The
 * user-center, rejection-reason, invoice-email, coupon and draw-prize calls send no token. Apart
 * from the proxy, no state is kept between calls.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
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
import com.galvobex.data.SingleShopCouponDTO;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.request.CheckOrderCouponParams;
import com.galvobex.utils.UserSession;

import java.util.List;

@NBSInstrumented
public class OrderClient {

    /**
     * Proxy for the OrderApi interface, created once per client in the constructor and shared by
     * every method; it is never reassigned.
     */
    private OrderApi api;

    public OrderClient() {
        api = Venus.create(OrderApi.class);
    }

    public void loadOrderList(String jsonParams, @NonNull ApiListener<OrderListData> listener) {
        // The token is read from UserSession on each call rather than cached, so a session change
        // between calls is picked up by the next request.
        api.getOrderList(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadOrderDetail(String jsonParams, @NonNull ApiListener<OrderBean> listener) {
        api.getOrderDetail(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void cancelUnpaidOrder(String jsonParams, @NonNull ApiListener<String> listener) {
        api.cancelNotPaidOrder(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void cancelPaidOrder(String jsonParams, @NonNull ApiListener<String> listener) {
        api.cancelPaidOrder(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void submitOrdinaryOrder(String jsonParams, @NonNull ApiListener<SubmitOrderData> listener) {
        api.submitOrdinaryOrder(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void submitGroupBuyOrder(String jsonParams, @NonNull ApiListener<SubmitOrderData> listener) {
        api.submitGroupBuyOrder(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadUserCenter(@NonNull ApiListener<NewBaseInfoBean> listener) {
        api.getUserCenter().enqueue(listener);
    }

    public void loadRejectionReasons(@NonNull ApiListener<List<RejectionReasonBean>> listener) {
        // Takes no caller input and always passes the same fixed argument, so every call requests
        // the same list.
        api.getRejectionReasons("9").enqueue(listener);
    }

    /**
     * Sends only the token and no JSON parameters, so the check depends entirely on the current
     * session.
     */
    public void checkQualification(@NonNull ApiListener<CheckQualificationBean> listener) {
        api.checkEnterpriseQualification(UserSession.getToken()).enqueue(listener);
    }

    public void loadThirdLogistics(String jsonParams, @NonNull ApiListener<List<ThirdLogisticsBean>> listener) {
        api.getThirdLogistics(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadCarrierTitle(String jsonParams, @NonNull ApiListener<CarrierBean> listener) {
        api.getCarrierTitle(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void delayDelivery(String jsonParams, @NonNull ApiListener<String> listener) {
        api.delayDelivery(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadDeliveryInfo(String jsonParams, @NonNull ApiListener<LogisticsBean> listener) {
        api.getDeliveryInfo(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadConfirmOrderDetail(String jsonParams, @NonNull ApiListener<ConfirmOrderData> listener) {
        api.getConfirmOrderDetail(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadCancelInfo(String jsonParams, @NonNull ApiListener<CancelOrderBean> listener) {
        api.getCancelOrderInfo(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void refuseReplenishOrder(String jsonParams, @NonNull ApiListener<String> listener) {
        api.refuseReplenishOrder(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void refuseExceptionReplenish(String jsonParams, @NonNull ApiListener<String> listener) {
        api.refuseExceptionReplenish(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadExceptionOrders(String jsonParams, @NonNull ApiListener<OrderListData> listener) {
        api.getExceptionOrders(jsonParams, UserSession.getToken()).enqueue(listener);
    }

    public void loadChangeMerchants(@NonNull ApiListener<List<ShopBean>> listener) {
        api.getChangeMerchants(UserSession.getToken()).enqueue(listener);
    }

    public void sendInvoiceEmail(String email, String orderNo, @NonNull ApiListener<String> listener) {
        // Email and order number are sent as separate values rather than as a JSON string, and no
        // token is attached.
        api.sendInvoiceEmail(email, orderNo).enqueue(listener);
    }

    /**
     * params must be non-null because its getters are called directly, while unifiedSelfId is a
     * boxed Integer that is passed through unchanged and may be null.
     */
    public void checkCoupons(CheckOrderCouponParams params, Integer unifiedSelfId, @NonNull ApiListener<CouponCheckOrderData> listener) {
        Gson gson = new Gson();
        List<SingleShopCouponDTO> couponDTOList = params.getCouponDTOList();
        // The coupon list is serialized to a JSON string before sending. Because gson is a freshly
        // created non-null Gson, the instanceof test is true and the NBSGsonInstrumentation branch
        // is the one that runs.
        String json = !(gson instanceof Gson) ? gson.toJson(couponDTOList) : NBSGsonInstrumentation.toJson(gson, couponDTOList);
        // Argument order must match the OrderApi signature: seller code, platform-coupon flag,
        // coupon JSON, platform coupon code, share user id, then unifiedSelfId. The share user id
        // is sent here in place of a token.
        api.recheckCouponList(params.getSellerCode(),
                params.isPlatformCouponFlag(),
                json,
                params.getPlatformCouponCode(),
                UserSession.getShareUserId(),
                unifiedSelfId).enqueue(listener);
    }

    public void loadDrawPrizeInfo(boolean fromPage, String orderNo, @NonNull ApiListener<DrawPrizeInfoBean> listener) {
        // The boolean is encoded as a string: true sends "1" and false sends an empty string, so
        // the server never receives a "0".
        api.getDrawPrizeInfo(fromPage ? "1" : "", orderNo).enqueue(listener);
    }

    public void loadDrawPrizeResult(boolean fromPage, String drawId, String orderNo, @NonNull ApiListener<DrawPrizeResultBean> listener) {
        // Uses the same "1"-or-empty flag encoding as loadDrawPrizeInfo, and adds drawId to select
        // the draw whose result is fetched.
        api.getDrawMain(fromPage ? "1" : "", drawId, orderNo).enqueue(listener);
    }
}

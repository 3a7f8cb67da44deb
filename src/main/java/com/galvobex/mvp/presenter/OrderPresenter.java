/*
 * Drives the order list page by sending order and cart requests and routing each asynchronous
 * outcome to a matching OrderListPageView method. Each public method builds request parameters,
 * calls OrderClient or CartApi with an anonymous ApiListener, and the callbacks forward the result
 * or error to the view. List, filter and replenish-refusal requests serialize a params object to
 * JSON, and the two cancel flows share buildCancelParams. Confirm-order and delay calls pass the
 * order id directly. The only shared state is the inherited view field, which every callback
 * checks for null when it fires, so results arrive in whatever order the server answers.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.CartApi;
import com.galvobex.api.OrderClient;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.OrderListData;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.request.OrderListParams;
import com.galvobex.request.RefusedReplenishParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class OrderPresenter extends BasePresenter<ResultView.OrderListPageView> {
    public OrderPresenter(ResultView.OrderListPageView view) {
        this.view = view;
    }

    /**
     * Requests one page of orders for a status, with the second OrderListParams argument fixed at
     * 10. It uses the same success and error view methods as getOrderListWithFilter, so the view
     * cannot tell which request a result came from.
     */
    public void getOrderList(String status, Integer page) {
        OrderListParams orderListParams = new OrderListParams(page, 10, status);
        Gson gson = new Gson();
        // The instanceof test is always true for a freshly created Gson, so the instrumented
        // serializer is the one actually used.
        String params = !(gson instanceof Gson)
                ? gson.toJson(orderListParams)
                : NBSGsonInstrumentation.toJson(gson, orderListParams);

        OrderClient orderClient = new OrderClient();
        orderClient.loadOrderList(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleOrderList((OrderListData) response);
            }

            public void handleOrderList(@NonNull OrderListData orderListData) {
                if (null != view) {
                    view.showOrderPage(orderListData);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderPageReceiptError(statusCode, message, e);
                }
            }
        });
    }

    public void getOrderListWithFilter(String status, Integer page, String filterContent) {
        // Same flow as getOrderList, but the four-argument OrderListParams also carries
        // filterContent into the JSON body sent to loadOrderList.
        OrderListParams orderListParams = new OrderListParams(page, 10, status, filterContent);
        Gson gson = new Gson();
        String params = !(gson instanceof Gson)
                ? gson.toJson(orderListParams)
                : NBSGsonInstrumentation.toJson(gson, orderListParams);

        OrderClient orderClient = new OrderClient();
        orderClient.loadOrderList(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleOrderList((OrderListData) response);
            }

            public void handleOrderList(@NonNull OrderListData orderListData) {
                if (null != view) {
                    view.showOrderPage(orderListData);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderPageReceiptError(statusCode, message, e);
                }
            }
        });
    }

    /**
     * Cancels through cancelUnpaidOrder, and the server's String reply is passed to
     * showOrderPageObject unchanged.
     */
    public void cancelOrder(String orderId, String cancelReasonType, String strCancelReason) {
        String params = buildCancelParams(orderId, cancelReasonType, strCancelReason);
        OrderClient orderClient = new OrderClient();
        orderClient.cancelUnpaidOrder(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleResult((String) response);
            }

            public void handleResult(@NonNull String result) {
                if (null != view) {
                    view.showOrderPageObject(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderPageRefundError(statusCode, message, e);
                }
            }
        });
    }

    /**
     * orderId is final because the anonymous listener captures it. On success the server's reply
     * is ignored, and that id is handed to showOrderPageNotice instead.
     */
    public void refuseReplenish(final String orderId, String strRefuseText, String strReceiveReplenish, List<RefusedReplenishParams.RefusedProduct> refusedProducts) {
        // The constructor's argument order differs from this method's parameters:
        // strReceiveReplenish comes first, then the products, the order id and the refusal text.
        RefusedReplenishParams replenishParams = new RefusedReplenishParams(strReceiveReplenish, refusedProducts, orderId, strRefuseText);
        Gson gson = new Gson();
        String param = !(gson instanceof Gson)
                ? gson.toJson(replenishParams)
                : NBSGsonInstrumentation.toJson(gson, replenishParams);

        OrderClient orderClient = new OrderClient();
        orderClient.refuseReplenishOrder(param, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleResult((String) response);
            }

            public void handleResult(@NonNull String result) {
                if (null != view) {
                    view.showOrderPageNotice(orderId);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderPageDeleteError(statusCode, message, e);
                }
            }
        });
    }

    public void addToCart(String itemId) {
        // Apart from itemId, both constructor arguments are fixed literals, so every add sends the
        // same values for them.
        NewCartAddParams addParams = new NewCartAddParams(2, itemId, "8985");
        CartApi cartApi = new CartApi();
        cartApi.addToCart(addParams, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleCartAdded((NewCartAddVO) response);
            }

            public void handleCartAdded(@NonNull NewCartAddVO cartVo) {
                if (null != view) {
                    view.showOrderPageCartAdded(cartVo);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                // Only the message text reaches the view; statusCode and the Throwable are
                // dropped.
                if (null != view) {
                    view.showOrderPageMessage(message);
                }
            }
        });
    }

    /**
     * Builds the same JSON body as cancelOrder, with strOtherCancelReason under otherCancelReason,
     * but calls cancelPaidOrder. Success passes no data, only a refresh signal to the view.
     */
    public void confirmCancel(String orderId, String cancelReasonType, String strOtherCancelReason) {
        String params = buildCancelParams(orderId, cancelReasonType, strOtherCancelReason);

        OrderClient orderClient = new OrderClient();
        orderClient.cancelPaidOrder(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleResult((String) response);
            }

            public void handleResult(@NonNull String result) {
                if (null != view) {
                    view.showOrderPageRefreshed();
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderPageError(statusCode, message, e);
                }
            }
        });
    }

    public void loadConfirmOrder(String orderId) {
        OrderClient orderClient = new OrderClient();
        // The raw order id is the request argument, with no JSON wrapping.
        orderClient.loadConfirmOrderDetail(orderId, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleConfirm((ConfirmOrderData) response);
            }

            public void handleConfirm(@NonNull ConfirmOrderData confirmOrderData) {
                if (null != view) {
                    view.showOrderPageConfirm(confirmOrderData);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // As in OrderListPresenter.loadOrderList, only the Throwable is reported here.
                    view.onError2(e);
                }
            }
        });
    }

    /**
     * Packs the three cancel fields into a map under the keys flowId, cancelReasonType and
     * otherCancelReason, then serializes it, so the order id travels as flowId. Example: ("A1",
     * "2", "late") yields a JSON object with flowId A1, cancelReasonType 2 and otherCancelReason
     * late. Key order in the output follows HashMap iteration, not insertion order.
     */
    @NonNull
    private String buildCancelParams(String orderId, String cancelReasonType, String strOtherCancelReason) {
        Map<String, String> params = new HashMap<>(3);
        params.put("flowId", orderId);
        params.put("cancelReasonType", cancelReasonType);
        params.put("otherCancelReason", strOtherCancelReason);

        Gson gson = new Gson();
        return !(gson instanceof Gson)
                ? gson.toJson(params)
                : NBSGsonInstrumentation.toJson(gson, params);
    }

    /**
     * Calls delayDelivery with the order id; success just reports the page as loaded.
     */
    public void delayDelivery(String orderId) {
        OrderClient orderClient = new OrderClient();
        orderClient.delayDelivery(orderId, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                // The cast runs before handleResult, so a non-String reply throws
                // ClassCastException even though the value is never used.
                handleResult((String) response);
            }

            public void handleResult(@NonNull String result) {
                if (null != view) {
                    view.showOrderPageLoaded();
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Errors go to showOrderPageActionError, a view method that no other call in
                    // this presenter uses.
                    view.showOrderPageActionError(statusCode, message, e);
                }
            }
        });
    }
}

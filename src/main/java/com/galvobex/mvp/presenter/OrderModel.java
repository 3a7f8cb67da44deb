/*
 * Wraps order-related network calls for an order view. Each public method builds a fresh
 * OrderClient or CartApi, sends one request, and hands the result or error back through
 * ResultView.OrderView. Success callbacks cast the untyped payload to the type that call returns
 * (OrderBean, CancelOrderBean, NewCartAddVO, ConfirmOrderData or String) before forwarding it, so
 * a payload of another type throws ClassCastException inside the listener. Every callback checks
 * view for null first, so a response that arrives after the view has been cleared is dropped. The
 * methods share no state apart from view, so they can be called in any order.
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
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.request.RefusedReplenishParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class OrderModel extends BasePresenter<ResultView.OrderView> {

    public OrderModel(ResultView.OrderView view) {
        // Stores the view that every listener reads when its response arrives, which is why each
        // callback checks it for null again rather than relying on this assignment.
        this.view = view;
    }

    public void loadOrderDetail(String orderId) {
        // The request body is a JSON object with two entries: orderStatus, always the empty
        // string, and the caller's orderId.
        Map<String, String> param = new HashMap<String, String>() ;
        param.put("orderStatus","");
        param.put("orderId",orderId);
        Gson gson = new Gson();
        OrderClient client = new OrderClient();
        // The map is serialized through the given Gson instance, and the order comes back through
        // the listener rather than as a return value.
        client.loadOrderDetail(NBSGsonInstrumentation.toJson(gson,param), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onOrderLoaded((OrderBean) data);
            }

            // Typed helper on the anonymous listener; it is reached only from onSuccess above.
            public void onOrderLoaded(@NonNull OrderBean res) {
                if (view != null) {
                    view.showOrder(res);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    view.showOrderError(errorCode, msg, e);
                }
            }
        });
    }

    /**
     * Fetches cancel info through OrderClient.loadCancelInfo; the result reaches
     * showOrderCanceled.
     */
    public void loadCancelInfo(String orderId) {
        // Each call creates its own client, so concurrent requests share no client state.
        OrderClient client = new OrderClient();
        client.loadCancelInfo(orderId,new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onCancelLoaded((CancelOrderBean) data);
            }

            public void onCancelLoaded(@NonNull CancelOrderBean res) {
                if (view != null) {
                    view.showOrderCanceled(res);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Failures of the cancel-info request go to showOrderDeleteError together with
                    // the code, message and throwable.
                    view.showOrderDeleteError(errorCode,msg,e);
                }
            }
        });
    }

    public void addToCart(String orderId) {
        // Only orderId varies between calls; the first and third constructor arguments are fixed
        // values.
        NewCartAddParams newCartAddParams = new NewCartAddParams(2, orderId, "8985");
        CartApi cartApi = new CartApi();

        cartApi.addToCart(newCartAddParams, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                // The cart API is expected to deliver a NewCartAddVO here; any other type fails at
                // this cast.
                onCartAdded((NewCartAddVO) data);
            }

            public void onCartAdded(@NonNull NewCartAddVO res) {
                if (view != null) {
                    view.showOrderCartAdded(res);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Only the message text reaches the view on failure; errorCode and the
                    // throwable are discarded.
                    view.showOrderMessage(msg);
                }
            }
        });
    }

    public void confirmOrder(String orderNo) {
        OrderClient client = new OrderClient();
        // This loads the confirm-order details for orderNo; the data is shown through
        // showOrderConfirm.
        client.loadConfirmOrderDetail(orderNo, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                onConfirmLoaded((ConfirmOrderData) data);
            }

            public void onConfirmLoaded(@NonNull ConfirmOrderData res) {
                if (view != null) {
                    view.showOrderConfirm(res);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Confirm-detail failures are reported through showOrderActionError.
                    view.showOrderActionError(errorCode, msg, e);
                }
            }
        });

    }

    /**
     * 拒绝补货
     */
    public void refuseReplenish(String orderId, String lossReason, String noReplenishment, List<RefusedReplenishParams.RefusedProduct> refusedList){
        // The constructor takes its arguments in a different order from this method:
        // noReplenishment first, then refusedList, orderId and lossReason.
        RefusedReplenishParams params = new RefusedReplenishParams(noReplenishment, refusedList, orderId, lossReason) ;

        OrderClient client = new OrderClient();
        // A final copy of the id so the anonymous listener can capture it for the success
        // callback.
        final String orderNo = orderId;
        Gson gson = new Gson();
        // The whole params object, including the refused product list, is sent as one JSON string.
        String param = NBSGsonInstrumentation.toJson(gson, params);
        client.refuseReplenishOrder(param, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                onRefuseResult((String) data);
            }

            // The server's response string is ignored; the view receives only the order id
            // captured above.
            public void onRefuseResult(@NonNull String res) {
                if (view != null) {
                    view.showOrderNotice(orderNo);
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Refusal failures are reported through showOrderReceiptError.
                    view.showOrderReceiptError(errorCode, msg, e);
                }
            }
        });

    }

    public void delayDelivery(String orderNo) {
        OrderClient client = new OrderClient();
        client.delayDelivery(orderNo,new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                // The String payload is only cast, never read; success simply tells the view to
                // refresh.
                onCompleted((String) data);
            }

            public void onCompleted(@NonNull String res) {
                if (view != null) {
                    view.showOrderRefreshed();
                }
            }

            @Override
            public void onError(String errorCode, String msg, @NonNull Throwable e) {
                if (view != null) {
                    // Delay-delivery failures go to showOrderRefundError with full error details.
                    view.showOrderRefundError(errorCode, msg, e);
                }
            }
        });
    }

}

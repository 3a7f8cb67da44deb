/*
 * Sends a status change for one order and passes the result straight to the order view. On success
 * the view gets the returned OrderBean; on failure it gets the error's code, message and
 * throwable.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.OrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 订单详情
 */
@NBSInstrumented
public class OrderDetailPresenter extends BasePresenter<ResultView.OrderView> {

    public OrderDetailPresenter(ResultView.OrderView view) {
        this.view = view;
    }

    public void updateOrderStatus(String orderId, String status) {
        // The keys orderStatus and orderId become a JSON object, and HashMap gives no fixed key
        // order in the output.
        Map<String, String> params = new HashMap<>();
        params.put("orderStatus", status);
        params.put("orderId", orderId);

        Gson gson = new Gson();
        // A new Gson() is always a Gson, so the condition is false and the instrumented toJson
        // helper does the serialization.
        String param = !(gson instanceof Gson)
                ? gson.toJson(params)
                : NBSGsonInstrumentation.toJson(gson, params);

        OrderClient orderClient = new OrderClient();
        orderClient.loadOrderDetail(param, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleOrder((OrderBean) response);
            }

            public void handleOrder(@NonNull OrderBean orderBean) {
                // The view is read when the response arrives, so if it is null by then the result
                // is dropped silently.
                if (null != view) {
                    view.showOrder(orderBean);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderError(statusCode, message, e);
                }
            }
        });
    }
}

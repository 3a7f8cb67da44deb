/*
 * Builds requests for two order endpoints and hands each asynchronous result to the attached
 * OrderListView. loadOrderList serializes an OrderListParams to JSON and asks OrderClient for the
 * exception-order list, while refuseExceptionReplenish sends its argument as is. Each call creates
 * its own OrderClient and an anonymous ApiListener. Those callbacks read the inherited view field
 * when they fire and skip the update if it is null at that moment.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.OrderClient;
import com.galvobex.data.OrderListData;
import com.galvobex.request.OrderListParams;

@NBSInstrumented
public class OrderListPresenter extends BasePresenter<ResultView.OrderListView> {

    /**
     * Stores the view in the field inherited from BasePresenter, and every callback below reads
     * that field at response time rather than at request time.
     */
    public OrderListPresenter(ResultView.OrderListView view) {
        this.view = view;
    }


    public void loadOrderList(String staff, Integer code) {
        Gson gson = new Gson();
        OrderListParams orderListParams = new OrderListParams(code, 10, staff);
        // gson is always a Gson here, so the condition is false and the JSON string always comes
        // from NBSGsonInstrumentation.toJson.
        String param = !(gson instanceof Gson)
                ? gson.toJson(orderListParams)
                : NBSGsonInstrumentation.toJson(gson, orderListParams);

        OrderClient orderClient = new OrderClient();
        orderClient.loadExceptionOrders(param, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                // The cast assumes the client delivers an OrderListData; any other type throws
                // ClassCastException inside this callback.
                handleOrderList((OrderListData) response);
            }

            public void handleOrderList(@NonNull OrderListData orderListData) {
                if (null != view) {
                    view.showOrderList(orderListData);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Only the Throwable reaches the view here; statusCode and message are
                    // dropped, unlike the error path of refuseExceptionReplenish.
                    view.onError2(e);
                }
            }
        });
    }

    /**
     * Passes status as the only argument of OrderClient.refuseExceptionReplenish; the response is
     * expected to be a String.
     */
    public void refuseExceptionReplenish(String status) {
        OrderClient orderClient = new OrderClient();
        orderClient.refuseExceptionReplenish(status, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object response) {
                handleSummary((String) response);
            }

            public void handleSummary(@NonNull String msg) {
                if (null != view) {
                    view.showOrderListMessage(msg);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    view.showOrderListError(statusCode, message, e);
                }
            }
        });
    }
}

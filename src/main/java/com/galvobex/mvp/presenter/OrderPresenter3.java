/*
 * Loads the confirm-order detail and submits a refused-replenish request for the confirm order
 * view, each through a fresh OrderClient and an ApiListener. The load sends failures to onError2,
 * while the submit passes code, message and throwable to showConfirmError. Both skip the view when
 * it is null.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.OrderClient;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

@NBSInstrumented
public class OrderPresenter3 extends BasePresenter<ResultView.ConfirmOrderView> {

    public OrderPresenter3(ResultView.ConfirmOrderView confirmOrderView) {
        super();
        this.view = confirmOrderView;
    }

    /**
     * The order id is passed unchanged, and the ConfirmOrderData goes straight to
     * showConfirmOrder.
     */
    public void loadConfirmOrder(String orderId){
        OrderClient orderClient = new OrderClient();
        orderClient.loadConfirmOrderDetail(orderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((ConfirmOrderData) data);
            }

            public void handleSuccess(@NonNull ConfirmOrderData confirmOrderData) {
                if (view != null) {
                    view.showConfirmOrder(confirmOrderData);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view != null) {
                    view.onError2(throwable);
                }
            }
        });
    }

    /**
     * The arguments are reordered for RefusedReplenishParams as userType, products, orderid,
     * userid. The object is then serialized to one JSON string through
     * NBSGsonInstrumentation.toJson, since gson is a Gson.
     */
    public void submitRefusedReplenish(String orderid, String userid, String userType, List<RefusedReplenishParams.RefusedProduct> products){
        RefusedReplenishParams refusedReplenishParams = new RefusedReplenishParams(userType,products,orderid, userid);
        Gson gson = new Gson();
        String json = !(gson instanceof Gson) ? gson.toJson(refusedReplenishParams) : NBSGsonInstrumentation.toJson(gson, refusedReplenishParams);
        OrderClient orderClient = new OrderClient();
        orderClient.refuseReplenishOrder(json, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((String) data);
            }

            // The returned string is not read; success only tells the view to refresh through
            // showConfirmRefreshed.
            public void handleSuccess(@NonNull String confirmOrderData) {
                if (view != null) {
                    view.showConfirmRefreshed();
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view != null) {
                    // Unlike loadConfirmOrder, the error code and message reach the view along
                    // with the throwable.
                    view.showConfirmError(code, message, throwable);
                }
            }
        });
    }
}

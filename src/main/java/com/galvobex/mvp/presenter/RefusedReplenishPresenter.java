/*
 * Submits a refusal of replenishment for an order as JSON and tells an action view whether it
 * worked. The success path reports completion without reading the server's reply.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.OrderClient;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

@NBSInstrumented
public class RefusedReplenishPresenter extends BasePresenter<ResultView.ActionView> {
    public RefusedReplenishPresenter(ResultView.ActionView view) {
        this.view = view;
    }

    public void refuseReplenish(String orderId, String rejectType, String payId, String subType, List<RefusedReplenishParams.RefusedProduct> refusedProducts) {
        // Uses the five-argument constructor, with arguments ordered orderId, subType,
        // refusedProducts, rejectType, payId, which differs from the parameter order of this
        // method.
        RefusedReplenishParams replenishParams = new RefusedReplenishParams(orderId, subType, refusedProducts, rejectType, payId);
        Gson gson = new Gson();
        // The new Gson is always an instance of Gson, so the instrumented helper produces the
        // JSON.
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
                    view.showActionDone();
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable e) {
                if (null != view) {
                    // Errors pass the code, message and throwable, and are skipped if the view is
                    // null by then.
                    view.showActionError(statusCode, message, e);
                }
            }
        });
    }
}

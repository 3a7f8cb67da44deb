/*
 * Submits ordinary and group-buy orders, checks qualification and loads enterprise audit status,
 * reporting each to the AddressView. Each public method fires one independent request with its own
 * ApiListener. Successes are cast to the expected bean and forwarded, while errors go to a
 * different view callback for each request. The group-buy submit serialises its params object to
 * JSON itself, while the ordinary submit sends a string it is given. The audit-status path wraps
 * its results in ResultData, using "0" for success and remapping "000000000002" to "-2" on error.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.utils.NetworkUtil;

@NBSInstrumented
public class OrderPresenter2 extends BasePresenter<ResultView.AddressView> {

    public OrderPresenter2(ResultView.AddressView view) {
        this.view = view;
    }

    /**
     * param is sent exactly as given, with no serialisation here, unlike submitYiqigouOrder.
     */
    public void submitOrder(String param) {
        new OrderClient().submitOrdinaryOrder(param, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleSubmitResult((SubmitOrderData) result);
            }


            public void handleSubmitResult(@NonNull SubmitOrderData data) {
                if (view != null) {
                    view.showSubmitOrder(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showAddressError(statusCode, message, error);
                }
            }
        });
    }

    public void submitYiqigouOrder(SubmitYiqigouOrderParams body) {
        String param = null;
        Gson gson = new Gson();
        if (gson instanceof Gson) {
            // A new Gson turns the params object into JSON through NBSGsonInstrumentation.toJson,
            // and that JSON string is what submitGroupBuyOrder sends.
            param = NBSGsonInstrumentation.toJson(gson, body);
        } else {
            param = gson.toJson(body);
        }
        new OrderClient().submitGroupBuyOrder(param, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleSubmitResult((SubmitOrderData) result);
            }


            public void handleSubmitResult(@NonNull SubmitOrderData data) {
                if (view != null) {
                    view.showSubmitOrder(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // Status "1" goes to showAddressResult with the code and message only; any
                    // other code also carries the throwable, to showAddressDeleteError.
                    if ("1".equals(statusCode)) {
                        view.showAddressResult(statusCode, message);
                    } else {
                        view.showAddressDeleteError(statusCode, message, error);
                    }
                }
            }

        });
    }

    public void checkQualification() {
        new OrderClient().checkQualification(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleQualification((CheckQualificationBean) result);
            }


            public void handleQualification(@NonNull CheckQualificationBean bean) {
                if (view != null) {
                    view.showQualification(bean);
                }

            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // Qualification failures go to showAddressSaveError, a different callback from
                    // the order submits.
                    view.showAddressSaveError(statusCode, message, error);
                }
            }
        });
    }

    public void loadAuditStatus() {
        new EnterpriseApi().loadAuditStatus(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleAuditStatus((AuditStatusBean) result);
            }


            public void handleAuditStatus(@NonNull AuditStatusBean bean) {
                if (view != null) {
                    ResultData<AuditStatusBean> result = new ResultData<>();
                    result.setStatusCode("0");
                    result.setData(bean);
                    view.showAddressAudit(result);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // If isValidCode accepts the error, only the throwable reaches
                    // showAddressLoadError; otherwise a ResultData is built, so both success and
                    // failure arrive at showAddressAudit.
                    if (NetworkUtil.isValidCode(statusCode, error)) {
                        view.showAddressLoadError(error);
                    } else {
                        ResultData<AuditStatusBean> result = new ResultData<>();
                        // For example, "000000000002" becomes "-2" while "500" stays "500", each
                        // carrying the server message.
                        if ("000000000002".equals(statusCode)) {
                            result.setStatusCode("-2");
                        } else {
                            result.setStatusCode(statusCode);
                        }
                        result.setMessage(message);
                        view.showAddressAudit(result);
                    }
                }
            }
        });
    }
}

/*
 * Fetches after-sales data for one order line (available types, history, the whole record,
 * wrong-shipment info and detail) and submits or cancels after-sales requests, passing each
 * outcome to the attached AfterSalesView. Every public method creates a fresh API object and an
 * anonymous ApiListener. onSuccess casts the untyped result to the type that request delivers and
 * forwards it. onError sends the status code and message to one of the view's result or failure
 * callbacks. Each callback checks the view field when the response arrives and drops the response
 * if it is null, so requests share no state besides that field.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.AfterSalesApi;
import com.galvobex.api.ReturnApi;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;

import java.util.List;

public class AfterSalesPresenter extends BasePresenter<ResultView.AfterSalesView> {
    public AfterSalesPresenter(ResultView.AfterSalesView view) {
        // The view goes into the field inherited from BasePresenter; every listener below reads
        // that field when its response arrives, not when the request is made.
        this.view = view;
    }

    public void loadAfterSalesTypes(String orderId, String skuId) {
        new AfterSalesApi().queryAfterSalesTypes(orderId, skuId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The unchecked cast assumes queryAfterSalesTypes delivers a List of
                // AfterSalesTypeBean; a result of another type throws ClassCastException inside
                // the listener.
                handleTypes((List<AfterSalesTypeBean>) result);
            }

            public void handleTypes(@NonNull List<AfterSalesTypeBean> data) {
                if (view != null) {
                    view.showAfterSalesTypes(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // The types, history, wrong-ship and detail queries all report failure through
                    // showAfterSalesResult with only the code and message; the throwable is not
                    // passed on.
                    view.showAfterSalesResult(statusCode, message);
                }
            }
        });
    }

    public void loadAfterSalesHistory(String orderId, String skuId) {
        new AfterSalesApi().queryAfterSalesHistory(orderId, skuId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleHistory((List<AfterSalesHistoryBean>) result);
            }

            public void handleHistory(@NonNull List<AfterSalesHistoryBean> data) {
                if (view != null) {
                    view.showAfterSalesHistory(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showAfterSalesResult(statusCode, message);
                }
            }
        });
    }

    public void queryAfterSalesWhole(String orderId, String skuId, int orderRmaId) {
        // orderRmaId is sent as its decimal string, so 1057 becomes "1057" and a negative id keeps
        // its minus sign.
        String param = Integer.toString(orderRmaId);
        new AfterSalesApi().queryAfterSalesWhole(orderId, skuId, param, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleWhole((AfterSalesWholeBean) result);
            }

            public void handleWhole(@NonNull AfterSalesWholeBean data) {
                if (view != null) {
                    view.showAfterSalesWhole(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // Unlike the other queries, a failed whole-record query also hands the
                    // throwable to the view.
                    view.showAfterSalesFailure(statusCode, message, error);
                }
            }
        });
    }

    public void loadWrongShipDetail(String orderId, String skuId) {
        new AfterSalesApi().queryWrongShipInfo(orderId, skuId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleWrongShip((AfterSalesWrongShipBean) result);
            }

            public void handleWrongShip(@NonNull AfterSalesWrongShipBean data) {
                if (view != null) {
                    view.showWrongShipDetail(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showAfterSalesResult(statusCode, message);
                }
            }
        });
    }

    public void queryAfterSalesDetail(String orderId, String skuId) {
        new AfterSalesApi().queryAfterSalesDetail(orderId, skuId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleDetail((AfterSalesDetailBean) result);
            }

            public void handleDetail(@NonNull AfterSalesDetailBean data) {
                if (view != null) {
                    view.showAfterSalesDetail(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.showAfterSalesResult(statusCode, message);
                }
            }
        });
    }

    public void submitAfterSales(AfterSalesSubmitBean bean) {
        new AfterSalesApi().submitAfterSales(bean, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object result) {
                // The string result is cast but not forwarded; a successful submit only tells the
                // view to refresh.
                handleSubmit((String) result);
            }

            public void handleSubmit(@NonNull String data) {
                if (view != null) {
                    view.showAfterSalesRefreshed();
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // A failed submit reaches the view through showAfterSalesSubmitted with the
                    // code and message only.
                    view.showAfterSalesSubmitted(statusCode, message);
                }

            }
        });
    }

    /**
     * orderRmaId is final so the anonymous listener can capture it and report it back to the view
     * alongside the server's reply.
     */
    public void cancelRmaApply(final int orderRmaId, String orderNo) {
        // Calls ReturnApi.cancelRmaApply with the order number; orderRmaId is not sent.
        new ReturnApi().cancelRmaApply(orderNo, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleNote((String) result);
            }

            public void handleNote(@NonNull String data) {
                if (view != null) {
                    view.showAfterSalesCode(orderRmaId, data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    // Cancel failures carry the throwable as well, through
                    // showAfterSalesSubmitFailure.
                    view.showAfterSalesSubmitFailure(statusCode, message, error);
                }
            }
        });
    }
}

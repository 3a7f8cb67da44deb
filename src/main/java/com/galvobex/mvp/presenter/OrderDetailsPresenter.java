package com.galvobex.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.OrderBean;
import com.galvobex.mvp.view.OrderDetailsView;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情：按订单号（和订单状态）查询，详情交给 showOrderDetails。
 */
public class OrderDetailsPresenter extends com.galvobex.mvp.presenter2.BasePresenter<OrderDetailsView, BasePresenter> {

    public OrderDetailsPresenter(OrderDetailsView view, Context context) {
        super(view, context);
    }

    public void getOrderDetails(String orderId) {
        loadOrderDetail(orderId, "");
    }

    public void loadOrderDetail(String orderId, String orderStatus) {
        Map<String, String> param = new HashMap<>();
        param.put("orderStatus", orderStatus);
        param.put("orderId", orderId);
        new OrderClient().loadOrderDetail(new Gson().toJson(param), new ApiListener<OrderBean>() {
            @Override
            public void onSuccess(@NonNull OrderBean order) {
                if (view != null) {
                    view.showOrderDetails(order);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                showRequestError(code, message, throwable);
            }
        });
    }
}

/*
 * Relays order-list loads and exception-replenish refusals from OrderListView to
 * com.galvobex.mvp.presenter.OrderListPresenter. It also maps that model's
 * ResultView.OrderListView callbacks onto view methods. List data can reach the view by two
 * routes: onSuccess3 unwraps a ResultData, and showOrderList passes the data straight through.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.OrderListData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.OrderListView;

public class OrderListPresenter extends BasePresenter<OrderListView ,com.galvobex.mvp.presenter.OrderListPresenter> implements com.galvobex.mvp.presenter.ResultView.OrderListView {


    public OrderListPresenter(com.galvobex.mvp.view.OrderListView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.OrderListPresenter(this);
    }


    public void loadOrderList(String orderState,int pageNumber){
        model.loadOrderList(orderState,pageNumber);
    }

    public void refuseExceptionReplenish(String orderId){
        model.refuseExceptionReplenish(orderId);
    }

    @Override
    public void onSuccess3(ResultData<OrderListData> content) {
        // No status code is checked; getData() is shown as is, and content must be non-null.
        view.showOrderList(content.getData());
    }

    @Override
    public void showOrderListMessage(String info) {
        // The info text is ignored; the view only learns that refreshing has finished.
        view.showRefreshFinished();
    }

    @Override
    public void showOrderListError(String errCode, String msg, Throwable error) {
        // Only msg is shown; errCode and the throwable are dropped.
        view.showMessage(msg);
    }


    @Override
    public void showOrderList(OrderListData data) {
        view.showOrderList(data);
    }

    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);
    }


}

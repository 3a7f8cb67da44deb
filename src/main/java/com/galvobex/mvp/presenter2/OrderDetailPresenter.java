/*
 * Routes order-detail loading to presenter.OrderDetailPresenter and relays the results to
 * OrderView. Only the order and its failures reach the view, through showOrder, onSuccess3,
 * showOrderError and onError2. The other OrderView callbacks have empty bodies, so cancel,
 * confirm, cart, message, notice and the remaining error results are ignored on this screen.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.OrderView;

public class OrderDetailPresenter extends BasePresenter<OrderView ,com.galvobex.mvp.presenter.OrderDetailPresenter> implements com.galvobex.mvp.presenter.ResultView.OrderView {

    public OrderDetailPresenter(com.galvobex.mvp.view.OrderView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.OrderDetailPresenter(this);
    }


    /**
     * Passes position and orderId on to the model's updateOrderStatus.
     */
    public void loadOrderDetail(String position,String orderId){
        model.updateOrderStatus(position,orderId);
    }

    @Override
    public void showOrder(OrderBean bean) {
        view.showOrder(bean);
    }

    @Override
    public void showOrderCanceled(CancelOrderBean res) {
    }

    @Override
    public void showOrderConfirm(ConfirmOrderData data) {
    }

    @Override
    public void showOrderCartAdded(NewCartAddVO res) {
    }

    @Override
    public void showOrderMessage(String info) {
    }

    @Override
    public void showOrderNotice(String id) {
    }

    @Override
    public void showOrderActionError(String errorCode, String msg, Throwable e) {
    }

    @Override
    public void showOrderReceiptError(String errorCode,String msg,Throwable error) {
    }

    @Override
    public void showOrderRefundError(String errorCode,String msg,Throwable error) {
    }

    @Override
    public void showOrderDeleteError(String errorCode,String msg,Throwable error) {
    }



    @Override
    public void showOrderError(String errorCode,String msg,Throwable error) {
        // A load failure is shown through the view's showOrderActionError.
        view.showOrderActionError(errorCode, msg, error);
    }

    @Override
    public void showOrderRefreshed() {

    }



    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);

    }


    @Override
    public void onSuccess3(ResultData<OrderBean> content) {
        // A null reply is skipped, but a non-null one is shown even if its data is null.
        if (content != null) {
            view.showOrder(content.getData());
        }
    }

}

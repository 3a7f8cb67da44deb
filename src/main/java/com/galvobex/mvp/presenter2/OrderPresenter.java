/*
 * Connects an order screen with OrderModel. The public methods pass order numbers and user input
 * to the model. The model was given this presenter as its callback, and it reports back through
 * the ResultView.OrderView methods. Each of those methods hands the result or error straight to
 * the view, sometimes dropping some of the arguments.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CancelOrderBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.OrderModel;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.OrderView;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderView, OrderModel> implements ResultView.OrderView {
    /**
     * Holds the order number from the latest setOrderNo call; in the code shown it is only
     * written, never read.
     */
    String orderNo;

    public OrderPresenter(com.galvobex.mvp.view.OrderView view,Context context){
        super(view,context);
        // Passing this presenter to the model is what makes the overridden callback methods below
        // run when the model reports results.
        model=new OrderModel(this);
    }

    public void loadOrder(String orderno){
        model.loadOrderDetail(orderno);
    }
    public void loadCancelInfo(String orderno){
        model.loadCancelInfo(orderno);
    }

    @Override
    public void onSuccess3(ResultData<OrderBean> data) {
            // Unwraps the ResultData envelope so the view receives the bare OrderBean, the same
            // type showOrder forwards.
            view.showOrder(data.getData());
    }

    @Override
    public void onError2(Throwable throwable) {
            view.onFailure(throwable);
    }

    @Override
    public void showOrder(OrderBean data) {
        view.showOrder(data);
    }

    @Override
    public void showOrderError(String code, String msg, Throwable throwable) {
        // The code and msg are dropped; the view sees only the throwable.
        view.onFailure(throwable);
    }

    @Override
    public void showOrderCartAdded(NewCartAddVO data) {
        view.showOrderCartAdded(data);
    }

    /**
     * Asks the model to add the order's items to the cart. The outcome arrives through
     * showOrderCartAdded.
     */
    public void addToCart(String orderNo){
        model.addToCart(orderNo);
    }

    @Override
    public void showOrderMessage(String message) {
        view.showOrderMessage(message);
    }

    @Override
    public void showOrderConfirm(ConfirmOrderData data) {
        view.showOrderConfirm(data);
    }

    @Override
    public void showOrderActionError(String code, String msg, Throwable throwable) {
        // Only the message text is forwarded; the code and throwable are not passed on.
        view.showOrderAction(msg);
    }

    @Override
    public void showOrderNotice(String message) {
        view.showOrderNotice(message);
    }

    @Override
    public void showOrderReceiptError(String code, String msg, Throwable throwable) {
        view.onError(code, msg, throwable);
    }

    @Override
    public void showOrderRefreshed() {
        view.onRefresh();
    }

    @Override
    public void showOrderRefundError(String code, String msg, Throwable throwable) {
        view.showOrderActionError(code, msg, throwable);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        // The model is recreated if it is null, so the confirm call below is never made on a null
        // model.
        if (model==null){
            model=new OrderModel(this);
        }
        // Each call sends a new confirmation request, even for the same order number.
        model.confirmOrder(orderNo);
    }

    @Override
    public void showOrderCanceled(CancelOrderBean data) {
        view.showOrderCanceled(data);
    }

    @Override
    public void showOrderDeleteError(String code, String msg, Throwable throwable) {
        view.showOrderReceiptError(code, msg, throwable);
    }
    public void submitRefusedReplenish(String orderno, String type, String description, List<RefusedReplenishParams.RefusedProduct> lists){
        // The refused-product list is passed to the model unchanged.
        model.refuseReplenish(orderno,type,description,lists);
    }

    public void delayDelivery(String productIds) {
        model.delayDelivery(productIds);
    }
}

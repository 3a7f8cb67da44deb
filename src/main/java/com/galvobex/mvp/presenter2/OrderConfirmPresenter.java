/*
 * Connects the confirm-order screen (ConfirmOrderView) to
 * com.galvobex.mvp.presenter.OrderPresenter. Public methods forward user actions to that model,
 * and the ResultView.OrderListPageView callbacks the model makes are relayed to matching view
 * methods. setOrderNo records the order id before it starts the load, so showOrderPageConfirm can
 * pass that id back with the loaded data. The model is created in the constructor with this
 * presenter as its callback target.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.OrderListData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.ConfirmOrderView;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

public class OrderConfirmPresenter extends BasePresenter<ConfirmOrderView ,com.galvobex.mvp.presenter.OrderPresenter> implements com.galvobex.mvp.presenter.ResultView.OrderListPageView {

    /**
     * Holds the last id given to setOrderNo. showOrderPageConfirm sends it back with the data, so
     * if setOrderNo("A") and then setOrderNo("B") run before the first response arrives, both
     * responses are shown with "B".
     */
    private String pendingOrderId;

    public OrderConfirmPresenter(com.galvobex.mvp.view.ConfirmOrderView view, Context context) {
        super(view, context);
        // The model gets this presenter as its listener, so its results come back through the
        // overrides below.
        model = new com.galvobex.mvp.presenter.OrderPresenter(this);
    }

    public void getOrderList(String orderStatus, Integer page) {
        model.getOrderList(orderStatus,page);
    }

    public void getOrderListWithFilter(String status,Integer page,String search) {
        model.getOrderListWithFilter(status,page,search);
    }

    /**
     * Asks the model to add the order's items to the cart.
     */
    public void addToCart(String orderId) {
        model.addToCart(orderId);
    }

    public void setOrderNo(String orderId) {
        pendingOrderId = orderId;
        // Recreates the model if it is null before loading. The other forwarding methods do not
        // check for null and assume the model exists.
        if(model == null){
            model = new com.galvobex.mvp.presenter.OrderPresenter(this);
        }
        model.loadConfirmOrder(orderId);
    }

    /**
     * These parameters go to the model's cancelOrder in the same order.
     */
    public void cancelOrder(String lossReason, String remark, String orderNo) {
        model.cancelOrder(lossReason, remark, orderNo);
    }

    public void confirmCancel(String orderNo, String productIds, String productNums) {
        model.confirmCancel(orderNo, productIds, productNums);
    }

    public void delayDelivery(String orderNo) {
        model.delayDelivery(orderNo);
    }

    public void submitRefusedReplenish(String refuseOnePauseReasonParams, String lossReason, String remark, List<RefusedReplenishParams.RefusedProduct> list){
        // The arguments are passed to the model positionally, in the same order as received.
        model.refuseReplenish(refuseOnePauseReasonParams, lossReason, remark, list);
    }

    /**
     * Apart from showOrderPageConfirm, these relays call view without a null check, so the view
     * must still be attached when the model calls back.
     */
    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);
    }

    @Override
    public void showOrderPageRefreshed() {
        view.onRefresh();
    }

    @Override
    public void showOrderPageActionError(String errorCode,String msg,Throwable error) {
        view.showSubmitOrderError(errorCode, msg,error);
    }

    @Override
    public void showOrderPageLoaded() {
        view.showCompleted();
    }

    @Override
    public void showOrderPageReceiptError(String errorCode,String msg,Throwable error) {
        view.showSubmitError(errorCode,msg,error);
    }

    /**
     * Does nothing; list pages reach the view only through showOrderPage.
     */
    @Override
    public void onSuccess3(ResultData<OrderListData> content) {
    }

    @Override
    public void showOrderPage(OrderListData data) {
        view.showOrderList(data);
    }

    @Override
    public void showOrderPageError(String errorCode, String msg, Throwable error) {
        // Only errorCode and msg reach the view; the throwable is dropped.
        view.showSubmitNotice(errorCode,msg);
    }

    @Override
    public void showOrderPageObject(Object res) {
        view.showSubmitted(res);
    }

    @Override
    public void showOrderPageRefundError(String errorCode,String msg,Throwable error) {
        view.showConfirmError(errorCode,msg,error);
    }

    @Override
    public void showOrderPageConfirm(ConfirmOrderData data) {
        // This is the only relay here that tolerates a cleared view; it passes pendingOrderId
        // along with the data.
        if(view != null){
            view.showConfirmOrder(data,pendingOrderId);
        }
    }

    @Override
    public void showOrderPageCartAdded(NewCartAddVO res) {
        view.showCartAdded(res);
    }

    @Override
    public void showOrderPageMessage(String info) {
        view.showDeleteMessage(info);
    }

    @Override
    public void showOrderPageNotice(String title) {
        view.showSubmitWarning(title);
    }

    @Override
    public void showOrderPageDeleteError(String errorCode,String msg,Throwable error) {
        view.showSubmitWarningError(errorCode,msg,error);
    }


}

/*
 * Sits between the after-sales screen and an inner presenter of the same simple name, which is
 * held as model. The public methods pass order numbers, pool numbers, tags and beans straight to
 * that model. The ResultView.AfterSalesView callbacks forward each result, code or error to a
 * matching view method, often under a different name. It keeps no state beyond the view and model
 * it was built with.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.AfterSalesView;

import java.util.List;

/**
 * 售后主页面
 */
public class AfterSalesPresenter extends BasePresenter<AfterSalesView, com.galvobex.mvp.presenter.AfterSalesPresenter>
        implements ResultView.AfterSalesView {

    /**
     * The view type and the model type share simple names with this class and its ResultView
     * interface, so both are written fully qualified. The model is built with this presenter,
     * which implements the callbacks below.
     */
    public AfterSalesPresenter(com.galvobex.mvp.view.AfterSalesView afterSalesView, Context context) {
        super(afterSalesView, context);
        model = new com.galvobex.mvp.presenter.AfterSalesPresenter(this);
    }

    /**
     * Loads the after-sales detail for one order and pool number; it reaches the view through
     * showAfterSalesDetail.
     */
    public void queryAfterSalesDetail(String orderNo, String poolNo) {
        model.queryAfterSalesDetail(orderNo, poolNo);
    }

    /**
     * The matching callback for a list of past records is showAfterSalesHistory, which hands the
     * list to the view unchanged.
     */
    public void loadAfterSalesHistory(String orderNo, String poolNo) {
        model.loadAfterSalesHistory(orderNo, poolNo);
    }

    /**
     * loadWrongShipDetail loads the wrong-shipment detail; queryAfterSalesWhole, which also takes a
     * type, loads the AfterSalesWholeBean shown through showAfterSalesWhole.
     */
    public void loadWrongShipDetail(String orderNo, String poolNo) {
        model.loadWrongShipDetail(orderNo, poolNo);
    }

    public void queryAfterSalesWhole(String orderNo, String poolNo, int type) {
        model.queryAfterSalesWhole(orderNo, poolNo, type);
    }

    /**
     * The int tag goes to the model as is. showAfterSalesCode likewise hands a tag and a code
     * together to the view.
     */
    public void cancelRmaApply(int tag, String orderNo) {
        model.cancelRmaApply(tag, orderNo);
    }

    /**
     * Submit-style results have their own callbacks, showAfterSalesSubmitted and
     * showAfterSalesSubmitFailure. These map to the view's action message and action error methods
     * rather than to the load message and error methods.
     */
    public void submitAfterSales(AfterSalesSubmitBean bean) {
        model.submitAfterSales(bean);
    }

    /**
     * Loads the available after-sales types for the order.
     */
    public void loadAfterSalesTypes(String orderNo, String poolNo) {
        model.loadAfterSalesTypes(orderNo, poolNo);
    }

    @Override
    public void showAfterSalesTypes(List<AfterSalesTypeBean> types) {
        view.showAfterSalesTypes(types);
    }

    /**
     * Load-side codes and messages go to showAfterSalesMessage, kept apart from the action
     * messages used by showAfterSalesSubmitted.
     */
    @Override
    public void showAfterSalesResult(String code, String message) {
        view.showAfterSalesMessage(code, message);
    }

    @Override
    public void showWrongShipDetail(AfterSalesWrongShipBean detail) {
        view.showWrongShip(detail);
    }

    @Override
    public void showAfterSalesHistory(List<AfterSalesHistoryBean> histories) {
        view.showAfterSalesHistory(histories);
    }

    @Override
    public void showAfterSalesWhole(AfterSalesWholeBean wholeBean) {
        view.showAfterSalesWhole(wholeBean);
    }

    @Override
    public void showAfterSalesFailure(String code, String message, Throwable e) {
        view.showAfterSalesError(code, message, e);
    }

    @Override
    public void showAfterSalesDetail(AfterSalesDetailBean detail) {
        view.showAfterSalesDetail(detail);
    }

    /**
     * A refresh signal carries no data, so the view is told to show its empty state.
     */
    @Override
    public void showAfterSalesRefreshed() {
        view.showEmptyState();
    }

    @Override
    public void showAfterSalesSubmitted(String code, String message) {
        view.showAfterSalesActionMessage(code, message);
    }

    @Override
    public void showAfterSalesCode(int tag, String code) {
        view.showAfterSalesCode(tag, code);
    }

    @Override
    public void showAfterSalesSubmitFailure(String code, String message, Throwable e) {
        view.showAfterSalesActionError(code, message, e);
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {

    }
}

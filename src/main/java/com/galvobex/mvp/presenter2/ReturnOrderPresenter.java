/*
 * Connects the return-order screens to ReturnPresenter. The public load and submit methods pass
 * their arguments straight to the model. The model reports back through the ResultView.ReturnView
 * callbacks, and each callback forwards to exactly one ReturnView method. Several callbacks
 * forward to a view method with a different name, so adding a result type means pairing the
 * callback and the view method by hand. None of the callbacks checks view for null, so the view
 * must still be set whenever the model reports back.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.ReturnBankBean;
import com.galvobex.data.ChildOrderIdData;
import com.galvobex.data.ExpressData;
import com.galvobex.data.ExpressLogData;
import com.galvobex.data.ReasonData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ReturnDetialData;
import com.galvobex.data.ReturnListData;
import com.galvobex.data.ReturnLogisticsData;
import com.galvobex.data.RmaCountsData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.presenter.ReturnPresenter;
import com.galvobex.mvp.view.ReturnView;

import java.util.ArrayList;

/**
 * 功能:商品退货Presenter
 */

public class ReturnOrderPresenter extends BasePresenter<ReturnView, ReturnPresenter>
        implements ResultView.ReturnView {

    public ReturnOrderPresenter(com.galvobex.mvp.view.ReturnView view, Context context) {
        super(view, context);
        // The model is given this presenter, and that is how its results reach the show callbacks
        // below.
        this.model = new ReturnPresenter(this);
    }

    /**
     * Each public method here delegates to the model method of the same name; the parameter names
     * here do not always match the model's.
     */
    public void loadReturnList(String page) {
        // page is passed as a string and is not parsed or checked here.
        this.model.loadReturnList(page);
    }

    public void loadReturnDetail(String startTime, String endTime) {
        // The start and end times go to the model in that order.
        this.model.loadReturnDetail(startTime, endTime);
    }

    public void cancelReturn(String id) {
        this.model.cancelReturn(id);
    }

    public void loadExpressCompanies() {
        this.model.loadExpressCompanies();
    }

    public void loadChildOrderIds(String id) {
        this.model.loadChildOrderIds(id);
    }

    public void loadReturnReasons(String id) {
        this.model.loadReturnReasons(id);
    }

    public void loadRmaCounts(String id) {
        this.model.loadRmaCounts(id);
    }

    public void submitReturn(String orderId, String childOrderId,
                             String productCode, String barcode,
                             String rmaReason, String rmaInstructions,
                             String customerName, String customerMobile,
                             String rmaType, String provinceName,
                             String cityName, String districtName) {
        // The twelve arguments go to the model in the declared order. Because they are all
        // strings, swapping two at a call site is not caught by the compiler.
        this.model.submitReturn(orderId, childOrderId, productCode, barcode, rmaReason, rmaInstructions, customerName, customerMobile, rmaType, provinceName, cityName, districtName);
    }

    public void submitReturnRequest(String orderId, String childOrderId,
                                 String productCode, String barcode,
                                 String rmaReason, String rmaInstructions,
                                 String customerName, String customerMobile,
                                 String rmaType, String provinceName,
                                 String cityName, String districtName,
                                 String rmaImg1, String rmaImg2, String rmaImg3,
                                 String expressCompanyId, String expressNo,
                                 String customerBankName, String customerBankUserName,
                                 String customerBankNo, String rmaSumMoney,
                                 String rmaRemark,
                                 Integer logisticsSelect, String logisticsRemark) {
        // Adds image, express, bank, amount and logistics fields to the twelve that submitReturn
        // takes. rmaSumMoney travels as a string and logisticsSelect as a nullable Integer, both
        // unchanged.
        this.model.submitReturnRequest(orderId, childOrderId, productCode, barcode, rmaReason, rmaInstructions, customerName, customerMobile, rmaType, provinceName, cityName, districtName, rmaImg1, rmaImg2, rmaImg3, expressCompanyId, expressNo, customerBankName, customerBankUserName, customerBankNo, rmaSumMoney, rmaRemark, logisticsSelect, logisticsRemark);
    }

    public void submitExpressInfo(String expressId, String expressNo,
                               String rmaId,
                               String expressProdRemark,
                               String expressImg1, String expressImg2, String expressImg3) {
        // rmaId ties the express number and images to an existing return.
        this.model.submitExpressInfo(expressId, expressNo, rmaId, expressProdRemark, expressImg1, expressImg2, expressImg3);
    }

    public void loadExpressLogs(String bankName, String bankUserName,
                             String bankNo, String rmaId,
                             String rmaReason) {
        // The bank fields and the reason are passed through as given; the results come back
        // through showExpressLogs.
        this.model.loadExpressLogs(bankName, bankUserName, bankNo, rmaId, rmaReason);
    }

    public void loadReturnLogistics(String id) {
        this.model.loadReturnLogistics(id);
    }

    public void loadReturnBank(String id) {
        this.model.loadReturnBank(id);
    }

    @Override
    public void showReturnList(ArrayList<ReturnListData> returnListDatas) {
        this.view.showReturnList(returnListDatas);
    }

    @Override
    public void showCancelError(String code, String message, Throwable error) {
        // Cancel errors reach the view as showReturnCancelError, with the code, message and
        // throwable intact.
        this.view.showReturnCancelError(code, message, error);
    }

    @Override
    public void showReturnDetail(ReturnDetialData returnDetialData) {
        this.view.showReturnDetail(returnDetialData);
    }

    @Override
    public void showConfirmError(String code, String message, Throwable error) {
        this.view.showReturnConfirmError(code, message, error);
    }

    @Override
    public void showReturnResult(String statusCode) {
        // A submit status code is shown through showReturnHint, while showReturnStatus uses
        // showReturnTip.
        this.view.showReturnHint(statusCode);
    }

    @Override
    public void showSubmitError(String code, String message, Throwable error) {
        this.view.showReturnSubmitError(code, message, error);
    }

    @Override
    public void showExpressList(ArrayList<ExpressData> countList) {
        this.view.showExpresses(countList);
    }

    @Override
    public void showLogisticsError(String code, String message, Throwable error) {
        // Logistics errors are mapped to showReturnReceiveError.
        this.view.showReturnReceiveError(code, message, error);
    }

    @Override
    public void showReturnReasons(ArrayList<ReasonData> reasonList) {
        this.view.showReasons(reasonList);
    }

    @Override
    public void showReturnError(String code, String message, Throwable error) {
        this.view.showReturnError(code, message, error);
    }

    @Override
    public void showReturnNotice(String description) {
        this.view.showReturnNotice(description);
    }

    @Override
    public void showReturnCountError(String code, String message, Throwable error) {
        // Count errors are mapped to showReasonError, which the view shares with no other callback
        // here.
        this.view.showReasonError(code, message, error);
    }

    @Override
    public void showChildOrderIds(ArrayList<ChildOrderIdData> childOrderIdDatas) {
        this.view.showChildOrderIds(childOrderIdDatas);
    }

    @Override
    public void showReturnStatusError(String code, String message, Throwable error) {
        // Status errors are mapped to showReturnSaveError.
        this.view.showReturnSaveError(code, message, error);
    }

    @Override
    public void showRmaCounts(ArrayList<RmaCountsData> rmaCountsDatas) {
        this.view.showRmaCounts(rmaCountsDatas);
    }

    @Override
    public void showRecallError(String code, String message, Throwable error) {
        // Recall errors are mapped to showReturnRefundError.
        this.view.showReturnRefundError(code, message, error);
    }

    @Override
    public void showReturnMessage(String message) {
        this.view.showMessage(message);
    }

    @Override
    public void showRefreshError(String code, String message, Throwable error) {
        // Refresh errors are mapped to showReturnLoadError.
        this.view.showReturnLoadError(code, message, error);
    }

    @Override
    public void showReturnStatus(String statusCode) {
        // The status code is shown through showReturnTip.
        this.view.showReturnTip(statusCode);
    }

    @Override
    public void showUploadError(String code, String message, Throwable error) {
        this.view.showReturnUploadError(code, message, error);
    }

    @Override
    public void showExpressLogs(ArrayList<ExpressLogData> expressLogDatas) {
        this.view.showExpressLogs(expressLogDatas);
    }

    @Override
    public void showDeleteError(String code, String message, Throwable error) {
        // Delete errors are mapped to showReturnModifyError.
        this.view.showReturnModifyError(code, message, error);
    }

    @Override
    public void showReturnLogistics(ReturnLogisticsData returnLogisticsData) {
        this.view.showReturnLogistics(returnLogisticsData);
    }

    @Override
    public void showReturnActionError(String statusCode, String message, Throwable error) {
        this.view.showReturnActionError(statusCode, message, error);
    }

    @Override
    public void showReturnBank(ReturnBankBean returnBankBean) {
        this.view.showReturnBank(returnBankBean);
    }

    @Override
    public void showReturnResultError(String statusCode, String message, Throwable error) {
        // Result errors are mapped to showExpressError and keep the status code as the first
        // argument.
        this.view.showExpressError(statusCode, message, error);
    }

    /**
     * Nothing reaches the view through onSuccess3 or onError2; every result uses one of the
     * specific callbacks above.
     */
    @Override
    public void onSuccess3(ResultData data) {
    }

    @Override
    public void onError2(Throwable e) {
    }
}

/*
 * Drives the complaint screen. The public methods forward order or complaint ids and an order type
 * to the inner ComplaintPresenter model. The ResultView.ComplaintView callbacks pass detail beans,
 * refresh signals, close and reply notices, and errors back to the view. It holds no state of its
 * own.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.ComplaintView;

import java.util.ArrayList;

/**
 * 投诉主页
 */
public class ComplaintPresenter extends BasePresenter<ComplaintView, com.galvobex.mvp.presenter.ComplaintPresenter>
        implements ResultView.ComplaintView {

    public ComplaintPresenter(com.galvobex.mvp.view.ComplaintView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.ComplaintPresenter(this);
    }

    /**
     * Maps to the model's loadComplaintDetail, while the method below maps to
     * loadComplaintDetailData. Their results have separate callbacks, taking ComplaintDetialBean
     * and ComplaintDetailData.
     */
    public void loadComplaints(String id, int orderType) {
        model.loadComplaintDetail(id, orderType);
    }

    public void loadComplaintDetail(String orderNo, int orderType) {
        model.loadComplaintDetailData(orderNo, orderType);
    }

    /**
     * The picture list, text, reason id and order type are passed to the model as given; the list
     * is not copied here.
     */
    public void submitComplaint(String orderNo, ArrayList<String> pictureList, String data, int reasonId, int orderType) {
        model.submitComplaint(orderNo, pictureList, data, reasonId, orderType);
    }

    /**
     * handleComplaint cancels a complaint and confirmComplaint marks it as satisfied through the
     * model's updateComplaint, each passing the type through.
     */
    public void handleComplaint(String complaintId, int type) {
        model.cancelComplaint(complaintId, type);
    }

    public void confirmComplaint(String compliantId, int type) {
        model.updateComplaint(compliantId, type);
    }

    @Override
    public void showComplaintDetail(ComplaintDetialBean detial) {
        view.showComplaintDetail(detial);
    }

    @Override
    public void showComplaintDetailData(ComplaintDetailData detailData) {
        view.showComplaintDetailData(detailData);
    }

    /**
     * A successful submit carries no payload, so the view only refreshes.
     */
    @Override
    public void showComplaintSubmitted() {
        view.onRefresh();
    }

    /**
     * A failed submit or load is forwarded to the view. Reply errors arrive through
     * showComplaintReplyError.
     */
    @Override
    public void showComplaintError(String code, String message, Throwable e) {
        view.showComplaintError(code, message, e);
    }

    @Override
    public void showComplaintReplied() {
        view.showComplaintReplied();
    }

    /**
     * Reply errors reuse the view's showComplaintError, so the view receives them exactly as it
     * receives submit or load errors.
     */
    @Override
    public void showComplaintReplyError(String code, String message, Throwable e) {
        view.showComplaintError(code, message, e);
    }

    @Override
    public void showComplaintClosed() {
        view.showComplaintClosed();
    }

    @Override
    public void onSuccess3(ResultData result) {

    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}

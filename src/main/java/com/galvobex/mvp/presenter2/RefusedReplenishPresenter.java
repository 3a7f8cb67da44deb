/*
 * Submits a refused-replenishment request through the same-named model class in the presenter
 * package, which is why that class is fully qualified. The ActionView outcome is mapped onto a
 * TaskView: success refreshes it, and failures pass on code, message and error.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.TaskView;
import com.galvobex.request.RefusedReplenishParams;

import java.util.List;

/**
 * 功能:拒绝补货Presenter
 */

public class RefusedReplenishPresenter extends BasePresenter<TaskView, com.galvobex.mvp.presenter.RefusedReplenishPresenter>
        implements ResultView.ActionView {

    public RefusedReplenishPresenter(TaskView view, Context context) {
        super(view, context);
        this.model = new com.galvobex.mvp.presenter.RefusedReplenishPresenter(this);
    }

    /**
     * 拒绝补货
     * @param childOrderId
     * @param reason
     * @param description
     * @param products
     */
    public void submitRefused(String orderId, String childOrderId, String reason, String description, List<RefusedReplenishParams.RefusedProduct> products) {
        // The product list and the order id, child order id, reason and description are forwarded
        // unchanged.
        this.model.refuseReplenish(orderId, childOrderId, reason, description, products);
    }

    @Override
    public void onError2(Throwable e) {
        this.view.onFailure(e);
    }

    @Override
    public void showActionDone() {
        // A completed refusal makes the task view reload instead of showing a message.
        this.view.onRefresh();
    }

    @Override
    public void showActionError(String statusCode, String message, Throwable error) {
        this.view.showTaskError(statusCode, message, error);
    }

    @Override
    public void onSuccess3(ResultData data) {
    }
}

/*
 * Backs order submission. It forwards submit, qualification and audit-status requests to
 * OrderPresenter2, and that model reports back through the ResultView.AddressView callbacks, which
 * this class forwards to an AuditView. When an address list arrives, exactly one address, or null,
 * is chosen for display. The callbacks use the view without null checks. destroy clears the cached
 * address list and releases requestManager if it is set.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.PayManager;
import com.galvobex.mvp.presenter.OrderPresenter2;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.AuditView;
import com.galvobex.request.SubmitYiqigouOrderParams;

import java.util.List;

/**
 * 功能:提交订单Presenter
 */

public class SubmitOrderPresenter extends BasePresenter<AuditView, OrderPresenter2>
        implements ResultView.AddressView {

    /**
     * Holds the last address list received in onSuccess3; it is cleared in destroy.
     */
    private List<AddressTempBean> addressList;
    private PayManager requestManager;

    public SubmitOrderPresenter(AuditView view, Context context) {
        super(view, context);
        model = new OrderPresenter2(this);
    }

    /**
     * 提交订单
     *
     * @param orderJson
     */
    public void submitOrder(String orderJson) {
        model.submitOrder(orderJson);
    }

    /**
     * 提交易企购订单
     *
     * @param params
     */
    public void submitYiqigou(SubmitYiqigouOrderParams params) {
        model.submitYiqigouOrder(params);
    }

    @Override
    public void showQualification(CheckQualificationBean result) {
        view.showQualification(result);
    }

    @Override
    public void showAddressAudit(ResultData<AuditStatusBean> result) {
        if (result != null) {
            // "0" shows the audit data, "-2" goes to onResult, and any other code shows the
            // message; a null result shows a null notice.
            if ("0".equals(result.getStatusCode())) {
                view.showAuditStatus(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else {
                view.showAuditNotice(result.getMessage());
            }
        } else {
            view.showAuditNotice(null);
        }
    }

    @Override
    public void onSuccess3(ResultData<List<AddressTempBean>> result) {
        this.addressList = result.getData();
        // The first address whose getDefaultAddress() is 1 is shown and the method returns. For
        // example, with three addresses flagged 0, 1 and 1, the second one is shown.
        if (addressList != null && addressList.size() > 0) {
            for (AddressTempBean b : result.getData()) {
                if (b.getDefaultAddress() == 1) {
                    view.showAddress(b);
                    return;
                }
            }
        }
        // With no default address, a null or empty list shows null and otherwise the first entry
        // is shown. result itself must not be null, because getData is called on it first.
        if (addressList == null || addressList.size() == 0) {
            view.showAddress((AddressTempBean) null);
        } else {
            view.showAddress(addressList.get(0));
        }

    }

    @Override
    public void showSubmitOrder(SubmitOrderData result) {
        view.showSubmitOrder(result);
    }

    @Override
    public void showAddressLoadError(Throwable error) {
        // A load failure shows a null audit notice, and the throwable is dropped.
        view.showAuditNotice(null);
    }

    /**
     * The status code is sent to two view methods, first alone as a plain message and then with
     * the message and error.
     */
    @Override
    public void showAddressError(String code, String message, Throwable error) {
        view.showMessage(code);
        view.showAuditError(code, message, error);
    }

    @Override
    public void showAddressResult(String code, String message) {
        view.showAuditMessage(code, message);
    }

    @Override
    public void showAddressSaveError(String code, String message, Throwable error) {
        view.showAuditActionError(code, message, error);
    }

    @Override
    public void showAddressDeleteError(String code, String message, Throwable error) {
        // Delete errors use the same showAuditError as showAddressError, but without the extra
        // showMessage call.
        view.showAuditError(code, message, error);
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }


    @Override
    public void destroy() {
        super.destroy();
        addressList = null;
        // requestManager is released only when it is non-null.
        if (requestManager != null) {
            requestManager.release();
        }
    }

    public void checkQualification() {
        model.checkQualification();
    }

    public void loadAuditStatus() {
        model.loadAuditStatus();
    }
}

/*
 * Callbacks a screen implements to receive audit status, order submission, qualification check and
 * address results, with messages and errors reported through separate methods.
 */
package com.galvobex.mvp.view;

import android.support.annotation.NonNull;

import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.data.SubmitOrderData;

public interface AuditView extends BaseView {
    void showAuditStatus(AuditStatusBean data);

    void showSubmitOrder(SubmitOrderData data);

    void showAuditMessage(String code, String message);

    void showQualification(CheckQualificationBean data);

    /**
     * Both error callbacks mark the throwable as non-null, so implementations need no null check
     * on it.
     */
    void showAuditError(String code, String msg, @NonNull Throwable throwable);

    void showAddress(AddressTempBean data);

    void showAuditNotice(String message);

    void showMessage(String message);

    void showAuditActionError(String code, String msg, @NonNull Throwable throwable);
}

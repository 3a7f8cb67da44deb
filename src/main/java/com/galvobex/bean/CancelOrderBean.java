/*
 * Carries four string fields that describe an order cancellation, each marked @Expose for Gson,
 * with plain getters and setters that return null for anything unset.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class CancelOrderBean {
    @Expose
    private String cancelResult;
    @Expose
    private String cancelTime;
    @Expose
    private String cancelReasonValue;
    /**
     * otherCancelReason is a separate free-text field next to cancelReasonValue; nothing in this
     * bean links the two or checks them against each other.
     */
    @Expose
    private String otherCancelReason;

    public String getCancelResult() {
        return cancelResult;
    }

    public void setCancelResult(String cancelResult) {
        this.cancelResult = cancelResult;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReasonValue() {
        return cancelReasonValue;
    }

    public void setCancelReasonValue(String cancelReasonValue) {
        this.cancelReasonValue = cancelReasonValue;
    }

    public String getOtherCancelReason() {
        return otherCancelReason;
    }

    public void setOtherCancelReason(String otherCancelReason) {
        this.otherCancelReason = otherCancelReason;
    }
}

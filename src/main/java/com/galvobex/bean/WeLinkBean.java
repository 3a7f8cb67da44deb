/*
 * Holds amount, rate, level and status fields read by Gson, all as strings except a boxed Integer
 * apply status. Every getter substitutes a default for null: an empty string for text and zero for
 * the status. UI code can therefore show the values without null checks, though this also hides
 * whether the server sent them.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WeLinkBean implements Serializable {

    //申请状态
    @Expose
    private Integer applyStatus;
    @Expose
    private String wydUserStatus;
    /**
     * Amounts stay as text, so callers that parse them must cope with the empty string returned
     * for missing values.
     */
    @Expose
    private String remainAmount;
    @Expose
    private String creditLevel;
    @Expose
    private String usedAmount;
    @Expose
    private String creditApr;
    @Expose
    private String sellerCodes;
    @Expose
    private String creditAmt;

    public Integer getApplyStatus() {
        // Null becomes 0 here, so a missing status and an explicit 0 read the same. Despite the
        // boxed return type, this getter never yields null.
        return applyStatus == null ? 0 : applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreditAmt() {
        return creditAmt == null ? "" : creditAmt;
    }

    public void setCreditAmt(String creditAmt) {
        this.creditAmt = creditAmt;
    }

    public String getCreditApr() {
        return creditApr == null ? "" : creditApr;
    }

    public void setCreditApr(String creditApr) {
        this.creditApr = creditApr;
    }

    public String getCreditLevel() {
        return creditLevel == null ? "" : creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getRemainAmount() {
        return remainAmount == null ? "" : remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getSellerCodes() {
        return sellerCodes == null ? "" : sellerCodes;
    }

    public void setSellerCodes(String sellerCodes) {
        this.sellerCodes = sellerCodes;
    }

    public String getUsedAmount() {
        return usedAmount == null ? "" : usedAmount;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    public String getWydUserStatus() {
        return wydUserStatus == null ? "" : wydUserStatus;
    }

    public void setWydUserStatus(String wydUserStatus) {
        this.wydUserStatus = wydUserStatus;
    }
}

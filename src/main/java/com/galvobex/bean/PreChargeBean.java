/*
 * Holds one pre-charge record as read from JSON with Gson: account and enterprise ids, the
 * requested and actual charge amounts, a status code, a deal sequence number and a type. Getters
 * return fields as stored, so absent numbers read as 0 or 0.0 and absent strings as null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class PreChargeBean {

    @Expose
    private int accountEnterprise;
    @Expose
    private int accountId;
    /**
     * Amounts are doubles and carry binary rounding, so round them before showing or comparing.
     */
    @Expose
    private double actualChargeAmount;
    @Expose
    private double chargeAmount;
    /**
     * Primitive int, so a missing status reads as 0.
     */
    @Expose
    private int chargeStatus;
    @Expose
    private String dealSeqNo;
    @Expose
    private String type;

    public int getAccountEnterprise() {
        return accountEnterprise;
    }

    public void setAccountEnterprise(int accountEnterprise) {
        this.accountEnterprise = accountEnterprise;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public double getActualChargeAmount() {
        return actualChargeAmount;
    }

    public void setActualChargeAmount(double actualChargeAmount) {
        this.actualChargeAmount = actualChargeAmount;
    }

    public double getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getDealSeqNo() {
        return dealSeqNo;
    }

    public void setDealSeqNo(String dealSeqNo) {
        this.dealSeqNo = dealSeqNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

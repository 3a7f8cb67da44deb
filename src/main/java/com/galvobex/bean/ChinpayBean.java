/*
 * Holds the eighteen string parameters of a Chinpay payment request, covering transaction type,
 * dates and times, merchant and order numbers, amount, split settings, business and access types,
 * bank institution, two URLs, version and signature. The fields keep capitalised names while the
 * accessors follow bean naming. toString lists every field in declaration order.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class ChinpayBean implements Serializable {

    /**
     * Every field is a String, including OrderAmt and the date and time values, so whoever fills
     * them in must apply any numeric or format rules.
     */
    private String TranType;
    private String TranDate;
    private String SplitMethod;
    private String CurryNo;
    private String MerOrderNo;
    private String OrderAmt;
    /**
     * Signature is stored exactly as given; nothing in this bean computes it or checks it against
     * the other fields.
     */
    private String Signature;
    private String CommodityMsg;
    private String BusiType;
    private String MerBgUrl;
    private String AccessType;
    private String MerSplitMsg;
    private String BankInstNo;
    private String MerId;
    private String TranTime;
    private String SplitType;
    private String Version;
    private String MerPageUrl;

    /**
     * Concatenates all eighteen fields in declaration order, each wrapped in single quotes. A null
     * field prints as the text null, and Signature is included like the rest.
     */
    @Override
    public String toString() {
        return "ChinpayBean{" +
                "TranType='" + TranType + '\'' +
                ", TranDate='" + TranDate + '\'' +
                ", SplitMethod='" + SplitMethod + '\'' +
                ", CurryNo='" + CurryNo + '\'' +
                ", MerOrderNo='" + MerOrderNo + '\'' +
                ", OrderAmt='" + OrderAmt + '\'' +
                ", Signature='" + Signature + '\'' +
                ", CommodityMsg='" + CommodityMsg + '\'' +
                ", BusiType='" + BusiType + '\'' +
                ", MerBgUrl='" + MerBgUrl + '\'' +
                ", AccessType='" + AccessType + '\'' +
                ", MerSplitMsg='" + MerSplitMsg + '\'' +
                ", BankInstNo='" + BankInstNo + '\'' +
                ", MerId='" + MerId + '\'' +
                ", TranTime='" + TranTime + '\'' +
                ", SplitType='" + SplitType + '\'' +
                ", Version='" + Version + '\'' +
                ", MerPageUrl='" + MerPageUrl + '\'' +
                '}';
    }

    /**
     * Getters return fields exactly as stored, with no empty-string fallback, so unset values come
     * back as null.
     */
    public String getTranType() {
        return TranType;
    }

    /**
     * Parameters are lower-camel while the fields start with a capital letter, so plain assignment
     * reaches the field without this; a parameter spelled exactly like a field would shadow it.
     */
    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String tranDate) {
        TranDate = tranDate;
    }

    public String getSplitMethod() {
        return SplitMethod;
    }

    public void setSplitMethod(String splitMethod) {
        SplitMethod = splitMethod;
    }

    public String getCurryNo() {
        return CurryNo;
    }

    public void setCurryNo(String curryNo) {
        CurryNo = curryNo;
    }

    public String getMerOrderNo() {
        return MerOrderNo;
    }

    public void setMerOrderNo(String merOrderNo) {
        MerOrderNo = merOrderNo;
    }

    public String getOrderAmt() {
        return OrderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        OrderAmt = orderAmt;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getCommodityMsg() {
        return CommodityMsg;
    }

    public void setCommodityMsg(String commodityMsg) {
        CommodityMsg = commodityMsg;
    }

    public String getBusiType() {
        return BusiType;
    }

    public void setBusiType(String busiType) {
        BusiType = busiType;
    }

    public String getMerBgUrl() {
        return MerBgUrl;
    }

    public void setMerBgUrl(String merBgUrl) {
        MerBgUrl = merBgUrl;
    }

    public String getAccessType() {
        return AccessType;
    }

    public void setAccessType(String accessType) {
        AccessType = accessType;
    }

    public String getMerSplitMsg() {
        return MerSplitMsg;
    }

    public void setMerSplitMsg(String merSplitMsg) {
        MerSplitMsg = merSplitMsg;
    }

    public String getBankInstNo() {
        return BankInstNo;
    }

    public void setBankInstNo(String bankInstNo) {
        BankInstNo = bankInstNo;
    }

    public String getMerId() {
        return MerId;
    }

    public void setMerId(String merId) {
        MerId = merId;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String tranTime) {
        TranTime = tranTime;
    }

    public String getSplitType() {
        return SplitType;
    }

    public void setSplitType(String splitType) {
        SplitType = splitType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getMerPageUrl() {
        return MerPageUrl;
    }

    public void setMerPageUrl(String merPageUrl) {
        MerPageUrl = merPageUrl;
    }
}

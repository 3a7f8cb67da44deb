/*
 * Describes one payment option as read from JSON with Gson: ids, type and status codes, a display
 * name, descriptions and a picture URL, plus holder details and explanation texts. Several getters
 * turn null into an empty string, and firstPay into false, so views can show or test them without
 * null checks. The remaining getters return the stored value, which can be null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PayTypeInfoBean implements Serializable {

    @Expose
    private String payTypeDesc;
    /**
     * Primitive int, so a missing status reads as 0.
     */
    @Expose
    private int payTypeStatus;
    @Expose
    private int payTypeId;
    @Expose
    private int payType;
    @Expose
    private String payName;
    @Expose
    private String picUrl;
    @Expose
    private String payTag;
    @Expose
    private String idCardNo;
    @Expose
    private String realName;
    /**
     * Boxed so an absent value stays null; getFirstPay reports it as false.
     */
    @Expose
    private Boolean firstPay;
    @Expose
    private String payTypeExcDesc;
    @Expose
    private String payTypeExcDescPicUrl;
    @Expose
    private String hubaiTypeExcDesc;
    @Expose
    private String limitDesc;
    @Expose
    private String showFlag;

    /**
     * Null becomes "", so the text can be displayed directly.
     */
    public String getLimitDesc() {
        return limitDesc == null ? "" : limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }
    /*
    *  0 无银行卡信息;1 未绑定银行卡;2 认证中;3 认证失败;4 已绑定银行卡;5 企业未绑定快捷支付,2是认证中无展示，3是认证失败无展示
    * */
    public String getShowFlag() {
        // A missing flag returns "", which matches none of the codes listed above, so comparisons
        // against any listed code fail.
        return showFlag == null ? "" : showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public String getShowMsgInfo() {
        return showMsgInfo == null ? "" : showMsgInfo;
    }

    public void setShowMsgInfo(String showMsgInfo) {
        this.showMsgInfo = showMsgInfo;
    }

    /**
     * Declared after its accessors, but field order has no effect on Java or on Gson's name-based
     * matching, and it is still exposed.
     */
    @Expose
    private String showMsgInfo;
    public String getHubaiTypeExcDesc() {
        return hubaiTypeExcDesc;
    }

    public void setHubaiTypeExcDesc(String hubaiTypeExcDesc) {
        this.hubaiTypeExcDesc = hubaiTypeExcDesc;
    }

    public int getPayTypeStatus() {
        return payTypeStatus;
    }

    public void setPayTypeStatus(int payTypeStatus) {
        this.payTypeStatus = payTypeStatus;
    }

    public String getPayTypeExcDesc() {
        return payTypeExcDesc == null ? "" : payTypeExcDesc;
    }

    public void setPayTypeExcDesc(String payTypeExcDesc) {
        this.payTypeExcDesc = payTypeExcDesc;
    }

    public String getPayTypeExcDescPicUrl() {
        return payTypeExcDescPicUrl == null ? "" : payTypeExcDescPicUrl;
    }

    public void setPayTypeExcDescPicUrl(String payTypeExcDescPicUrl) {
        this.payTypeExcDescPicUrl = payTypeExcDescPicUrl;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPayTag() {
        return payTag;
    }

    public void setPayTag(String payTag) {
        this.payTag = payTag;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Null becomes false, so only an explicit true from the data makes this return true.
     */
    public Boolean getFirstPay() {
        return firstPay == null ? false : firstPay;
    }

    public void setFirstPay(Boolean firstPay) {
        this.firstPay = firstPay;
    }


}

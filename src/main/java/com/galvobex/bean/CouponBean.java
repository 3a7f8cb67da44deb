/*
 * Represents one coupon or coupon template for Gson. It has string constants for the result codes
 * of claiming a coupon, plus fields for template, enterprise, validity, usage and status. Most
 * fields carry @Expose, but currentStatus and received do not, so a Gson instance that requires
 * the annotation leaves those two out. Getters return fields as stored, so unset strings read as
 * null, except currentStatus, which starts empty.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CouponBean implements Serializable {
    //0 错误，1领取成功，2时间未到，3已领完，4已结束，5 达到该优惠券领取上限,6 该优惠券正在领取，7 参数有误
    public static final String ERROR = "0";
    public static final String SUCCESS = "1";
    public static final String NOT_TIME = "2";
    /**
     * According to the note above, "3" (held in OVER_DUE) means the coupons are all claimed and
     * "4" (in LEAD_END) means the campaign has ended, so go by the values rather than the names.
     * Each code is a String and must be compared with equals.
     */
    public static final String OVER_DUE = "3";
    public static final String LEAD_END = "4";
    public static final String REACH_LIMIT = "5";
    public static final String PROCESSIONG = "6";
    public static final String PARAM_ERROR = "7";

    /**
     * couponTempId, id and the other int fields stay at 0 when the JSON omits them, so a value of
     * 0 cannot be told apart from a missing one.
     */
    @Expose
    private int couponTempId;
    @Expose
    private String couponTempCode;
    @Expose
    private String couponCode;
    /**
     * limitprice and begindate are spelled in lower case, unlike endDate, and Gson matches JSON
     * keys to these exact field names.
     */
    @Expose
    private String limitprice;
    @Expose
    private String begindate;
    @Expose
    private String endDate;
    @Expose
    private String couponName;
    @Expose
    private String enterpriseId;
    /**
     * status is a raw int; this bean does not tie it to the String result constants above.
     */
    @Expose
    private int status;
    @Expose
    private String useTime;
    @Expose
    private String useOrderNo;
    @Expose
    private String createTime;
    @Expose
    private String tempEnterpriseId;
    @Expose
    private String tempEnterpriseName;
    @Expose
    private int repeatAmount;
    @Expose
    private int id;
    /**
     * Money-like values such as denomination and limitprice are Strings, so they keep the server's
     * formatting and must be parsed before any arithmetic.
     */
    @Expose
    private String denomination;
    @Expose
    private String couponStartTime;
    @Expose
    private String couponEndTime;
    /**
     * couponTimeText sits beside couponStartTime and couponEndTime; the bean does not derive any
     * one of them from the others.
     */
    @Expose
    private String couponTimeText;
    @Expose
    private int isLimitProduct;
    @Expose
    private int couponType;
    @Expose
    private String templateCode;
    @Expose
    private int tempType;
    private String currentStatus = "";
    /**
     * 领券弹窗里本地记下已领取，不来自接口
     */
    private boolean received;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * couponTempId (an int) and couponTempCode (a String) have independent setters, and nothing
     * here keeps them consistent with each other.
     */
    public int getCouponTempId() {
        return couponTempId;
    }

    public void setCouponTempId(int couponTempId) {
        this.couponTempId = couponTempId;
    }

    public String getCouponTempCode() {
        return couponTempCode;
    }

    public void setCouponTempCode(String couponTempCode) {
        this.couponTempCode = couponTempCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseOrderNo() {
        return useOrderNo;
    }

    public void setUseOrderNo(String useOrderNo) {
        this.useOrderNo = useOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTempEnterpriseId() {
        return tempEnterpriseId;
    }

    public void setTempEnterpriseId(String tempEnterpriseId) {
        this.tempEnterpriseId = tempEnterpriseId;
    }

    public String getTempEnterpriseName() {
        return tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }

    public int getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(int repeatAmount) {
        this.repeatAmount = repeatAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getIsLimitProduct() {
        return isLimitProduct;
    }

    public void setIsLimitProduct(int isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(String limitprice) {
        this.limitprice = limitprice;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCouponTimeText() {
        return couponTimeText;
    }

    public void setCouponTimeText(String couponTimeText) {
        this.couponTimeText = couponTimeText;
    }

    /**
     * received starts false on every new coupon, and it stays false after deserialization when
     * Gson skips unannotated fields.
     */
    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}

/*
 * Serializable, Gson-mapped description of one coupon: codes, name, template ids, type and status
 * numbers, face value, limit price, date strings and a list of shop entries. Every field is marked
 * @Expose and is read and written through plain accessors that add no defaults. Dates, face value,
 * limit price and enterprise id are kept as raw strings, so any parsing or arithmetic is left to
 * callers. The int fields read as 0 when absent from the JSON.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class RedEnvelopeDetailCoupon implements Serializable {
    /**
     * begindate : 2018-05-01
     * couponCode : 2018050370967
     * couponName : 拉新红包70元
     * couponSource : 1
     * couponTempCode : 20180400070
     * couponTempId : 1240
     * couponType : 2
     * denomination : 70
     * endDate : 2019-06-01
     * enterpriseId : 0
     * id : 46
     * isLimitProduct : 0
     * isLimitShop : 0
     * limitprice : 10000
     * sendStatus : 1
     * status : 2
     * tempType : 3
     */

    @Expose
    private  String begindate;
    @Expose
    private  String couponCode;
    @Expose
    private  String couponName;
    @Expose
    private  int  couponSource;
    @Expose
    private  String couponTempCode;
    @Expose
    private  int couponTempId;
    @Expose
    private  int couponType;
    /**
     * Face value is held as text rather than a number, so callers must parse it before doing sums;
     * an absent value is null, not zero.
     */
    @Expose
    private  String denomination;
    @Expose
    private  String endDate;
    /**
     * Enterprise id as a string; each entry in couponDtoShopList carries its own tempEnterpriseId,
     * also a string.
     */
    @Expose
    private  String  enterpriseId;
    @Expose
    private  int  id;
    /**
     * isLimitProduct and isLimitShop are plain ints, not booleans, so callers compare them to
     * numbers, and absence reads as 0.
     */
    @Expose
    private  int isLimitProduct;
    @Expose
    private  int  isLimitShop;
    /**
     * Limit price as text; like denomination, it stays null when the JSON lacks it.
     */
    @Expose
    private  String  limitprice;
    @Expose
    private  int  sendStatus;
    @Expose
    private  int  status;
    @Expose
    private  int  tempType;

    /**
     * Returns the stored list itself, or null when none was set; there is no empty-list default
     * here, unlike RegisterQualificationTabBean.getQualicationList.
     */
    public List<RedEnvelopeDetailShopList> getCouponDtoShopList() {
        return couponDtoShopList;
    }

    public void setCouponDtoShopList(List<RedEnvelopeDetailShopList> couponDtoShopList) {
        this.couponDtoShopList = couponDtoShopList;
    }

    @Expose
    private List<RedEnvelopeDetailShopList>couponDtoShopList;
    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponSource() {
        return couponSource;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
    }

    public String getCouponTempCode() {
        return couponTempCode;
    }

    public void setCouponTempCode(String couponTempCode) {
        this.couponTempCode = couponTempCode;
    }

    public int getCouponTempId() {
        return couponTempId;
    }

    public void setCouponTempId(int couponTempId) {
        this.couponTempId = couponTempId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsLimitProduct() {
        return isLimitProduct;
    }

    public void setIsLimitProduct(int isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }

    public int getIsLimitShop() {
        return isLimitShop;
    }

    public void setIsLimitShop(int isLimitShop) {
        this.isLimitShop = isLimitShop;
    }

    public String getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(String limitprice) {
        this.limitprice = limitprice;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }






}

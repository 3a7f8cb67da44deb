/*
 * Holds one page of coupons: a list of MPCouponDto records plus a Paginator, both exposed so Gson
 * fills them from a response. Each record is a flat set of exposed fields whose getters return
 * stored values unchanged, so missing strings are null and missing numbers are 0. Because Gson
 * keys on field names, the JSON must use the exact spellings here, including begindate, endDate
 * and formal_logo_pic side by side.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MPCouponData implements Serializable{

    /**
     * Package-private rather than private, so classes in com.galvobex.api.vo can reach it without
     * the accessors; it is null when the key is absent.
     */
    @Expose
    List<MPCouponDto> data;

    @Expose
    private Paginator paginator;

    public List<MPCouponDto> getData() {
        return data;
    }

    public void setData(List<MPCouponDto> data) {
        this.data = data;
    }

    public Paginator getPaginator() {
        return paginator;
    }

    public void setPaginator(Paginator paginator) {
        this.paginator = paginator;
    }

    /**
     * Static nested, so Gson can create each list element without an enclosing MPCouponData; like
     * its outer class it declares no serialVersionUID, so changing its fields changes the derived
     * one.
     */
    public static class MPCouponDto implements Serializable{

        @Expose
        private String couponTimeText;
        @Expose
        private String couponName;
        /**
         * Codes such as couponType, status and showStatus are ints, so an absent key and an
         * explicit 0 read the same; the meaning of each value is not defined here.
         */
        @Expose
        private int couponType;
        @Expose
        private String enterpriseId;
        @Expose
        private int id;
        /**
         * The isLimit flags are ints, not booleans: a JSON true or false here makes Gson fail the
         * parse, so the server has to send numbers.
         */
        @Expose
        private int isLimitProduct;
        @Expose
        private String templateCode;

        @Expose
        private int tempType;
        @Expose
        private String tempEnterpriseName;
        @Expose
        private int surplusNum;
        @Expose
        private int showStatus;
        @Expose
        private String msg;

        @Expose
        private int status;
        @Expose
        private int isLimitAmount;
        @Expose
        private int effectiveType;
        /**
         * couponAmount is an int: a JSON 5.0 reads as 5, while 5.5 makes the parse fail, unlike
         * denomination and limitprice, which are doubles and keep fractions.
         */
        @Expose
        private int couponAmount;
        @Expose
        private int effectiveDays;
        @Expose
        private int isLimitShop;
        @Expose
        private double denomination;
        @Expose
        private double limitprice;
        /**
         * Dates are kept as strings exactly as sent, so comparing or validating them requires the
         * caller to parse them; the key begindate is all lower case while endDate is camel case.
         */
        @Expose
        private String begindate;
        @Expose
        private String endDate;
        @Expose
        private String couponCode;
        /**
         * Mixes snake case with the camelCase of its neighbours; the getter and setter follow the
         * field name, and the JSON key has to be formal_logo_pic.
         */
        @Expose
        private String formal_logo_pic;

        public String getCouponTimeText() {
            return couponTimeText;
        }

        public void setCouponTimeText(String couponTimeText) {
            this.couponTimeText = couponTimeText;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * The id is an int here, while HotListProductPromotionInfoBean keeps its id as a String,
         * so the two cannot be compared without a conversion.
         */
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

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public int getTempType() {
            return tempType;
        }

        public void setTempType(int tempType) {
            this.tempType = tempType;
        }

        public String getTempEnterpriseName() {
            return tempEnterpriseName;
        }

        public void setTempEnterpriseName(String tempEnterpriseName) {
            this.tempEnterpriseName = tempEnterpriseName;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsLimitAmount() {
            return isLimitAmount;
        }

        public void setIsLimitAmount(int isLimitAmount) {
            this.isLimitAmount = isLimitAmount;
        }

        public int getEffectiveType() {
            return effectiveType;
        }

        public void setEffectiveType(int effectiveType) {
            this.effectiveType = effectiveType;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public int getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(int effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public int getIsLimitShop() {
            return isLimitShop;
        }

        public void setIsLimitShop(int isLimitShop) {
            this.isLimitShop = isLimitShop;
        }

        public double getDenomination() {
            return denomination;
        }

        public void setDenomination(double denomination) {
            this.denomination = denomination;
        }

        public double getLimitprice() {
            return limitprice;
        }

        public void setLimitprice(double limitprice) {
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

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getFormal_logo_pic() {
            return formal_logo_pic;
        }

        public void setFormal_logo_pic(String formal_logo_pic) {
            this.formal_logo_pic = formal_logo_pic;
        }
    }
}

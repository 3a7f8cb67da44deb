/*
 * Holds account summary values for a user as read by Gson. The balance is a BigDecimal, two counts
 * are ints and the rest are strings. getIsAudit, getRoleType, getLimitOverdue, getRemainAmount,
 * getStatus and getReturnUrl return an empty string in place of null. The getters for the balance,
 * enterprise name and mobile return whatever is stored, null included, so callers must check those
 * three before use.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserNumBean implements Serializable {
    //账户余额
    @Expose
    private BigDecimal account_count;
    //资质
    @Expose
    private int aptitude_count;
    //优惠券
    @Expose
    private int coupon_count;
    //企业名称
    @Expose
    private String enterprise_name;
    //手机号
    @Expose
    private String mobile;
    /**
     * returnUrl, status, remainAmount, limitOverdue, roleType and isAudit have no inline comments.
     * Their getters below give back an empty string when the JSON omits them.
     */
    @Expose
    private String returnUrl;
    @Expose
    private String status;
    /**
     * remainAmount is text while account_count is a BigDecimal, so comparing the two means
     * converting remainAmount first.
     */
    @Expose
    private String remainAmount;
    @Expose
    private String limitOverdue;
    @Expose
    private String roleType;
    @Expose
    private String isAudit;
    /**
     * isCheck is an int that is 0 when absent, while the related isAudit is a string.
     */
    @Expose
    private int isCheck;

    public int getIsCheck() {
        return isCheck;
    }
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getIsAudit() {
        return isAudit == null ? "" : isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getRoleType() {
        return roleType == null ? "" : roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getLimitOverdue() {
        return limitOverdue == null ? "" : limitOverdue;
    }

    public void setLimitOverdue(String limitOverdue) {
        this.limitOverdue = limitOverdue;
    }

    public String getRemainAmount() {
        return remainAmount == null ? "" : remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReturnUrl() {
        return returnUrl == null ? "" : returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /**
     * This can be null when the JSON has no balance, so calling compareTo or add on it without a
     * check throws NullPointerException.
     */
    public BigDecimal getAccount_count() {
        return account_count;
    }

    public void setAccount_count(BigDecimal account_count) {
        this.account_count = account_count;
    }

    public int getAptitude_count() {
        return aptitude_count;
    }

    public void setAptitude_count(int aptitude_count) {
        this.aptitude_count = aptitude_count;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    /**
     * Unlike the getters above, this and getMobile may return null.
     */
    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

/*
 * Holds a customer hotline, a sales person's name and their phone number as three Gson-exposed
 * strings.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 找回密码获取供应链信息
 */

public class FindPwdSalesPerson {
    // 客户热线
    @Expose
    private String consumerHotline;
    // 销售人员
    @Expose
    private String salesName;
    // 销售人员手机号
    @Expose
    private String salesPhoneNumber;

    /**
     * Each getter maps a null field, as Gson leaves any key missing from the response, to an empty
     * string, so callers can show the value without a null check.
     */
    public String getConsumerHotline() {
        return consumerHotline == null ? "" : consumerHotline;
    }

    public void setConsumerHotline(String consumerHotline) {
        this.consumerHotline = consumerHotline;
    }

    public String getSalesName() {
        return salesName == null ? "" : salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesPhoneNumber() {
        return salesPhoneNumber == null ? "" : salesPhoneNumber;
    }

    public void setSalesPhoneNumber(String salesPhoneNumber) {
        this.salesPhoneNumber = salesPhoneNumber;
    }
}

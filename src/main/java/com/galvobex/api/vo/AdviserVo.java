/*
 * Carries an adviser's code, name, phone number and remark. Every getter turns a null field into
 * an empty string, so readers never see null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AdviserVo implements Serializable {
    /**
     * 顾问code
     */
    @Expose
    private String adviserCode;
    /**
     * 顾问姓名
     */
    @Expose
    private String adviserName;
    /**
     * 顾问手机号
     */
    @Expose
    private String adviserPhoneNumber;
    /**
     * 备注
     */
    @Expose
    private String adviserRemark;

    public String getAdviserCode() {
        return adviserCode == null ? "" : adviserCode;
    }

    /**
     * Each setter stores the value as given, null included. Because the getter later turns null
     * into an empty string, a caller cannot tell an unset field from an empty one.
     */
    public void setAdviserCode(String adviserCode) {
        this.adviserCode = adviserCode;
    }

    public String getAdviserName() {
        return adviserName == null ? "" : adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getAdviserPhoneNumber() {
        return adviserPhoneNumber == null ? "" : adviserPhoneNumber;
    }

    public void setAdviserPhoneNumber(String adviserPhoneNumber) {
        this.adviserPhoneNumber = adviserPhoneNumber;
    }

    public String getAdviserRemark() {
        return adviserRemark == null ? "" : adviserRemark;
    }

    public void setAdviserRemark(String adviserRemark) {
        this.adviserRemark = adviserRemark;
    }

    @Override
    public String toString() {
        // toString reads the raw fields, not the getters. So a null name prints as
        // adviserName='null', while getAdviserName() returns an empty string.
        return "AdviserVo{" +
                "adviserCode='" + adviserCode + '\'' +
                ", adviserName='" + adviserName + '\'' +
                ", adviserPhoneNumber='" + adviserPhoneNumber + '\'' +
                ", adviserRemark='" + adviserRemark + '\'' +
                '}';
    }
}

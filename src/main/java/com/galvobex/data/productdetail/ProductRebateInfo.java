/*
 * Holds rebate data: an id, a description, a rule type and a platform part as strings, plus an
 * isRebate number. Getters return "" for missing strings and 0 for a missing isRebate, so a record
 * without that field reads the same as one that sends 0.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductRebateInfo implements Serializable{

    @Expose
    private String platformPart;
    @Expose
    private String rebateDesc;
    @Expose
    private String rebateId;
    @Expose
    private String ruleType;
    @Expose
    private Integer isRebate;

    public Integer getIsRebate() {
        // Unboxed to int and reboxed, so the caller always gets a non-null Integer that is safe to
        // compare or unbox.
        return (isRebate == null) ? 0 : isRebate.intValue();
    }

    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    public String getPlatformPart() {
        return (platformPart == null) ? "" : platformPart;
    }

    public void setPlatformPart(String platformPart) {
        this.platformPart = platformPart;
    }

    public String getRebateDesc() {
        return (rebateDesc == null) ? "" : rebateDesc;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    public String getRebateId() {
        return (rebateId == null) ? "" : rebateId;
    }

    public void setRebateId(String rebateId) {
        this.rebateId = rebateId;
    }

    public String getRuleType() {
        return (ruleType == null) ? "" : ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }
}

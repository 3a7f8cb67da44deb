/*
 * Carries purchase-limit figures and a limit message. Each getter turns a missing value into 0 or
 * "", so callers get a number or text even when the field was absent from the data.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductLimitInfo implements Serializable{

    @Expose
    private Integer limitBuyNum;
    @Expose
    private String limitInfo;
    @Expose
    private Integer surplusBuyNum;
    @Expose
    private Integer weekLimitNum;

    public Integer getLimitBuyNum() {
        return (limitBuyNum == null) ? 0 : limitBuyNum.intValue();
    }

    public void setLimitBuyNum(Integer limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public String getLimitInfo() {
        return (limitInfo == null) ? "" : limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * An unset value reads as 0, the same as an explicit zero, so callers cannot tell a missing
     * remaining count from none left.
     */
    public Integer getSurplusBuyNum() {
        return (surplusBuyNum == null) ? 0 : surplusBuyNum.intValue();
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public Integer getWeekLimitNum() {
        return (weekLimitNum == null) ? 0 : weekLimitNum.intValue();
    }

    public void setWeekLimitNum(Integer weekLimitNum) {
        this.weekLimitNum = weekLimitNum;
    }
}

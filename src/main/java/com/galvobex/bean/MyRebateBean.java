/*
 * Holds three rebate amounts as strings exactly as received, plus a membership flag whose getter
 * substitutes a default for null. Unlike the other beans in this package shown here, it does not
 * implement Serializable.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class MyRebateBean {

    /**
     * The amounts are strings, so no arithmetic or rounding happens here. Callers must parse them,
     * for example into BigDecimal, and handle null.
     */
    @Expose
    private String availableRebate;
    @Expose
    private String pendingRebate;
    @Expose
    private String totalRebate;


    /**
     * 惠万家状态（0：没加入，1：已加入）
     */

    @Expose
    private String drugWelfareFlag;

    /**
     * A null flag reads as "0", the not-joined state. Any other value, including an empty string,
     * passes through unchanged.
     */
    public String getDrugWelfareFlag() {
        return drugWelfareFlag==null?"0":drugWelfareFlag;
    }

    public void setDrugWelfareFlag(String drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    public String getAvailableRebate() {
        return availableRebate;
    }

    public void setAvailableRebate(String availableRebate) {
        this.availableRebate = availableRebate;
    }

    public String getPendingRebate() {
        return pendingRebate;
    }

    public void setPendingRebate(String pendingRebate) {
        this.pendingRebate = pendingRebate;
    }

    public String getTotalRebate() {
        return totalRebate;
    }

    public void setTotalRebate(String totalRebate) {
        this.totalRebate = totalRebate;
    }
}

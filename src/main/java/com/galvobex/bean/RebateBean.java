/*
 * Pairs a rebate flag, false by default, with a description that stays null until set; the getters
 * add no defaults.
 */
package com.galvobex.bean;

public class RebateBean {
    private boolean rebateFlag;
    private String rebateDesc;

    public boolean isRebateFlag() {
        return rebateFlag;
    }

    public void setRebateFlag(boolean rebateFlag) {
        this.rebateFlag = rebateFlag;
    }

    public String getRebateDesc() {
        return rebateDesc;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }
}

/*
 * Wraps one Gson-mapped rebate message whose getter turns null into an empty string, so callers
 * can show it without a null check.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ReductionInfoBean4Rebate {
    @Expose
    private String multiRebateMessage;

    public String getMultiRebateMessage() {
        return multiRebateMessage==null?"":multiRebateMessage;
    }

    public void setMultiRebateMessage(String multiRebateMessage) {
        this.multiRebateMessage = multiRebateMessage;
    }
}

/*
 * Pairs orderDetailId with rmaCount, both stored as strings from JSON, so the count must be
 * parsed, for example with Integer.parseInt, before any arithmetic.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class RmaCountsData {

    @Expose
    private String orderDetailId;
    @Expose
    private String rmaCount;

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getRmaCount() {
        return rmaCount;
    }

    public void setRmaCount(String rmaCount) {
        this.rmaCount = rmaCount;
    }
}

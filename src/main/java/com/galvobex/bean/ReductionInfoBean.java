package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ReductionInfoBean {
    @Expose
    private int totalCount;
    @Expose
    private double totalPrice;
    @Expose
    private String msg;

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

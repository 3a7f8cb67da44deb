package com.galvobex.data;

import com.galvobex.request.SubmitOrderParams;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitOrderData implements Serializable {
    @Expose
    private ArrayList<String> orderIdList;
    @Expose
    private int submitStatus;
    @Expose
    private OrderMoney orderMoney;
    @Expose
    private List<ProductShortDetailData> productList;
    @Expose
    private SubmitOrderParams orderUrl;
    @Expose
    private long times;

    public ArrayList<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(ArrayList<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public OrderMoney getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(OrderMoney orderMoney) {
        this.orderMoney = orderMoney;
    }

    public List<ProductShortDetailData> getProductList() {
        return productList;
    }

    public SubmitOrderParams getOrderUrl() {
        return orderUrl;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }
}

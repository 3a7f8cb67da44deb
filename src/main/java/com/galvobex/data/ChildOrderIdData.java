/*
 * Carries the state and identifiers of one child sales order as Gson-mapped fields, each read and
 * written through its getter and setter.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class ChildOrderIdData {
    @Expose
    private String state;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: a String, a Double for
     * numbers, a Boolean, a List or a Map. Callers must check its type before casting.
     */
    @Expose
    private Object orderBizType;
    @Expose
    private String childSalesOrderId;
    @Expose
    private String sdSalesOrderId;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChildSalesOrderId() {
        return childSalesOrderId;
    }

    public void setChildSalesOrderId(String childSalesOrderId) {
        this.childSalesOrderId = childSalesOrderId;
    }

    public String getSdSalesOrderId() {
        return sdSalesOrderId;
    }

    public void setSdSalesOrderId(String sdSalesOrderId) {
        this.sdSalesOrderId = sdSalesOrderId;
    }

    public Object getOrderBizType() {
        return orderBizType;
    }

    public void setOrderBizType(Object orderBizType) {
        this.orderBizType = orderBizType;
    }
}

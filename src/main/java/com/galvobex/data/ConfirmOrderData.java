/*
 * Gson holder for an order confirmation: a list of ConfirmOrderBean products plus a supplier name
 * and a qq contact string, all returned as stored with no null defaults.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ConfirmOrderBean;

import java.util.List;

public class ConfirmOrderData {

    /**
     * A missing JSON array leaves this null, not empty, so callers must guard before iterating.
     */
    @Expose
    private List<ConfirmOrderBean> productList;

    @Expose
    private String supplyName;
    @Expose
    private String qq;


    public List<ConfirmOrderBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ConfirmOrderBean> productList) {
        this.productList = productList;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}

/*
 * Pairs a position string with a list of BaseProductBean items, both filled by Gson from exposed
 * fields. The getters return what is stored, so either may be null, and setProductList keeps the
 * caller's list rather than a copy.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductBean;

import java.util.List;

public class HighGrossProductData {
    @Expose
    private String position;
    @Expose
    private List<BaseProductBean> productList;


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<BaseProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<BaseProductBean> productList) {
        this.productList = productList;
    }
}

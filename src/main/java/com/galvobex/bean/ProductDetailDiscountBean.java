package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductDetailDiscountBean implements Serializable {
    @Expose
    private String desc;
    @Expose
    private String discountAmount;

    public String getDesc() {
        return desc;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}

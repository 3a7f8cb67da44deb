package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewShopDetailAllProductData extends NewShopAllProductData {
    @Expose
    private List<NewHomePageProductBean> productList;

    public List<NewHomePageProductBean> getProductList() {
        return productList;
    }
}

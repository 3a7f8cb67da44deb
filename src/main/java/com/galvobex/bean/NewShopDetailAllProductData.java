package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewShopDetailAllProductData {
    @Expose
    private List<NewHomePageProductBean> productList;
    @Expose
    private String totalPage;

    public List<NewHomePageProductBean> getProductList() {
        return productList;
    }

    public String getTotalPage() {
        return totalPage;
    }
}

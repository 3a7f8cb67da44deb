package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewProductData4ShopLabel {
    @Expose
    private String title;
    @Expose
    private String position;
    @Expose
    private List<NewHomePageProductBean> productList;

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }

    public List<NewHomePageProductBean> getProductList() {
        return productList;
    }
}

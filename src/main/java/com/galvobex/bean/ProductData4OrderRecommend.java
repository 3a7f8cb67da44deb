package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductData4OrderRecommend {
    @Expose
    private List<ProductBean4Rebate> result;
    @Expose
    private int allPages;

    public List<ProductBean4Rebate> getResult() {
        return result;
    }

    public int getAllPages() {
        return allPages;
    }
}

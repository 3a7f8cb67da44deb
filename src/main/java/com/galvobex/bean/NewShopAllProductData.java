package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class NewShopAllProductData {
    @Expose
    private String totalPage;

    public String getTotalPage() {
        return totalPage;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductDto {
    @Expose
    private boolean hasNextPage;
    @Expose
    private String position;
    @Expose
    private List<ProductListBean> productList;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getPosition() {
        return position;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }
}

package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductData4Home {
    @Expose
    private List<Object> shopProducts;
    @Expose
    private boolean hasNextPage;
    @Expose
    private String nextPageId;
    @Expose
    private String position;
    @Expose
    private Integer pageCount;
    @Expose
    private Integer totalCount;

    public void setShopProducts(List<Object> shopProducts) {
        this.shopProducts = shopProducts;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setNextPageId(String nextPageId) {
        this.nextPageId = nextPageId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

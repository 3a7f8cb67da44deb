package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductData4ShopRecommend {
    @Expose
    private List<NewHomePageProductBean> list;
    @Expose
    private boolean hasNextPage;
    @Expose
    private String nextPageId;

    public List<NewHomePageProductBean> getList() {
        return list;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public String getNextPageId() {
        return nextPageId;
    }
}

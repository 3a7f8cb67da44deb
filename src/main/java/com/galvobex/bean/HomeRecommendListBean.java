package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HomeRecommendListBean {
    @Expose
    private String floorName;
    @Expose
    private String nextPageId;
    @Expose
    private List<NewHomePageProductBean> list;
    @Expose
    private List<NewHomePageProductBean> result;
    @Expose
    private String nextPage;
    @Expose
    private boolean hasNextPage;

    public String getFloorName() {
        return floorName;
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public List<NewHomePageProductBean> getList() {
        return list;
    }

    public List<NewHomePageProductBean> getResult() {
        return result;
    }

    public String getNextPage() {
        return nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewHomePageCityHotSaleBean {
    @Expose
    private List<NewHomePageProductBean> list;
    @Expose
    private Integer totalPageCount;
    @Expose
    private Integer totalItemCount;
    @Expose
    private boolean hasNextPage;
    @Expose
    private String floorName;

    public List<NewHomePageProductBean> getList() {
        return list;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getFloorName() {
        return floorName;
    }
}

package com.galvobex.data;

import com.galvobex.bean.NewHomePageProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ComparePriceProductListBean {
    @Expose
    private String show;
    @Expose
    private List<NewHomePageProductBean> list;
    @Expose
    private int totalCount;

    public String getShow() {
        return show;
    }

    public List<NewHomePageProductBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

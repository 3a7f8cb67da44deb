package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LiveListAllData {
    @Expose
    private int totalPage;
    @Expose
    private List<LiveListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<LiveListBean> getList() {
        return list;
    }
}

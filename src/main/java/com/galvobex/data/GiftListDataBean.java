package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GiftListDataBean {
    @Expose
    private List<GiftData> list;

    public List<GiftData> getList() {
        return list;
    }
}

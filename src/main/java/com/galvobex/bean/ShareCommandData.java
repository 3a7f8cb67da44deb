package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ShareCommandData {
    @Expose
    private String total;
    @Expose
    private List<ProductBean4ShareCommand> list;
    @Expose
    private String shareTypeName;
    @Expose
    private String isPast;
    @Expose
    private String userId;

    public String getTotal() {
        return total;
    }

    public List<ProductBean4ShareCommand> getList() {
        return list;
    }

    public String getShareTypeName() {
        return shareTypeName;
    }

    public String getIsPast() {
        return isPast;
    }

    public String getUserId() {
        return userId;
    }
}

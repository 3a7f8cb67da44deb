package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PaginatorVo implements Serializable {
    @Expose
    private int limit;
    @Expose
    private int totalCount;

    public int getLimit() {
        return limit;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

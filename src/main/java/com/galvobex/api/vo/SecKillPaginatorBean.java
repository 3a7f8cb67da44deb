package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SecKillPaginatorBean implements Serializable {
    @Expose
    private int nextPage;
    @Expose
    private boolean hasNextPage;
    @Expose
    private boolean lastPage;

    public int getNextPage() {
        return nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}

package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class ProductAddFavResultBean {
    @Expose
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

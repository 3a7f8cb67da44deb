package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductLabel implements Serializable {
    @Expose
    private String jumpUrl;
    @Expose
    private String name;
    @Expose
    private String describe;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {
    @Expose
    private String imgUrl;
    @Expose
    private String schema;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSchema() {
        return schema;
    }
}

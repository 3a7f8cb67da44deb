package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class AdImgBean {
    @Expose
    private String schema;
    @Expose
    private String imgUrl;

    public String getSchema() {
        return schema;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

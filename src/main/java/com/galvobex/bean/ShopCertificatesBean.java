/*
 * Pairs a schema String with an image URL String. The two-argument constructor fills both for
 * instances built in code. Gson finds the no-argument constructor, uses it, then sets the fields
 * by reflection.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ShopCertificatesBean implements Serializable{
    @Expose
    private String schema;
    @Expose
    private String imgUrl;

    public ShopCertificatesBean(String schema, String imgUrl) {
        this.schema = schema;
        this.imgUrl = imgUrl;
    }

    public ShopCertificatesBean() {
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

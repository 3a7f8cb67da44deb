/*
 * Describes one entry on the product detail page, with a type code, name, description and jump URL
 * filled by Gson from @Expose fields. Every getter returns a value in place of null.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductDetailEntranceInfo implements Serializable{
    @Expose
    private  Integer entranceType;

    /**
     * An absent type reads as -1, not the 0 used by this package's other Integer defaults, so an
     * explicit 0 stays distinguishable.
     */
    public Integer getEntranceType() {
        return entranceType == null?-1:entranceType;
    }

    public void setEntranceType(Integer entranceType) {
        this.entranceType = entranceType;
    }
    @Expose
    private  String entranceName;

    public String getEntranceName() {
        return entranceName == null ? "" : entranceName;
    }

    public void setEntranceName(String entranceName) {
        this.entranceName = entranceName;
    }
    @Expose
    private String entranceDesc;

    public String getEntranceDesc() {
        return entranceDesc == null ? "" : entranceDesc;
    }

    public void setEntranceDesc(String entranceDesc) {
        this.entranceDesc = entranceDesc;
    }

    @Expose
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}

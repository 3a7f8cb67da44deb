/*
 * Gson-mapped, serializable holder for one gift image URL; the getter returns "" when no URL is
 * set.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GiftData implements Serializable {

    @Expose
    private String giftImgUrl;

    public String getGiftImgUrl() {
        return giftImgUrl == null ? "" : giftImgUrl;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }
}

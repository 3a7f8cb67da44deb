package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 店铺轮播图
 */
public class NewShopBannerVO implements Serializable {
    @Expose
    private String ad_pic;
    @Expose
    private String ad_pic_url;

    public String getAd_pic() {
        return ad_pic;
    }

    public String getAd_pic_url() {
        return ad_pic_url;
    }
}

/*
 * Holds the banner list of AdImgBean items from a response; the getter and setter return and store
 * the list as is.
 */
package com.galvobex.data;

import com.galvobex.bean.AdImgBean;

import java.util.List;

/**
 * 广告轮播图数据
 */
public class AdImgData {
    private List<AdImgBean> banner;

    public List<AdImgBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdImgBean> banner) {
        this.banner = banner;
    }
}

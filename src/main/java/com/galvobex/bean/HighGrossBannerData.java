package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HighGrossBannerData {
    @Expose
    private List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> banners;

    public List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> getBanners() {
        return banners;
    }
}

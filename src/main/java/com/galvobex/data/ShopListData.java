package com.galvobex.data;

import com.galvobex.bean.AdImgBean;
import com.galvobex.bean.ShopBean;
import com.galvobex.newhome.api.vo.NewHomeBannerBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ShopListData {
    @Expose
    private String position;
    @Expose
    private List<ShopBean> shopList;
    @Expose
    private int totalCount;
    @Expose
    private List<NewHomeBannerBean> banner;
    @Expose
    private List<String> serviceLabels;
    @Expose
    private List<String> shopDeliveries;
    @Expose
    private int pageCount;
    @Expose
    private List<AdImgBean> recommendShops;

    public String getPosition() {
        return position;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<NewHomeBannerBean> getBanner() {
        return banner;
    }

    public List<String> getServiceLabels() {
        return serviceLabels;
    }

    public List<String> getShopDeliveries() {
        return shopDeliveries;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<AdImgBean> getRecommendShops() {
        return recommendShops;
    }
}

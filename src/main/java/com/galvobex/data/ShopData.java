package com.galvobex.data;

import com.galvobex.bean.HomeBannerBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.ShopInfoBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ShopData {
    @Expose
    private int pageCount;
    @Expose
    private List<ProductBean> shopProducts;
    @Expose
    private List<ShopCertificatesBean> shopDocList;
    @Expose
    private List<HomeBannerBean> banner;
    @Expose
    private ShopInfoBean shopInfo;
    @Expose
    private int totalCount;
    @Expose
    private String shareTypeName;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<ProductBean> getShopProducts() {
        return shopProducts;
    }

    public void setShopProducts(List<ProductBean> shopProducts) {
        this.shopProducts = shopProducts;
    }

    public List<ShopCertificatesBean> getShopDocList() {
        return shopDocList;
    }

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setShareTypeName(String shareTypeName) {
        this.shareTypeName = shareTypeName;
    }
}

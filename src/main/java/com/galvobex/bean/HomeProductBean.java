package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HomeProductBean implements Serializable {
    @Expose
    private String productPicUrl;
    @Expose
    private String productName;
    @Expose
    private String spec;
    @Expose
    private String productId;
    @Expose
    private long vendorId;
    @Expose
    private int statusDesc;
    @Expose
    private PromotionBean productPromotion;
    @Expose
    private List<ProductPromotionBean> promotionList;
    @Expose
    private BigDecimal productPrice;

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getProductId() {
        return productId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public PromotionBean getProductPromotion() {
        return productPromotion;
    }

    public List<ProductPromotionBean> getPromotionList() {
        return promotionList;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }
}

package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductShortDetailData implements Serializable {
    @Expose
    private int stockAmount;
    /**
     * 本地勾选状态；提交前置为 null，Gson 不输出 null 字段
     */
    @Expose
    private Boolean selected = false;
    @Expose
    private int productCount;
    @Expose
    private int minimumPacking;
    @Expose
    private int productNormalCount;
    @Expose
    private boolean limitProduct;
    @Expose
    private int limitCanBuyNum;
    @Expose
    private String productName;
    @Expose
    private String id;
    @Expose
    private int promotionId;

    public int getStockAmount() {
        return stockAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public int getProductNormalCount() {
        return productNormalCount;
    }

    public boolean isLimitProduct() {
        return limitProduct;
    }

    public int getLimitCanBuyNum() {
        return limitCanBuyNum;
    }

    public String getProductName() {
        return productName;
    }

    public String getId() {
        return id;
    }

    public int getPromotionId() {
        return promotionId;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 一起购活动详情
 */
public class BuyTogetherDetailData {
    @Expose
    private String productName;
    @Expose
    private String spec;
    @Expose
    private String factoryName;
    @Expose
    private String enterpriseName;
    @Expose
    private String enterpriseId;
    @Expose
    private String spuCode;
    @Expose
    private String expiryDate;
    @Expose
    private String unit;
    @Expose
    private String price;
    /**
     * 每单限购数量，0 为不限购
     */
    @Expose
    private int limitNum;
    /**
     * 认购进度（百分比）
     */
    @Expose
    private int percentage;
    @Expose
    private int minimumPacking;
    @Expose
    private List<String> imgList;

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getMinimumPacking() {
        return minimumPacking;
    }

    public List<String> getImgList() {
        return imgList;
    }
}

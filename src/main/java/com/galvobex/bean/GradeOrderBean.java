package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 待评价/已评价订单
 */
public class GradeOrderBean {
    @Expose
    private String enterpriseId;
    @Expose
    private String productName;
    @Expose
    private String factoryName;
    @Expose
    private String imgUrl;
    @Expose
    private String orderMoney;
    @Expose
    private int productQualityScore;//商品质量
    @Expose
    private int deliverySpeedScore;//发货速度
    @Expose
    private int serviceAttitudeScore;//服务态度
    @Expose
    private String remark;
    @Expose
    private String imgUrlArray;//评价图片, 逗号分隔

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public int getProductQualityScore() {
        return productQualityScore;
    }

    public int getDeliverySpeedScore() {
        return deliverySpeedScore;
    }

    public int getServiceAttitudeScore() {
        return serviceAttitudeScore;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrlArray() {
        return imgUrlArray;
    }
}

package com.galvobex.data;

import com.galvobex.bean.ProExt;
import com.galvobex.bean.PromotionBean;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductDetailData extends ProductDetailBean {
    @Expose
    private ProExt ext;
    @Expose
    private String vendorId;
    @Expose
    private int statusDesc;
    @Expose
    private int stepCount;
    @Expose
    private String settingId;
    @Expose
    private List<String> picList;
    @Expose
    private String vendorName;
    @Expose
    private PromotionBean productPromotion;
    @Expose
    private double productPrice;
    @Expose
    private String activityIds;

    public ProExt getExt() {
        return ext;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public int getStepCount() {
        return stepCount;
    }

    public String getSettingId() {
        return settingId;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getVendorName() {
        return vendorName;
    }

    public PromotionBean getProductPromotion() {
        return productPromotion;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getActivityIds() {
        return activityIds;
    }
}

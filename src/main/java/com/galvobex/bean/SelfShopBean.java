package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class SelfShopBean {
    @Expose
    private String enterpriseId;
    @Expose
    private String title;
    @Expose
    private String imgPath;
    @Expose
    private String enterpriseName;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }
}

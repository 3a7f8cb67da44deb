package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class WarehouseListBean {
    @Expose
    private String appShortName;
    @Expose
    private String enterpriseId;

    public String getAppShortName() {
        return appShortName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class CarrierBean {
    @Expose
    private String expressNum;
    @Expose
    private String carrierName;
    @Expose
    private String status;

    public String getExpressNum() {
        return expressNum;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getStatus() {
        return status;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AuthInfoBean implements Serializable {
    @Expose
    private int type;
    @Expose
    private String seller_code;
    @Expose
    private String retail_name;
    @Expose
    private String region;
    @Expose
    private String registered_address;
    @Expose
    private String shop_num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSeller_code(String seller_code) {
        this.seller_code = seller_code;
    }

    public void setRetail_name(String retail_name) {
        this.retail_name = retail_name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegistered_address(String registered_address) {
        this.registered_address = registered_address;
    }

    public void setShop_num(String shop_num) {
        this.shop_num = shop_num;
    }
}

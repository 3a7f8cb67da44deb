package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class WeChatPayBean {
    @Expose
    private String appId;
    @Expose
    private String partnerId;
    @Expose
    private String prepayId;
    @Expose
    private String packageValue;
    @Expose
    private String nonceStr;
    @Expose
    private String timeStamp;
    @Expose
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}

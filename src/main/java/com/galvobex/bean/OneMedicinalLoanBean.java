package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class OneMedicinalLoanBean {
    @Expose
    private String businessCode;
    @Expose
    private String msg;
    @Expose
    private String url;

    public String getBusinessCode() {
        return businessCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}

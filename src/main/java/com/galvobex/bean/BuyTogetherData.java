package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class BuyTogetherData {
    @Expose
    private BuyTogetherData2 data;
    @Expose
    private String msg;

    public BuyTogetherData2 getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

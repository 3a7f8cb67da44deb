package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RollTypeNewBean implements Serializable {
    @Expose
    private String paramName;
    @Expose
    private String paramValue;

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RollTypeBean implements Serializable {
    @Expose
    private String remark;
    @Expose
    private int id;
    @Expose
    private String paramName;

    public String getRemark() {
        return remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParamName() {
        return paramName;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RollerTypeBean implements Serializable {
    @Expose
    private int typeId;
    @Expose
    private String name;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}

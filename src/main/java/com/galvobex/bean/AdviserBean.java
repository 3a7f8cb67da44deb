package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AdviserBean implements Serializable {
    @Expose
    private String adviserName;
    @Expose
    private String id;

    public String getAdviserName() {
        return adviserName;
    }

    public String getId() {
        return id;
    }
}

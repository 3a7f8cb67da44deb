package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvoiceBankBean implements Serializable {
    @Expose
    private String id;
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

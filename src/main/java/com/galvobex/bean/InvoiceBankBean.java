package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class InvoiceBankBean {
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

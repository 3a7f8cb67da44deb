package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CampQualificationBean {
    @Expose
    private boolean bind;
    @Expose
    private List<SupplierBean> supplierList;

    public boolean isBind() {
        return bind;
    }

    public List<SupplierBean> getSupplierList() {
        return supplierList;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class SupplierBean {
    @Expose
    private Long supplyId;
    @Expose
    private SupplierAddressBean receiverAddress;
    @Expose
    private String supplyName;
    @Expose
    private String cellphone;

    public Long getSupplyId() {
        return supplyId;
    }

    public SupplierAddressBean getReceiverAddress() {
        return receiverAddress;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public String getCellphone() {
        return cellphone;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class SupplierAddressBean {
    @Expose
    private String provinceName;
    @Expose
    private String cityName;
    @Expose
    private String districtName;
    @Expose
    private String address;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }
}

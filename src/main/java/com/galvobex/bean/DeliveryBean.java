package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DeliveryBean implements Serializable {
    @Expose
    private String province;
    @Expose
    private String provinceName;
    @Expose
    private String city;
    @Expose
    private String cityName;
    @Expose
    private String district;
    @Expose
    private String districtName;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}

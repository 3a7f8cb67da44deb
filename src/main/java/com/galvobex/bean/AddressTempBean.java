package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AddressTempBean implements Serializable {
    @Expose
    private String receiverName;
    @Expose
    private String contactPhone;
    @Expose
    private String provinceName;
    @Expose
    private String provinceCode;
    @Expose
    private String addressDetail;
    @Expose
    private String print_address;
    @Expose
    private String purchaser;
    @Expose
    private String purchaser_phone;
    @Expose
    private int id;
    @Expose
    private String address;
    @Expose
    private String cityName;
    @Expose
    private String districtName;
    @Expose
    private int defaultAddress;
    @Expose
    private String cityCode;
    @Expose
    private String districtCode;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPrint_address() {
        return print_address;
    }

    public void setPrint_address(String print_address) {
        this.print_address = print_address;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getPurchaser_phone() {
        return purchaser_phone;
    }

    public void setPurchaser_phone(String purchaser_phone) {
        this.purchaser_phone = purchaser_phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}

package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceiveInfoVo implements Serializable {
    @Expose
    private String id;
    @Expose
    private String receiverName;
    @Expose
    private String contactPhone;
    @Expose
    private String provinceName;
    @Expose
    private String cityName;
    @Expose
    private String districtName;
    @Expose
    private String address;
    @Expose
    private String printAddress;

    public String getId() {
        return id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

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

    public String getPrintAddress() {
        return printAddress;
    }
}

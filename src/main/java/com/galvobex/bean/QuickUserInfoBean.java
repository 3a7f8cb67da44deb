package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 快速入驻填写的企业信息
 */
public class QuickUserInfoBean implements Serializable {
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseName;
    @Expose
    private String enterpriseType;
    @Expose
    private String enterpriseTypeName;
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
    @Expose
    private String mobile;
    @Expose
    private String inviteCode;
    @Expose
    private String status;

    public QuickUserInfoBean(String districtName, String district, String enterpriseId, String provinceName,
                             String province, String enterpriseName, String mobile, String inviteCode,
                             String cityName, String city, String enterpriseTypeName, String enterpriseType) {
        this.districtName = districtName;
        this.district = district;
        this.enterpriseId = enterpriseId;
        this.provinceName = provinceName;
        this.province = province;
        this.enterpriseName = enterpriseName;
        this.mobile = mobile;
        this.inviteCode = inviteCode;
        this.cityName = cityName;
        this.city = city;
        this.enterpriseTypeName = enterpriseTypeName;
        this.enterpriseType = enterpriseType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getStatus() {
        return status;
    }
}

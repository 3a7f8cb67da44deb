/*
 * Carries seller contact data parsed by Gson: a name and mobile, plus separate province_* and
 * tss_* name/mobile pairs, all Strings kept exactly as received. It implements Serializable with
 * no declared serialVersionUID. The serial version is therefore computed from the class shape, and
 * adding or renaming a field makes previously serialized copies unreadable.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SellerNameBean implements Serializable{

    @Expose
    private String name;
    @Expose
    private String mobile;
    @Expose
    private String province_mobile;
    @Expose
    private String province_name;
    @Expose
    private String tss_mobile;
    @Expose
    private String tss_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_mobile() {
        return province_mobile;
    }

    public void setProvince_mobile(String province_mobile) {
        this.province_mobile = province_mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getTss_mobile() {
        return tss_mobile;
    }

    public void setTss_mobile(String tss_mobile) {
        this.tss_mobile = tss_mobile;
    }

    public String getTss_name() {
        return tss_name;
    }

    public void setTss_name(String tss_name) {
        this.tss_name = tss_name;
    }
}

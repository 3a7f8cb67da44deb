/*
 * Serializable holder for one enterprise record: name, id, type, role type, street text, and a
 * three-level address of province, city and district. Each address level is kept twice, as a
 * display name and as a code string. One constructor fills the address from three AddressOptBean
 * selections; the other takes every string field directly except street_info. toString prints
 * every field except street_info, and each field has a plain getter and setter.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class EnterpriseThinkBean implements Serializable{
    private String enterprise_name;
    private String city_name;
    private String province_name;
    private String district_name;
    /**
     * province, district and city hold the codes as strings, while the matching *_name fields hold
     * the display names.
     */
    private String province;
    private String enterprise_id;
    private String district;
    private String city;
    private String enterprise_type;
    private String role_type;
    /**
     * Set only by the AddressOptBean constructor or its setter, and not printed by toString.
     */
    private String street_info;

    public EnterpriseThinkBean() {
    }

    /**
     * Going by the fields they fill, firstOpt is the province, secondOpt the city and thirdOpt the
     * district; none may be null, since each is dereferenced. enterprise_id, enterprise_type and
     * role_type stay null. String.valueOf turns whatever getInfoCode returns into text, so a code
     * of 110000 is stored as "110000".
     */
    public  EnterpriseThinkBean(String name, AddressOptBean firstOpt, AddressOptBean secondOpt, AddressOptBean thirdOpt,String streetInfo) {
        this.enterprise_name = name;
        this.city_name = secondOpt.getInfoName();
        this.province_name = firstOpt.getInfoName();
        this.district_name = thirdOpt.getInfoName();
        this.province = String.valueOf(firstOpt.getInfoCode());
        this.district = String.valueOf(thirdOpt.getInfoCode());
        this.city = String.valueOf(secondOpt.getInfoCode());
        this.street_info = streetInfo;
    }


    /**
     * Parameters do not follow field order: province comes before enterprise_id, then district,
     * then city, so positional callers must match this order exactly. street_info is left null
     * here.
     */
    public  EnterpriseThinkBean(String enterprise_name, String city_name, String province_name, String district_name, String province, String enterprise_id, String district, String city, String enterprise_type, String role_type) {
        this.enterprise_name = enterprise_name;
        this.city_name = city_name;
        this.province_name = province_name;
        this.district_name = district_name;
        this.province = province;
        this.enterprise_id = enterprise_id;
        this.district = district;
        this.city = city;
        this.enterprise_type = enterprise_type;
        this.role_type = role_type;
    }


    @Override
    public String toString() {
        // street_info is left out, so two beans differing only in street text print the same.
        return "EnterpriseThinkBean{" +
                "enterprise_name='" + enterprise_name + '\'' +
                ", city_name='" + city_name + '\'' +
                ", province_name='" + province_name + '\'' +
                ", district_name='" + district_name + '\'' +
                ", province='" + province + '\'' +
                ", enterprise_id='" + enterprise_id + '\'' +
                ", district='" + district + '\'' +
                ", city='" + city + '\'' +
                ", enterprise_type='" + enterprise_type + '\'' +
                ", role_type='" + role_type + '\'' +
                '}';
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEnterprise_type() {
        return enterprise_type;
    }

    public void setEnterprise_type(String enterprise_type) {
        this.enterprise_type = enterprise_type;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getStreet_info() {
        return street_info;
    }

    public void setStreet_info(String street_info) {
        this.street_info = street_info;
    }
}

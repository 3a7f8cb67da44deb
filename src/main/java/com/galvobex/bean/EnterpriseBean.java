package com.galvobex.bean;

import android.content.Context;
import android.text.TextUtils;

import com.galvobex.R;
import com.galvobex.request.FillBasicInfoParams;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 企业基本信息
 */
public class EnterpriseBean implements Serializable {
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseName;
    @Expose
    private String roleType;//1, 2, 3:医疗机构
    @Expose
    private String roleName;
    @Expose
    private String legalPersonname;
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
    private String registeredAddress;
    @Expose
    private String contactsName;
    @Expose
    private String enterpriseCellphone;
    @Expose
    private String enterpriseTelephone;
    @Expose
    private String bankName;
    @Expose
    private String bankCode;
    @Expose
    private String accountName;
    @Expose
    private String orderSAmount;//月均配送总金额
    @Expose
    private String is3merge1;//1:三证合一
    @Expose
    private String isCheck;
    @Expose
    private int is_wholesale_retail;//1:批零一体

    public EnterpriseBean() {
    }

    public EnterpriseBean(String enterpriseName, String province, String city, String district,
                          String provinceName, String cityName, String districtName) {
        this.enterpriseName = enterpriseName;
        this.province = province;
        this.city = city;
        this.district = district;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    /**
     * 检查必填项: 企业类型, 企业名称, 医疗机构的法人, 注册地址; 返回第一个缺少项的提示, 都已填写时返回
     * FillBasicInfoParams.CHECK_DATA_SUCCESS.
     */
    public String check(Context context) {
        if (TextUtils.isEmpty(roleType)) {
            return context.getString(R.string.fill_basic_info_tip_roll_type);
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            return context.getString(R.string.fill_basic_info_tip_enterprise_name);
        }
        if ("3".equals(roleType) && TextUtils.isEmpty(legalPersonname)) {
            return context.getString(R.string.fill_basic_info_tip_legal_person);
        }
        if (TextUtils.isEmpty(registeredAddress)) {
            return context.getString(R.string.fill_basic_info_tip_register_address);
        }
        return FillBasicInfoParams.CHECK_DATA_SUCCESS;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getLegalPersonname() {
        return legalPersonname;
    }

    public void setLegalPersonname(String legalPersonname) {
        this.legalPersonname = legalPersonname;
    }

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

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getEnterpriseCellphone() {
        return enterpriseCellphone;
    }

    public void setEnterpriseCellphone(String enterpriseCellphone) {
        this.enterpriseCellphone = enterpriseCellphone;
    }

    public String getEnterpriseTelephone() {
        return enterpriseTelephone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOrderSAmount() {
        return orderSAmount;
    }

    public void setOrderSAmount(String orderSAmount) {
        this.orderSAmount = orderSAmount;
    }

    public String getIs3merge1() {
        return is3merge1;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public int getIs_wholesale_retail() {
        return is_wholesale_retail;
    }
}

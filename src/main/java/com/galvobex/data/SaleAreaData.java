/*
 * Groups a province, city and district, each an AddressOptBean, with a free-text saleAddress.
 * Nothing here checks that the three levels agree with each other or with the text.
 */
package com.galvobex.data;

import com.galvobex.bean.AddressOptBean;

import java.io.Serializable;

/**
 * 省 市 区 销售地址
 */
public class SaleAreaData implements Serializable {

    /**
     * Java serialization writes these beans along with this object, so AddressOptBean must
     * implement Serializable or the write fails with NotSerializableException.
     */
    private AddressOptBean province;
    private AddressOptBean city;
    private AddressOptBean district;
    private String saleAddress;

    public AddressOptBean getProvince() {
        return province;
    }

    public void setProvince(AddressOptBean province) {
        this.province = province;
    }

    public AddressOptBean getCity() {
        return city;
    }

    public void setCity(AddressOptBean city) {
        this.city = city;
    }

    public AddressOptBean getDistrict() {
        return district;
    }

    public void setDistrict(AddressOptBean district) {
        this.district = district;
    }

    public String getSaleAddress() {
        return saleAddress;
    }

    public void setSaleAddress(String saleAddress) {
        this.saleAddress = saleAddress;
    }
}

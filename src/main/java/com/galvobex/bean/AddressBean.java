package com.galvobex.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    @Expose
    private long addressId;
    @Expose
    private String deliveryName;
    @Expose
    private String deliveryPhone;
    @Expose
    private String addressProvince;
    @Expose
    private String addressCity;
    @Expose
    private String addressCounty;
    @Expose
    private String addressDetail;
    @Expose
    private String printAddress;
    @Expose
    private int defaultAddress;//1:默认地址

    public long getAddressId() {
        return addressId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressCounty(String addressCounty) {
        this.addressCounty = addressCounty;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * 收货人, 即 deliveryName.
     */
    public String getReceiverName() {
        return deliveryName;
    }

    /**
     * 收货人电话, 即 deliveryPhone.
     */
    public String getContactPhone() {
        return deliveryPhone;
    }

    /**
     * 打印地址, 即 printAddress.
     */
    public String getPrint_address() {
        return printAddress;
    }

    public void setPrint_address(String printAddress) {
        this.printAddress = printAddress;
    }

    /**
     * 完整地址: 省市区加详细地址, 缺少的部分跳过.
     */
    public String getAddressInfo() {
        StringBuilder info = new StringBuilder();
        for (String part : new String[]{addressProvince, addressCity, addressCounty, addressDetail}) {
            if (!TextUtils.isEmpty(part)) {
                info.append(part);
            }
        }
        return info.toString();
    }
}

/*
 * Describes one carrier option by its code, name, display name, description and a selection flag.
 * Getters replace null with an empty string or, for the flag, with 0.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CarrierInfoVO implements Serializable{

    /**
     * 承运商描述
     */
    @Expose
    private String carrierDesc;
    /**
     * 承运商名称
     */
    @Expose
    private String carrierName;
    /**
     * 承运商编码
     */
    @Expose
    private String carrierCode;
    /**
     * 选中标识
     */
    @Expose
    private Integer checkFlag;
    /**
     * 承运商显示名称
     */
    @Expose
    private String carrierShowName;

    /**
     * The display name is kept apart from carrierName, and neither getter falls back to the other.
     */
    public String getCarrierShowName () {
        return carrierShowName == null ? "" : carrierShowName;
    }

    public void setCarrierShowName (String carrierShowName) {
        this.carrierShowName = carrierShowName;
    }

    /**
     * checkFlag is an Integer, so an absent value stays null in the field. The getter unboxes it
     * and boxes the result again, returning 0 in that case. JSON without the flag therefore reads
     * as 0, and the returned value is never null.
     */
    public Integer getCheckFlag () {
        return checkFlag == null ? 0 : checkFlag;
    }

    public void setCheckFlag (Integer checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCarrierDesc () {
        return carrierDesc == null ? "" : carrierDesc;
    }

    public void setCarrierDesc (String carrierDesc) {
        this.carrierDesc = carrierDesc;
    }

    public String getCarrierName () {
        return carrierName == null ? "" : carrierName;
    }

    public void setCarrierName (String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierCode () {
        return carrierCode == null ? "" : carrierCode;
    }

    public void setCarrierCode (String carrierCode) {
        this.carrierCode = carrierCode;
    }
}

/*
 * Holds one rebate protocol entry with its text fields and a rebate flag; all six fields carry
 * Gson's @Expose, so a Gson instance that excludes unannotated fields reads and writes every one
 * of them. Setters store values unchanged, including null, while each getter turns a null field
 * into a neutral value, "" for text and false for the flag, so callers never receive null from a
 * getter.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RebateProtocol implements Serializable {

    @Expose
    private String desc;//描述
    @Expose
    private String protocolCode;//协议编号
    @Expose
    private String protocolName;//协议名称
    @Expose
    private Boolean protocolRebate;//是否返利协议（false-否；true-是）
    @Expose
    private String protocolRebateId;//返利协议id
    @Expose
    private String protocolUrl;//协议链接地址

    /**
     * A null description, such as a key missing from parsed JSON, reads back as "", and the other
     * String getters here apply the same rule.
     */
    public String getDesc() {
        return desc == null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProtocolCode() {
        return protocolCode == null?"":protocolCode;
    }

    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }

    public String getProtocolName() {
        return protocolName == null?"":protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    /**
     * Returns false for a null field, so callers can test the result directly without a null
     * check.
     */
    public Boolean getProtocolRebate() {
        return protocolRebate == null?false:protocolRebate;
    }

    public void setProtocolRebate(Boolean protocolRebate) {
        this.protocolRebate = protocolRebate;
    }

    public String getProtocolRebateId() {
        return protocolRebateId == null ?"":protocolRebateId;
    }

    public void setProtocolRebateId(String protocolRebateId) {
        this.protocolRebateId = protocolRebateId;
    }

    public String getProtocolUrl() {
        return protocolUrl == null ?"":protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
}

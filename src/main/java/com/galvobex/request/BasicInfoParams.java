/*
 * Serializable request body for completing basic account information. It combines a type id, an
 * update marker, type-specific data and two enterprise objects. All fields start null and are set
 * independently through setters; nothing here requires any of them or links them together. For
 * Java serialization of this class to succeed, the bean types it holds must also be serializable.
 */
package com.galvobex.request;

import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.EnterpriseRetail;
import com.galvobex.bean.TypeDataTempBean;

import java.io.Serializable;

/**
 * 完善基本信息接口入参
 */
public class BasicInfoParams implements Serializable {

    /**
     * The snake_case name carries over into the accessor names getType_id and setType_id.
     */
    private String type_id;
    private String typeUpd;
    private TypeDataTempBean typeData;
    private EnterpriseRetail enterpriseRetail;
    private EnterpriseBean enterprise;

    public EnterpriseRetail getEnterpriseRetail() {
        return enterpriseRetail;
    }

    public void setEnterpriseRetail(EnterpriseRetail enterpriseRetail) {
        this.enterpriseRetail = enterpriseRetail;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public TypeDataTempBean getTypeData() {
        return typeData;
    }

    public void setTypeData(TypeDataTempBean typeData) {
        this.typeData = typeData;
    }

    public String getTypeUpd() {
        return typeUpd;
    }

    public void setTypeUpd(String typeUpd) {
        this.typeUpd = typeUpd;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}

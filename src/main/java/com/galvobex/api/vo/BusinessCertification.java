/*
 * Holds the details of one business certificate: issuing authority, scope, validity window,
 * enterprise data, qualification number, addresses, capital, review status and last update. Every
 * field is a String, and every getter returns an empty string in place of null, so display code
 * can use the values directly. Setters store whatever they receive. The class implements
 * Serializable, so an instance can go through Java serialization.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Because nulls become empty strings on read, a getter cannot tell a value that was never set from
 * one that was set to an empty string.
 */
public class BusinessCertification implements Serializable {

    /**
     * 发证机关
     */
    @Expose
    private String authOrg;
    /**
     * 业务范围
     */
    private String businessScope;
    /**
     * 有效期结束时间
     */
    @Expose
    private String endTime;
    /**
     * 企业名称
     */
    @Expose
    private String enterpriseName;
    /**
     * 企业类型
     */
    @Expose
    private String enterpriseType;
    /**
     * 成立日期
     */
    @Expose
    private String foundDate;
    /**
     * 证照认证ID
     */
    @Expose
    private String id;
    /**
     * 法人
     */
    @Expose
    private String learPerson;

    /**
     * 资质编号
     */
    @Expose
    private String qualificationNo;

    /**
     * 注册地址
     */
    @Expose
    private String registeredAddress;

    /**
     * 注册资本
     */

    @Expose
    private String registeredCapital;

    /**
     *  有效期开始时间
     */
    @Expose
    private String startTime;

    /**
     * 审核状态
     */
    @Expose
    private String status;

    /**
     * 更新时间
     */
    @Expose
    private String updateTime;
    /**
     * 更新人
     */
    @Expose
    private String updatedUser;
    @Expose
    private String warehouseAddress;

    public String getWarehouseAddress() {
        return warehouseAddress == null ? "" : warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getAuthOrg() {
        return authOrg == null ? "" : authOrg;
    }

    public void setAuthOrg(String authOrg) {
        this.authOrg = authOrg;
    }

    public String getBusinessScope() {
        return businessScope == null ? "" : businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    /**
     * Dates such as endTime, startTime, foundDate and updateTime stay as raw strings. No parsing
     * or format check happens here, so comparing or sorting them needs the caller to parse them
     * first.
     */
    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEnterpriseName() {
        return enterpriseName == null ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType == null ? "" : enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getFoundDate() {
        return foundDate == null ? "" : foundDate;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    /**
     * getId returns an empty string when no id was set, so a blank check, not a null check, tells
     * whether a certificate id is present.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLearPerson() {
        return learPerson == null ? "" : learPerson;
    }

    public void setLearPerson(String learPerson) {
        this.learPerson = learPerson;
    }

    public String getQualificationNo() {
        return qualificationNo == null ? "" : qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public String getRegisteredAddress() {
        return registeredAddress == null ? "" : registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    /**
     * Registered capital is text as well, so any amount arrives unconverted. Arithmetic needs the
     * caller to parse it, and to handle the empty-string case first.
     */
    public String getRegisteredCapital() {
        return registeredCapital == null ? "" : registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Status is returned as the raw code, or as an empty string when absent. This class gives its
     * values no meaning.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatedUser() {
        return updatedUser == null ? "" : updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

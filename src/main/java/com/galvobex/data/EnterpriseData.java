/*
 * Holds an enterprise profile response as exposed fields: the EnterpriseBean, retail data,
 * addresses, qualification and audit lists, type lists, drug scope, delivery areas, invite code,
 * user name and a name-edit flag. Getters shield callers from missing JSON values. A null list
 * comes back as a new empty ArrayList, a null bean as a new empty bean, a null string as "" and a
 * null canModifyName as true. These fallbacks are built on each call and never stored, so data
 * must be attached through setters. getDeliveryAreaList is the only outer getter that returns its
 * field even when it is null.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.EnterpriseRetail;
import com.galvobex.bean.RetailAuditDetailBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.RollerTypeBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.bean.UploadRetailQualificationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseData implements Serializable {
    @Expose
    private String inviteCode;
    /**
     * Boxed so that an absent JSON value stays null, which getCanModifyName reads as true.
     */
    @Expose
    private Boolean canModifyName;
    @Expose
    private List<RollTypeBean> listTypeInfo;
    @Expose
    private EnterpriseBean enterprise;
    @Expose
    private List<AddressTempBean> address;
    @Expose
    private List<QualityAuditBean> qualityAuditList;
    @Expose
    private List<AuditErrorDetailsBean> usermanagerAuditDetails;
    @Expose
    private ArrayList<RollerTypeBean> enterpriseTypeList;
    @Expose
    private List<UploadQualificationBean> qcList;//资质列表

    @Expose
    private EnterpriseRetail enterpriseRetail;//零售信息
    @Expose
    private List<UploadRetailQualificationBean> qualificationRetailList;//零售资质列表
    @Expose
    private List<RetailAuditDetailBean> retailAuditDetailList;//零售详细

    @Expose
    private List<DrugScopeBean> drugScopeList;//经营范围

    @Expose
    private String userName;//客户名称

    @Expose
    private ArrayList<DeliveryBean> deliveryAreaList;//配送区域

    public String getInviteCode() {
        return inviteCode ==null?"": inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Boolean getCanModifyName() {
        // Example: a response without canModifyName leaves the field null and this returns true;
        // an explicit false comes back as false.
        return canModifyName ==null?true: canModifyName;
    }

    public void setCanModifyName(Boolean canModifyName) {
        this.canModifyName = canModifyName;
    }

    public List<DrugScopeBean> getDrugScopeList() {
        if (null == drugScopeList) {
            // Builds a new list on each call, so two calls give different objects, and anything
            // added to it leaves drugScopeList null.
            return new ArrayList<>();
        }
        return drugScopeList;
    }

    public void setDrugScopeList(List<DrugScopeBean> drugScopeList) {
        this.drugScopeList = drugScopeList;
    }

    public List<RollTypeBean> getListTypeInfo() {
        if (null == listTypeInfo) {
            return new ArrayList<>();
        }
        return listTypeInfo;
    }

    public void setListTypeInfo(List<RollTypeBean> listTypeInfo) {
        this.listTypeInfo = listTypeInfo;
    }

    public EnterpriseBean getEnterprise() {
        // Hands back a new, unstored EnterpriseBean when none arrived, so callers can call its
        // getters without a null check, but changes to that instance are lost.
        return null == enterprise ? new EnterpriseBean() : enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public List<AddressTempBean> getAddress() {
        if (null == address) {
            return new ArrayList<>();
        }
        return address;
    }

    public void setAddress(List<AddressTempBean> address) {
        this.address = address;
    }

    /**
     * 收货地址列表, 即 address.
     */
    public List<AddressTempBean> getAddressList() {
        // Delegates to getAddress, so it shares the same empty, unstored fallback.
        return getAddress();
    }

    /**
     * 收货地址列表, 即 address.
     */
    public List<AddressTempBean> getReceiverAddressList() {
        // A second alias for getAddress with identical results.
        return getAddress();
    }

    /**
     * 经营范围, 即 drugScopeList.
     */
    public List<DrugScopeBean> getDrugScopes() {
        // Alias for getDrugScopeList, including its new empty list on null.
        return getDrugScopeList();
    }

    public ArrayList<DeliveryBean> getDeliveryAreaList() {
        // Returns the field as is, so it is null when the response carried no deliveryAreaList.
        return deliveryAreaList;
    }

    public List<QualityAuditBean> getQualityAuditList() {
        if (null == qualityAuditList) {
            return new ArrayList<>();
        }
        return qualityAuditList;
    }

    public void setQualityAuditList(List<QualityAuditBean> qualityAuditList) {
        this.qualityAuditList = qualityAuditList;
    }

    public List<UploadQualificationBean> getQcList() {
        if (qcList == null) {
            return new ArrayList<>();
        }
        return qcList;
    }

    public void setQcList(List<UploadQualificationBean> qcList) {
        this.qcList = qcList;
    }

    public List<AuditErrorDetailsBean> getUsermanagerAuditDetails() {
        if(null == usermanagerAuditDetails){
            return new ArrayList<>();
        }
        return usermanagerAuditDetails;
    }

    public void setUsermanagerAuditDetails(List<AuditErrorDetailsBean> usermanagerAuditDetails) {
        this.usermanagerAuditDetails = usermanagerAuditDetails;
    }

    public ArrayList<RollerTypeBean> getEnterpriseTypeList() {
        // Same fallback rule as the lists above, typed as ArrayList to match the field.
        return null == enterpriseTypeList ? new ArrayList<RollerTypeBean>() : enterpriseTypeList;
    }

    public void setEnterpriseTypeList(ArrayList<RollerTypeBean> enterpriseTypeList) {
        this.enterpriseTypeList = enterpriseTypeList;
    }

    public EnterpriseRetail getEnterpriseRetail() {
        // A missing retail block yields a fresh EnterpriseRetail on every call, never the same
        // object twice.
        return enterpriseRetail == null ? new EnterpriseRetail() : enterpriseRetail;
    }

    public void setEnterpriseRetail(EnterpriseRetail enterpriseRetail) {
        this.enterpriseRetail = enterpriseRetail;
    }

    public List<UploadRetailQualificationBean> getQualificationRetailList() {
        if (qualificationRetailList == null) {
            return new ArrayList<>();
        }
        return qualificationRetailList;
    }

    public void setQualificationRetailList(List<UploadRetailQualificationBean> qualificationRetailList) {
        this.qualificationRetailList = qualificationRetailList;
    }

    public List<RetailAuditDetailBean> getRetailAuditDetailList() {
        if(null == retailAuditDetailList){
            return new ArrayList<>();
        }
        return retailAuditDetailList;
    }

    public void setRetailAuditDetailList(List<RetailAuditDetailBean> retailAuditDetailList) {
        this.retailAuditDetailList = retailAuditDetailList;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /************************* 内部类方法 *******************************/

    public static class QualityAuditBean implements Serializable{
        /**
         * Static nested, so it needs no enclosing EnterpriseData instance to be built or
         * serialized on its own; each of its getters turns a null string into "".
         */
        @Expose
        private String shortName;
        @Expose
        private String isAudit;
        @Expose
        private String isAuditfailedReason;

        public String getShortName() {
            return shortName ==null?"": shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getIsAudit() {
            // isAudit is a String, not a flag, and comes back as "" when absent, so comparisons
            // with it see "" rather than null.
            return isAudit ==null?"": isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getIsAuditfailedReason() {
            return isAuditfailedReason ==null?"": isAuditfailedReason;
        }

        public void setIsAuditfailedReason(String isAuditfailedReason) {
            this.isAuditfailedReason = isAuditfailedReason;
        }
    }
}

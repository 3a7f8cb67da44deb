/*
 * Carries one after-sales request as received through Gson: request times, status, return
 * categories at two levels, refund account details, image paths and a list of
 * AfterSalesDetailProductBean product lines. Each getter turns a missing value into a default, so
 * callers can render fields without null checks. Strings become "", status becomes "1" and lists
 * become empty. Setters store whatever they are given, null included, and the getters apply the
 * defaults on each read.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfterSalesDetailBean implements Serializable {
    @Expose
    private String applyTime;
    @Expose
    private String completeContent;
    @Expose
    private String completeDate;
    @Expose
    private String description;//退货描述
    @Expose
    private String refundRemarks;//退款备注信息
    @Expose
    private String status;
    @Expose
    private String statusStr;
    @Expose
    private String typeName1;//退货类别（一级）
    @Expose
    private String typeId1;//退货类别Id（一级）
    @Expose
    private String typeName2;//退货类别（二级）
    @Expose
    private String typeId2;//退货类别Id（二级）
    @Expose
    private String soNo;//订单编号
    @Expose
    private String refundType;//类型
    @Expose
    private String refundTypeStr;
    @Expose
    private String refundAccountName;
    @Expose
    private String refundBankName;
    @Expose
    private String refundBankAccount;
    @Expose
    private String mmType;

    @Expose
    private List<String> imgPath;
    @Expose
    private List<AfterSalesDetailProductBean> goodsInfo;

    /**
     * Null reads as an empty string, so getSoNo().isEmpty() covers both an absent and an empty
     * order number.
     */
    public String getSoNo() {
        return soNo == null ? "" : soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getTypeName1() {
        return typeName1 == null ? "" : typeName1;
    }

    public void setTypeName1(String typeName1) {
        this.typeName1 = typeName1;
    }

    public String getTypeId1() {
        return typeId1 == null ? "" : typeId1;
    }

    public void setTypeId1(String typeId1) {
        this.typeId1 = typeId1;
    }

    public String getTypeName2() {
        return typeName2 == null ? "" : typeName2;
    }

    public void setTypeName2(String typeName2) {
        this.typeName2 = typeName2;
    }

    public String getTypeId2() {
        return typeId2 == null ? "" : typeId2;
    }

    public void setTypeId2(String typeId2) {
        this.typeId2 = typeId2;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A null list yields a fresh ArrayList that is not stored. Elements added to it are lost, and
     * the next call returns another empty list. Once a list is set, the same instance is returned,
     * and changes made to it show through the bean.
     */
    public List<AfterSalesDetailProductBean> getGoodsInfo() {
        if (goodsInfo == null) {
            return new ArrayList<>();
        }
        return goodsInfo;
    }

    public void setGoodsInfo(List<AfterSalesDetailProductBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Same null handling as getGoodsInfo: the empty list returned for a missing value is new on
     * each call and detached from the bean.
     */
    public List<String> getImgPath() {
        if (imgPath == null) {
            return new ArrayList<>();
        }
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public String getRefundType() {
        return refundType == null ? "" : refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr == null ? "" : refundTypeStr;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public String getRefundAccountName() {
        return refundAccountName == null ? "" : refundAccountName;
    }

    public void setRefundAccountName(String refundAccountName) {
        this.refundAccountName = refundAccountName;
    }

    public String getRefundBankName() {
        return refundBankName == null ? "" : refundBankName;
    }

    public void setRefundBankName(String refundBankName) {
        this.refundBankName = refundBankName;
    }

    public String getRefundBankAccount() {
        return refundBankAccount == null ? "" : refundBankAccount;
    }

    public void setRefundBankAccount(String refundBankAccount) {
        this.refundBankAccount = refundBankAccount;
    }

    public String getRefundRemarks() {
        return refundRemarks == null ? "" : refundRemarks;
    }

    public void setRefundRemarks(String refundRemarks) {
        this.refundRemarks = refundRemarks;
    }

    public String getMmType() {
        return mmType == null ? "" : mmType;
    }

    public void setMmType(String mmType) {
        this.mmType = mmType;
    }

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCompleteDate() {
        return completeDate == null ? "" : completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getCompleteContent() {
        return completeContent == null ? "" : completeContent;
    }

    public void setCompleteContent(String completeContent) {
        this.completeContent = completeContent;
    }

    /**
     * Unlike the other getters, a missing status reads as "1" rather than "". Code that branches
     * on status therefore sees "1" both when "1" was sent and when nothing was sent.
     */
    public String getStatus() {
        return status == null ? "1" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nothing here links statusStr to status; each is read from its own JSON field, so the two may
     * disagree.
     */
    public String getStatusStr() {
        return statusStr == null ? "" : statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}

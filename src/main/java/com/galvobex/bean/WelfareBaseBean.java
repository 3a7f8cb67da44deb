package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 门店信息：提交过的门店草稿（与申请表提交的字段同名）
 */
public class WelfareBaseBean implements Serializable {
    @Expose
    private String storeName;
    @Expose
    private String storeContact;
    @Expose
    private String storeAddress;
    @Expose
    private String bankCode;
    @Expose
    private String bankName;
    @Expose
    private String bankBranch;
    @Expose
    private String bankArea;
    @Expose
    private String bankAccount;
    @Expose
    private String accountName;
    @Expose
    private String mobile;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreContact() {
        return storeContact;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankArea() {
        return bankArea;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getMobile() {
        return mobile;
    }
}

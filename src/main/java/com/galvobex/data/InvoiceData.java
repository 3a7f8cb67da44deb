package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvoiceData implements Serializable {
    @Expose
    private int billType;
    @Expose
    private String enterpriseName;
    @Expose
    private String license;
    @Expose
    private int billStatus;
    @Expose
    private String taxpayerIdentificationNumber;
    @Expose
    private String registeredAddress;
    @Expose
    private String registeredTelephone;
    @Expose
    private String openingBank;
    @Expose
    private String bankAccount;
    @Expose
    private String message;
    @Expose
    private BankTypeVO bankTypeVO;
    @Expose
    private String billId;
    @Expose
    private String remark;
    @Expose
    private String topMsg;
    @Expose
    private String bottomMsg;
    @Expose
    private int deliverStatus;
    @Expose
    private int branchSwitch;
    @Expose
    private String midMsg;

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getLicense() {
        return license;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public void setTaxpayerIdentificationNumber(String taxpayerIdentificationNumber) {
        this.taxpayerIdentificationNumber = taxpayerIdentificationNumber;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMessage() {
        return message;
    }

    public BankTypeVO getBankTypeVO() {
        return bankTypeVO;
    }

    public String getBillId() {
        return billId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTopMsg() {
        return topMsg;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public int getDeliverStatus() {
        return deliverStatus;
    }

    public int getBranchSwitch() {
        return branchSwitch;
    }

    public String getMidMsg() {
        return midMsg;
    }

    public static class BankTypeVO implements Serializable {
        @Expose
        private String id;
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class BankInfoBean {
    @Expose
    private String accountName;
    @Expose
    private String account;
    @Expose
    private String bankName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }
}

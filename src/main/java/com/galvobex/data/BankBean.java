package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class BankBean {
    @Expose
    private String bankName;
    @Expose
    private String limitDesc;
    @Expose
    private String sortLetters;

    public String getBankName() {
        return bankName;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}

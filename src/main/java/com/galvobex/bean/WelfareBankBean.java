package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 药福利收款账户可选的银行
 */
public class WelfareBankBean {
    @Expose
    private String bankCode;
    @Expose
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 购物金账户
 */
public class ShoppingGoldAccountBean {
    @Expose
    private String balance;

    public String getBalance() {
        return balance;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class AddShopCartBean {
    @Expose
    private int totalCount;
    @Expose
    private NewNormalShopCartBean newNormalProductShoppingCart;

    public int getTotalCount() {
        return totalCount;
    }

    public NewNormalShopCartBean getNewNormalProductShoppingCart() {
        return newNormalProductShoppingCart;
    }
}

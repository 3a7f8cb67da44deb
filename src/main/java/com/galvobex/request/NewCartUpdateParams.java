/*
 * Request body for changing the quantity of one cart entry, identified by its cart id. The
 * quantity is an int, and pushId is filled only through its setter.
 */
package com.galvobex.request;

import java.io.Serializable;

/**
 * 修改数量
 */

public class NewCartUpdateParams implements Serializable {
    /**
     *获取购物车数量推送内容
     */
    private String pushId;

    /**
     * 购物车id
     */
    private String shoppingCartId;

    /**
     * 购买数量
     */
    private int productNum;

    public NewCartUpdateParams() {
    }

    /**
     * productNum is the new quantity for the entry as a plain int. No range is enforced here, so 0
     * or a negative value is passed through unchanged.
     */
    public NewCartUpdateParams(String shoppingCartId, int productNum) {
        this.shoppingCartId = shoppingCartId;
        this.productNum = productNum;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}

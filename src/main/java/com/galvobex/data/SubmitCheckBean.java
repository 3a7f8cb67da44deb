/*
 * Carries a supply id and a cart item id as primitive longs, so an id that was never set reads as
 * 0 rather than null.
 */
package com.galvobex.data;

import java.io.Serializable;

public class SubmitCheckBean implements Serializable {

    private long supplyId ;

    private long shoppingCartId ; //购物车项id

    public long getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(long supplyId) {
        this.supplyId = supplyId;
    }

    public long getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(long shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }
}

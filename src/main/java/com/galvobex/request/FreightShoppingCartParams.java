/*
 * Request body carrying one shopping cart id for a freight query; the id is set only through the
 * constructor and has no getter.
 */
package com.galvobex.request;

import java.io.Serializable;

/**
 * 获取物流费用
 */
public class FreightShoppingCartParams implements Serializable {
    /**
     * 购物车id
     */
    private String shoppingCartId;

    public FreightShoppingCartParams(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }
}

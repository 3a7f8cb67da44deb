/*
 * Request naming the cart entries to delete by id. The array is stored as given, not copied, so
 * later edits by the caller show up here.
 */
package com.galvobex.request;

public class CartDeleteParams {
    /**
     * 购物车商品ID集合
     */
    private Long[] shoppingCartIdList;

    public CartDeleteParams(Long[] shoppingCartIdList) {
        this.shoppingCartIdList = shoppingCartIdList;
    }
}

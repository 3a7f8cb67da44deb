/*
 * Request for changing one cart row's quantity. The constructor sets it once, carrying both the
 * requested quantity and the product's stock figure allBuyNum, with no check between the two.
 */
package com.galvobex.request;

public class CartUpdateParams {
    /**
     * id 为shoppingCartId
     */
    private long shoppingCartId;
    /**
     * 库存 为数量
     */
    private int quantity;

    private int allBuyNum;//商品库存

    public CartUpdateParams(long shoppingCartId, int quantity, int allBuyNum) {
        this.shoppingCartId = shoppingCartId;
        this.quantity = quantity;
        this.allBuyNum = allBuyNum;
    }
}

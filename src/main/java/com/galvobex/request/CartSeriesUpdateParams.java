/*
 * Request for changing a combo cart group: comboNum plus one ShoppingCartDto per cart row with its
 * new quantity. The list starts as an empty ArrayList, so callers can add to
 * getShoppingCartDtoList() directly. That getter returns the live list, not a copy.
 * setShoppingCartDtoList replaces the list and will also accept null.
 */
package com.galvobex.request;

import java.util.ArrayList;
import java.util.List;

public class CartSeriesUpdateParams {
    private int comboNum;
    private List<ShoppingCartDto> shoppingCartDtoList = new ArrayList<>();

    /**
     * Static nested class, so it can be created without an outer instance. The cart row id is a
     * String here, unlike the long used in CartUpdateParams.
     */
    public static class ShoppingCartDto{
        private String shoppingCartId;  //主键
        private int productCount;       //商品数量

        public ShoppingCartDto() {
        }

        public ShoppingCartDto(String shoppingCartId, int productCount) {
            this.shoppingCartId = shoppingCartId;
            this.productCount = productCount;
        }

        public String getShoppingCartId() {
            return shoppingCartId;
        }

        public void setShoppingCartId(String shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
    }

    public int getComboNum() {
        return comboNum;
    }

    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public List<ShoppingCartDto> getShoppingCartDtoList() {
        return shoppingCartDtoList;
    }

    public void setShoppingCartDtoList(List<ShoppingCartDto> shoppingCartDtoList) {
        this.shoppingCartDtoList = shoppingCartDtoList;
    }
}

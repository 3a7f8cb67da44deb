/*
 * Describes one promotion entry in the cart: promotion, supply and SPU ids, the quantity and the
 * combo item ids. It is Serializable; string getters turn null into an empty string and the list
 * getter turns null into an empty list, while buyNum defaults to 0.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarPromotionBean implements Serializable {
    @Expose
    private String promotionId;
    @Expose
    private int buyNum;
    @Expose
    private String supplyId;
    @Expose
    private String spuCode;
    private String cartId;
    @Expose
    List<String> comboItems;

    public List<String> getComboItems() {
        if (comboItems == null) {
            return new ArrayList<>();
        }
        return comboItems;
    }

    public void setComboItems(List<String> comboItems) {
        this.comboItems = comboItems;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getCartId() {
        return cartId == null ? "" : cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }
}

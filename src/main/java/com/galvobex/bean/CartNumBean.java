/*
 * Holds the quantity of one cart line, keyed by cart, supply, SPU and promotion ids. The string
 * fields start as empty strings and the Integer fields read as 0 when unset.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CartNumBean implements Serializable {
    @Expose
    private String cartId = "";
    @Expose
    private Integer buyNum;
    @Expose
    private String supplyId = "";
    @Expose
    private String spuCode = "";
    @Expose
    private String promotionId = "";
    @Expose
    private Integer fromWhere;
    private int doorsill;//起购量

    public Integer getFromWhere() {
        return fromWhere == null ? 0 : fromWhere;
    }

    public void setFromWhere(Integer fromWhere) {
        this.fromWhere = fromWhere;
    }

    public int getDoorsill() {
        return doorsill;
    }

    public void setDoorsill(int doorsill) {
        this.doorsill = doorsill;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getBuyNum() {
        return buyNum == null ? 0 : buyNum;
    }

    /**
     * The setter takes a primitive int, so through this method buyNum can only be changed to
     * another number and never back to null.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}

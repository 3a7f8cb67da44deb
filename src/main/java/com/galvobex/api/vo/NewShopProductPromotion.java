/*
 * Plain serializable bean for one product's promotion fields, filled by Gson from the @Expose
 * fields and read back through getters.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class NewShopProductPromotion implements Serializable {

    /**
     * Kept fixed so Java serialization still accepts instances written before compatible class
     * changes.
     */
    private static final long serialVersionUID = -5165419087276485550L;

    /**
     * id starts as an empty string, so getId returns non-null unless it is set to null or parsed
     * as null.
     */
    @Expose private String id = "";//        主键id
    @Expose private int price_visible;
    /**
     * Stays null when the JSON omits it, unlike the int fields, which default to 0.
     */
    @Expose private BigDecimal promotion_price;// 促销价
    @Expose private int promotion_type;//   促销类型
    @Expose private int minimum_packing;

    public int getPrice_visible() {
        return price_visible;
    }

    public void setPrice_visible(int price_visible) {
        this.price_visible = price_visible;
    }

    public BigDecimal getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(BigDecimal promotion_price) {
        this.promotion_price = promotion_price;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public int getMinimum_packing() {
        return minimum_packing;
    }

    public void setMinimum_packing(int minimum_packing) {
        this.minimum_packing = minimum_packing;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

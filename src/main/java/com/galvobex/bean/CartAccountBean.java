/*
 * Bundles a cart count with per-item quantities (CartNumBean) and fixed-combo quantities
 * (CarPromotionBean). Each getter replaces null with 0 or with a new empty list that is not stored
 * back.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartAccountBean implements Serializable {
    @Expose
    private Integer count;
    @Expose
    private List<CartNumBean> cartNumList;
    @Expose
    List<CarPromotionBean> fixComboNumList;

    public List<CarPromotionBean> getFixComboNumList() {
        if (fixComboNumList == null) {
            return new ArrayList<>();
        }
        return fixComboNumList;
    }

    public void setFixComboNumList(List<CarPromotionBean> fixComboNumList) {
        this.fixComboNumList = fixComboNumList;
    }

    /**
     * A null count reads as 0, which avoids an unboxing NullPointerException but means callers
     * cannot tell a missing count from zero.
     */
    public Integer getCount() {
        return count == null ? 0 : count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<CartNumBean> getCartNumList() {
        if (cartNumList == null) {
            return new ArrayList<>();
        }
        return cartNumList;
    }

    public void setCartNumList(List<CartNumBean> cartNumList) {
        this.cartNumList = cartNumList;
    }
}

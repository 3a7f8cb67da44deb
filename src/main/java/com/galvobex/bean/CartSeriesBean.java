/*
 * Groups the cart products of one taoCan, identified by taoCanCode, together with an optional
 * PromotionBean and a checked flag that starts false; every field is marked @Expose for Gson.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class CartSeriesBean implements Serializable, Cloneable {
    @Expose
    private long taoCanCode;

    @Expose
    private PromotionBean promotion;

    @Expose
    private List<CartProductBean> taoCanItemList;
    @Expose
    private boolean checked = false;


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public long getTaoCanCode() {
        return taoCanCode;
    }

    public void setTaoCanCode(long taoCanCode) {
        this.taoCanCode = taoCanCode;
    }

    /**
     * Returns the stored list, or null when none was set; this bean has no empty-list fallback, so
     * callers must null-check.
     */
    public List<CartProductBean> getTaoCanItemList() {
        return taoCanItemList;
    }

    public void setTaoCanItemList(List<CartProductBean> taoCanItemList) {
        this.taoCanItemList = taoCanItemList;
    }
}

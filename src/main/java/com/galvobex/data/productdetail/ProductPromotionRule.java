/*
 * Holds one promotion rule as four strings, with every getter returning "" for a missing value.
 * The field names are in snake_case and carry no @SerializedName, so Gson's default naming reads
 * JSON keys spelled the same way.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductPromotionRule implements Serializable{

    /**
     * The getter and setter names keep the underscore, as in getPromotion_id, so they mirror the
     * field names.
     */
    @Expose
    private String promotion_id;
    @Expose
    private String promotion_minu;
    @Expose
    private String promotion_sum;
    @Expose
    private String status;

    public String getPromotion_id() {
        return (promotion_id == null) ? "" : promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPromotion_minu() {
        return (promotion_minu == null) ? "" : promotion_minu;
    }

    public void setPromotion_minu(String promotion_minu) {
        this.promotion_minu = promotion_minu;
    }

    public String getPromotion_sum() {
        return (promotion_sum == null) ? "" : promotion_sum;
    }

    public void setPromotion_sum(String promotion_sum) {
        this.promotion_sum = promotion_sum;
    }

    public String getStatus() {
        return (status == null) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

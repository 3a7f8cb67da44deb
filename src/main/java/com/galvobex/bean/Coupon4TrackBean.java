/*
 * Holds five coupon attributes (id, type, name, threshold and amount) as strings with snake_case
 * names. Every getter turns null into an empty string, so readers never see null.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class Coupon4TrackBean implements Serializable {
    private String discount_id;
    private String discount_type;
    private String discount_name;
    /**
     * Threshold and amount are kept as Strings, so arithmetic on them needs parsing first. An
     * unset value reads as an empty string, which numeric parsing would reject.
     */
    private String discount_threshold;
    private String discount_amount;

    public String getDiscount_id() {
        return discount_id == null ? "" : discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public String getDiscount_type() {
        return discount_type == null ? "" : discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getDiscount_name() {
        return discount_name == null ? "" : discount_name;
    }

    public void setDiscount_name(String discount_name) {
        this.discount_name = discount_name;
    }

    public String getDiscount_threshold() {
        return discount_threshold == null ? "" : discount_threshold;
    }

    public void setDiscount_threshold(String discount_threshold) {
        this.discount_threshold = discount_threshold;
    }

    public String getDiscount_amount() {
        return discount_amount == null ? "" : discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }
}

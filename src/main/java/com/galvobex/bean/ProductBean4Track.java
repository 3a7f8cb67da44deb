/*
 * Holds a product's price, price type, seller code and position as text, with each getter turning
 * null into "". Its fields carry no @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation would skip all of them.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class ProductBean4Track implements Serializable {

    private String price_type;
    private String price;
    private String spu_seller_code;
    private String position_number;//排序所在地位置

    public String getSpu_seller_code() {
        return spu_seller_code == null ? "" : spu_seller_code;
    }

    public void setSpu_seller_code(String spu_seller_code) {
        this.spu_seller_code = spu_seller_code;
    }

    public String getPosition_number() {
        return position_number == null ? "" : position_number;
    }

    public void setPosition_number(String position_number) {
        this.position_number = position_number;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type == null ? "" : price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }
}

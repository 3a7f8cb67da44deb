/*
 * Gson-mapped result of a delivery check, pairing a status code with a list of
 * ProductDetailCheckDelieveryData. Getters never return null, giving "" or an empty list in its
 * place.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FreeDeliveryCheckDelieveryData {

    @Expose
    private String statusCode;
    @Expose
    private List<ProductDetailCheckDelieveryData> checkSimpleList;

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The empty list is new on each call and is not stored, so items added to it are lost; use
     * setCheckSimpleList instead.
     */
    public List<ProductDetailCheckDelieveryData> getCheckSimpleList() {
        if (checkSimpleList == null) {
            return new ArrayList<>();
        }
            return checkSimpleList;
    }

    public void setCheckSimpleList(List<ProductDetailCheckDelieveryData> checkSimpleList) {
        this.checkSimpleList = checkSimpleList;
    }
}

/*
 * Wraps the list of ProductDinnerProduct items read by Gson. The getter substitutes a fresh,
 * unstored empty list for null, so items added to that list never reach the bean.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDinnerInfo implements Serializable{
    @Expose
    List<ProductDinnerProduct> dinnerList;

    public List<ProductDinnerProduct> getDinnerList() {

        if (dinnerList == null) return new ArrayList<ProductDinnerProduct>() ;
        return dinnerList;
    }

    public void setDinnerList(List<ProductDinnerProduct> dinnerList) {
        this.dinnerList = dinnerList;
    }
}

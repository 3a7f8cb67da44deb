/*
 * Holds one category entry, with a product count, a category code and a name all kept as Strings.
 * It is filled either by Gson or through the three-argument constructor. Every getter turns a null
 * field into "", so callers never get null from it.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class HighGrossCategoryBean {

    /**
     * productNum : 8
     * secondCategory : 303050100
     * secondCategoryName : 中西成药
     */

    @Expose
    private String productNum;
    @Expose
    private String secondCategory;
    @Expose
    private String secondCategoryName;

    /**
     * The arguments go in the order code, name, count, which differs from the field order.
     * Swapping them still compiles because all three are Strings, so check the order at each call.
     */
    public HighGrossCategoryBean(String secondCategory, String secondCategoryName, String productNum){
        this.secondCategory = secondCategory;
        this.secondCategoryName = secondCategoryName;
        this.productNum = productNum;
    }

    public String getSecondCategory() {
        return secondCategory == null ? "" : secondCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getSecondCategoryName() {
        return secondCategoryName == null ? "" : secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getProductNum() {
        return productNum == null ? "" : productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }
}

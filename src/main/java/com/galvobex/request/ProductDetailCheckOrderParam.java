/*
 * Wraps a serializable list of YiqigouProductData entries.
 */
package com.galvobex.request;

import com.galvobex.data.YiqigouProductData;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetailCheckOrderParam implements Serializable {

    /**
     * Public and also exposed through accessors; the getter returns null until set, with no
     * empty-list default.
     */
    public ArrayList<YiqigouProductData> productList;

    public ArrayList<YiqigouProductData> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<YiqigouProductData> productList) {
        this.productList = productList;
    }


}

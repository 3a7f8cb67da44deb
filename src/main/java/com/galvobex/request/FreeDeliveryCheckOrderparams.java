/*
 * Carries the order source tag and the product list for an order check. Both getters shield
 * callers from null: fromWhere reads as "", and a missing productList reads as a new empty list
 * that is not stored, so items added to it are lost. productList is public, so direct field access
 * skips that guard.
 */
package com.galvobex.request;

import com.galvobex.data.YiqigouProductData;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeDeliveryCheckOrderparams implements Serializable {

    /**
     * 来源 购物车结算：cart， 立即购买：detail，优惠券：coupon ，换货单 changeOrder ,直接订单 ：directOrder 0元购：freeshopping
     */
    private String fromWhere;
    public ArrayList<YiqigouProductData> productList;

    public FreeDeliveryCheckOrderparams(){

    }

    public String getFromWhere() {
        if (fromWhere == null) {
            return "";
        }
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public ArrayList<YiqigouProductData> getProductList() {
        if (productList==null){
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(ArrayList<YiqigouProductData> productList) {
        this.productList = productList;
    }
}

/*
 * Request for checking an order in the Yiqigou flow: the product list, a promotion id, the receive
 * address id and an origin string. productList and promotionId are public fields, and promotionId
 * has no accessor at all, so it can only be set by direct assignment.
 */
package com.galvobex.request;

import com.galvobex.data.YiqigouProductData;

import java.io.Serializable;
import java.util.ArrayList;

public class YiqigouCheckOrderParams implements Serializable{

    /**
     * Public and also reachable through its getter and setter, so it can be replaced either way
     * and may be null.
     */
    public ArrayList<YiqigouProductData> productList;//商品信息列表

    public String promotionId;//活动id

    public ArrayList<YiqigouProductData> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<YiqigouProductData> productList) {
        this.productList = productList;
    }


    /**
     * Address id kept as a string; no null substitution is done, unlike the getters in
     * SubmitYiqigouOrderParams.
     */
    private String receiveAddressId;

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    /**
     * A plain string that this class does not check against any set of values.
     */
    private String fromWhere;



}

/*
 * Holds a minimum order number, a price and a maximum order number as Strings for Gson and Java
 * serialization. Each getter turns null into an empty string, so callers cannot tell a missing
 * value from a blank one.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GroupBuyPrices implements Serializable{
    @Expose
    private String minOrderNum;
    @Expose
    private String price;
    @Expose
    private String maxOrderNum;

    public String getMinOrderNum() {return minOrderNum==null?"": minOrderNum;}

    public void setMinOrderNum(String minOrderNum) {this.minOrderNum = minOrderNum;}

    public String getPrice() {return price==null?"": price;}

    public void setPrice(String price) {this.price = price;}

    public String getMaxOrderNum() {return maxOrderNum==null?"": maxOrderNum;}

    public void setMaxOrderNum(String maxOrderNum) {this.maxOrderNum = maxOrderNum;}
}

/*
 * Plain Gson-mapped item with four public @Expose fields that are read and written directly, with
 * no accessors.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class XinRenZhuanXiangVO{

    @Expose
    public int priceFlag;
    @Expose
    public String productName;
    @Expose
    public String showPrice;
    @Expose
    public String imgPath;
}

/*
 * Groups top-selling products under one category: a display name, a category code and the product
 * entries listed beneath it.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 近n天内销量最高
 */

public class HotSellingProductBean implements Serializable{

    private static final long serialVersionUID = 1L;

    @Expose
    public String catagoryShowName;
    @Expose
    public String catagoryCode;
    @Expose
    public ArrayList<HotSellingProductDetailsVo> catagoryList;

}

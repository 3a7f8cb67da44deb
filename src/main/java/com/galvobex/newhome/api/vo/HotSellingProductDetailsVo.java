/*
 * Describes one top-selling product entry filled from JSON, with codes, names, maker, spec, price
 * and image all kept as strings.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 近n天内销量最高
 */

public class HotSellingProductDetailsVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    public String spu_code;

    @Expose
    public String rCV_REG_PROV;

    //spu
    @Expose
    public String shortName;

    //spu
    @Expose
    public String factory;

    //spu
    @Expose
    public String spec;

    @Expose
    public String price;

    @Expose
    public String imgUrl;

    //spu
    @Expose
    public String productName;

    //spu
    @Expose
    public String factoryId;

    /**
     * This is a primitive int, so an entry whose JSON omits status keeps 0 rather than null.
     */
    @Expose
    public int status;

}

/*
 * Gson-mapped product record that exposes only its name and spec fields.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

//最近电商产品bean
public class ZuijinProductInfosVo{
    @Expose
    public String productName;
    @Expose
    public String spec;
}

/*
 * Gson-mapped shop record with name, logo, product count, banner URL and enterprise id, all as
 * strings.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class GongYinShangShopList {

    @Expose
    public String shopName;
    @Expose
    public String logo;
    @Expose
    public String productCount;
    @Expose
    public String shopBannerUrl;
    @Expose
    public String enterpriseId;

}

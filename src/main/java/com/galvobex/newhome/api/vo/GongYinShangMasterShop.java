/*
 * Adds a Gson-mapped product list to the inherited shop fields, each product holding a picture
 * URL, id and name.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GongYinShangMasterShop extends GongYinShangShopList {

    @Expose
    public List<MasterShopProduct> products;

    public static class MasterShopProduct {
        @Expose
        public String productPicUrl;
        @Expose
        public String productId;
        @Expose
        public String productName;
    }

}

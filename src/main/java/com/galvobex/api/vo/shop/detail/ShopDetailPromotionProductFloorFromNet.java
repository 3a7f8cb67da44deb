/*
 * Gson-mapped data holder for one promotion floor on a shop detail page. It carries the floor's
 * id, theme, link fields and promotion type, a more-results switch, and the list of
 * ShopDetailPromotionProductFromNet items it shows. Every String getter turns an unset value into
 * an empty string, and the list getter turns one into an empty list, so readers never get null
 * from this class.
 */
package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailPromotionProductFloorFromNet implements Serializable {

   @Expose
    private String floorId;
   @Expose
    private String mapsUrl;
   @Expose
    private String theme;
   @Expose
   private String urlType;
   @Expose
   private String promotionType;
   /**
    * Primitive boolean, so a floor whose data omits this flag reads as false.
    */
   @Expose
   private boolean hasMore;  //查看更多功能的开关标识
   @Expose
   private List<ShopDetailPromotionProductFromNet> productList;  //促销活动专场里的商品信息

    public String getFloorId() {
        return floorId == null ? "" : floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getMapsUrl() {
        return mapsUrl == null ? "" : mapsUrl;
    }

    public void setMapsUrl(String mapsUrl) {
        this.mapsUrl = mapsUrl;
    }

    public String getTheme() {
        return theme == null ? "" : theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUrlType() {
        return urlType == null ? "" : urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getPromotionType() {
        return promotionType == null ? "" : promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * When no list was set, this returns a fresh empty ArrayList that is not stored, so items
     * added to it are lost; set a list first to build one up.
     */
    public List<ShopDetailPromotionProductFromNet> getProductList() {
        return (productList == null) ? new ArrayList<ShopDetailPromotionProductFromNet>() : productList;
    }

    public void setProductList(List<ShopDetailPromotionProductFromNet> productList) {
        this.productList = productList;
    }
}

/*
 * Carries one promotion product in the form used for submission. It holds the promotion id, count,
 * price, name, cart item id and spu code as strings, plus int supplier and fictitious ids. Both
 * constructors leave anything not passed at its default, which is null for strings and 0 for the
 * ints. Only getProductCount maps null to an empty string.
 */
package com.galvobex.data;

import java.io.Serializable;

/**
 *异奇购商品信息
 */

public class YiqigouSubmitProductData implements Serializable{

    private String promotionId; //活动id
    private String productCount; //数量
    private String productPrice; //单价

    private String productName; //商品名
    private String shoppingCartId; //购物车项id

    private String productCodeCompany; //spu编号

    /**
     * This is a primitive int, so an id that was never set reads as 0, unlike YiqigouProductData,
     * whose supplyId is a nullable string.
     */
    private int supplierId;

    private int fictitiousId;

    public YiqigouSubmitProductData(){

    }
    /**
     * Stores every value as given, with no conversion, so promotionId and productCount arrive as
     * strings, unlike the int parameters of YiqigouProductData's constructor.
     */
    public YiqigouSubmitProductData(String promotionId, String productCount, String productPrice, String productName, String shoppingCartId,
                              String productCodeCompany, int supplierId, int fictitiousId){
        this.promotionId = promotionId;
        this.productCount = productCount;
        this.productPrice = productPrice;
        this.productName = productName;
        this.shoppingCartId = shoppingCartId;
        this.productCodeCompany = productCodeCompany;
        this.supplierId = supplierId;
        this.fictitiousId = fictitiousId;
    }
    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Returns "" when the count is unset, while the other string getters here pass null through.
     */
    public String getProductCount() {
        return productCount==null?"":productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getProductCodeCompany() {
        return productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getFictitiousId() {
        return fictitiousId;
    }

    public void setFictitiousId(int fictitiousId) {
        this.fictitiousId = fictitiousId;
    }
}

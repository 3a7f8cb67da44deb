/*
 * Describes one cart product in a promotion and holds its ids, quantity, price and codes as
 * strings. The int-taking constructor turns the promotion id and quantity into text, while the
 * setters store strings as given. Only getProductNum maps null to an empty string, so the other
 * getters can return null.
 */
package com.galvobex.data;

import java.io.Serializable;

/**
 *异奇购商品信息
 */

public class YiqigouProductData implements Serializable{

    private String promotionId; //活动id
    private String productNum; //数量
    private String productPrice; //单价

    private String productName; //商品名
    private String shoppingCartId; //购物车项id

    private String productCodeCompany; //spu编号

    private String frontSellerCode;

    private String supplyId;
    /**
     * 活动商品的spu编码
     */
    private String spuCode;

    /**
     * This field is public and has no accessors, so it is read and written directly, and neither
     * constructor sets it.
     */
    public String unit; //单位

    public YiqigouProductData(){

    }
    /**
     * Leaves frontSellerCode, supplyId, spuCode and unit null. For example, promotionId 7 and
     * productNum 3 become "7" and "3".
     */
    public YiqigouProductData(int promotionId, int productNum, String productPrice, String productName, String shoppingCartId,
                              String productCodeCompany){
        // Concatenating with "" never yields null, so these two fields are always set here,
        // including "0" for zero and "-1" for negative one.
        this.promotionId = promotionId+"";
        this.productNum = productNum+"";
        this.productPrice = productPrice;
        this.productName = productName;
        this.shoppingCartId = shoppingCartId;
        this.productCodeCompany = productCodeCompany;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Returns "" for an unset quantity, so a caller that parses it as a number must handle the
     * empty string.
     */
    public String getProductNum() {
        return productNum==null?"":productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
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

    public String getFrontSellerCode() {
        return frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }
}

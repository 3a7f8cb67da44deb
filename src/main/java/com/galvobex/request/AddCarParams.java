/*
 * Request body for adding a single product to the cart. It has no accessors, so its fields can
 * only be set once through the constructor. The price is held as a double and the quantity as an
 * int, with no range checks.
 */
package com.galvobex.request;

public class AddCarParams {

    /**
     * 数量
     */
    private int productCount;
    /**
     * 供应商Id
     */
    private String supplyId;
    /**
     * spu 编号
     */
    private String spuCode;
    /**
     * 商品ID
     */
    private String productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品规格
     */
    private String specification;
    /**
     * 商品价格
     */
    private double productPrice;

    /**
     * 商品批准文号
     */
    private String productCodeCompany;
    /**
     * 生产者
     */
    private String manufactures;
    private String promotionId;
    private String promotionCollectionId;

    /**
     * Arguments map to fields one-to-one in declaration order. Many adjacent String parameters
     * mean a swapped pair still compiles, so match each argument to its field name when calling.
     */
    public AddCarParams(int productCount, String supplyId, String spuCode, String productId, String productName, String specification,
                        double productPrice, String productCodeCompany, String manufactures, String promotionId, String promotionCollectionId) {
        this.productCount = productCount;
        this.supplyId = supplyId;
        this.spuCode = spuCode;
        this.productId = productId;
        this.productName = productName;
        this.specification = specification;
        this.productPrice = productPrice;
        this.productCodeCompany = productCodeCompany;
        this.manufactures = manufactures;
        this.promotionId = promotionId;
        this.promotionCollectionId = promotionCollectionId;
    }
}

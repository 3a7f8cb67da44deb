/*
 * Holds the promotion-change text shown for one cart product: a selected flag, two text fields,
 * the cart id as text, the product's promotion and a list of child entries. It can be built from
 * explicit values. It can also be built from a CartProductBean, which reads the flag, both texts
 * and the cart id from that product once, at construction, and keeps the product as well. Those
 * copied values are not refreshed if the product changes later, and only the setters update them.
 */
package com.galvobex.bean;

import java.util.List;

/**
 * desc:促销变更文案类
 */
public class PromotionChangeTxtBean {

    /**
     * 选中的商品
     */
    private boolean selectedProduct;
    /**
     * 2、满减、折扣、满赠全仓商品提示
     */
    private String fullPromotionChangeText;
    /**
     * productBean.promotionChangeDesc
     * 3、满减、折扣、满赠优惠类型变更的商品提示
     */
    private String promotionChangeDesc;

    /**
     * Kept as text. The product-based constructor converts the product's id with String.valueOf,
     * so an id of 1024 is stored as "1024".
     */
    private String shoppingCartId;

    private ProductPromotionBean productPromotionBean;

    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    private List<PromotionChangeChildrenBean> promotionChangeChildren;
    /**
     * Null when the six-argument constructor is used; only the product-based constructor or
     * setProductBean fills it.
     */
    private CartProductBean productBean;

    public PromotionChangeTxtBean(boolean selectedProduct, String fullPromotionChangeText, String promotionChangeDesc, String shoppingCartId, ProductPromotionBean productPromotionBean, List<PromotionChangeChildrenBean> promotionChangeChildren) {
        this.selectedProduct = selectedProduct;
        this.fullPromotionChangeText = fullPromotionChangeText;
        this.promotionChangeDesc = promotionChangeDesc;
        this.shoppingCartId = shoppingCartId;
        this.productPromotionBean = productPromotionBean;
        this.promotionChangeChildren = promotionChangeChildren;
    }

    public PromotionChangeTxtBean(ProductPromotionBean productPromotionBean, List<PromotionChangeChildrenBean> promotionChangeChildren, CartProductBean productBean) {
        // productBean must not be null, because it is dereferenced here before any field is
        // assigned.
        this(productBean.isSelectedProduct(), productBean.getFullPromotionChangeText(), productBean.getPromotionChangeDesc(), String.valueOf(productBean.getShoppingCartId()), productPromotionBean, promotionChangeChildren);
        this.productBean = productBean;
    }

    public boolean isSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(boolean selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public String getFullPromotionChangeText() {
        return fullPromotionChangeText;
    }

    public void setFullPromotionChangeText(String fullPromotionChangeText) {
        this.fullPromotionChangeText = fullPromotionChangeText;
    }

    public String getPromotionChangeDesc() {
        return promotionChangeDesc;
    }

    public void setPromotionChangeDesc(String promotionChangeDesc) {
        this.promotionChangeDesc = promotionChangeDesc;
    }

    @Override
    public String toString() {
        // Prints only the flag and the two text fields; the id, promotion, children and product
        // are left out.
        return "PromotionChangeTxtBean{" +
                "selectedProduct=" + selectedProduct +
                ", fullPromotionChangeText='" + fullPromotionChangeText + '\'' +
                ", promotionChangeDesc='" + promotionChangeDesc + '\'' +
                '}';
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public ProductPromotionBean getProductPromotionBean() {
        return productPromotionBean;
    }

    public void setProductPromotionBean(ProductPromotionBean productPromotionBean) {
        this.productPromotionBean = productPromotionBean;
    }

    public List<PromotionChangeChildrenBean> getPromotionChangeChildren() {
        return promotionChangeChildren;
    }

    public void setPromotionChangeChildren(List<PromotionChangeChildrenBean> promotionChangeChildren) {
        this.promotionChangeChildren = promotionChangeChildren;
    }

    public CartProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(CartProductBean productBean) {
        this.productBean = productBean;
    }
}

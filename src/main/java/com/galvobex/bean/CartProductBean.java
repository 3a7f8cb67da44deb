package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartProductBean implements Serializable {
    @Expose
    private boolean selectedProduct;
    @Expose
    private String fullPromotionChangeText;
    @Expose
    private String promotionChangeDesc;
    @Expose
    private Long shoppingCartId;
    @Expose
    private PromotionBean productPromotion;
    @Expose
    private String productPicUrl;
    @Expose
    private String productName;
    @Expose
    private boolean changeProduct;
    @Expose
    private String spec;
    @Expose
    private String factoryName;
    @Expose
    private BigDecimal productPrice;
    @Expose
    private int quantity;
    @Expose
    private String shoppingCartChangeId;
    @Expose
    private BigDecimal shareMoney;
    @Expose
    private String spuCode;
    @Expose
    private long vendorId;
    @Expose
    private int statusDesc;
    @Expose
    private int stockCount;
    @Expose
    private Integer limitBuyCycleType;
    @Expose
    private Integer limitBuyNum;
    @Expose
    private String unit;
    @Expose
    private List<ProductPromotionBean> promotionList;
    @Expose
    private boolean rebateFlag;
    @Expose
    private String rebateDesc;
    @Expose
    private String gitsRule;
    @Expose
    private String rule;
    @Expose
    private String deliveryIntegralRule;
    @Expose
    private List<PromotionChangeChildrenBean> promotionChangeChildren;
    @Expose
    private int stepCount;
    @Expose
    private int baseCount;
    @Expose
    private int oldQuantity;

    public boolean isSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(boolean selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public String getFullPromotionChangeText() {
        return fullPromotionChangeText;
    }

    public String getPromotionChangeDesc() {
        return promotionChangeDesc;
    }

    public Long getShoppingCartId() {
        return shoppingCartId;
    }

    public PromotionBean getProductPromotion() {
        return productPromotion;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isChangeProduct() {
        return changeProduct;
    }

    public void setChangeProduct(boolean changeProduct) {
        this.changeProduct = changeProduct;
    }

    public String getSpec() {
        return spec;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getShoppingCartChangeId() {
        return shoppingCartChangeId;
    }

    public BigDecimal getShareMoney() {
        return shareMoney;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public long getVendorId() {
        return vendorId;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public int getStockCount() {
        return stockCount;
    }

    public Integer getLimitBuyCycleType() {
        return limitBuyCycleType;
    }

    public Integer getLimitBuyNum() {
        return limitBuyNum;
    }

    public String getUnit() {
        return unit;
    }

    public List<ProductPromotionBean> getPromotionList() {
        return promotionList;
    }

    public boolean isRebateFlag() {
        return rebateFlag;
    }

    public String getRebateDesc() {
        return rebateDesc;
    }

    public String getGitsRule() {
        return gitsRule;
    }

    public String getRule() {
        return rule;
    }

    public String getDeliveryIntegralRule() {
        return deliveryIntegralRule;
    }

    public List<PromotionChangeChildrenBean> getPromotionChangeChildren() {
        return promotionChangeChildren;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public void setOldQuantity(int oldQuantity) {
        this.oldQuantity = oldQuantity;
    }
}

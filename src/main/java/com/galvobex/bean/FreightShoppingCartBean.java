/*
 * Holds order-level cart amounts: three money values as strings and a rebate sum as a BigDecimal,
 * and is Serializable. Unlike the other beans here, its fields carry no @Expose. Its getters
 * return the stored value unchanged, so any of them can be null.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FreightShoppingCartBean implements Serializable{

    private String orderFreight;
    private String fullReductionMoney;
    private String productTotalPrice;
    private BigDecimal orderRebateSum;

    public BigDecimal getOrderRebateSum() {
        return orderRebateSum;
    }

    public void setOrderRebateSum(BigDecimal orderRebateSum) {
        this.orderRebateSum = orderRebateSum;
    }

    /**
     * Lists only the three string amounts; orderRebateSum is left out of the text.
     */
    @Override
    public String toString() {
        return "FreightShoppingCartBean{" +
                "orderFreight='" + orderFreight + '\'' +
                ", fullReductionMoney='" + fullReductionMoney + '\'' +
                ", productTotalPrice='" + productTotalPrice + '\'' +
                '}';
    }

    public String getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(String orderFreight) {
        this.orderFreight = orderFreight;
    }

    public String getProductTotalPrice() {
        return productTotalPrice;
    }

    public void setProductTotalPrice(String productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public String getFullReductionMoney() {
        return fullReductionMoney;
    }

    public void setFullReductionMoney(String fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }
}

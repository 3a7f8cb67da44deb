/*
 * Pairs a shopping cart id and a selected rule id with a list of PromitionChangeProductBean
 * entries. It can be built all at once through the three-argument constructor, or empty and filled
 * through setters.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionChangeProductDto implements Serializable {
    private String shoppingCartId;
    private String selectRuleId;
    /**
     * The element type is PromitionChangeProductBean, a different type name from
     * PromotionChangeProductBean; a list of one cannot be assigned where the other is expected.
     */
    private List<PromitionChangeProductBean> shoppingCartChangeList;

    /**
     * Keeps the list reference it is given, so caller and object share one list; no argument is
     * checked for null.
     */
    public PromotionChangeProductDto(String shoppingCartId, String selectRuleId, List<PromitionChangeProductBean> shoppingCartChangeList) {
        this.shoppingCartId = shoppingCartId;
        this.selectRuleId = selectRuleId;
        this.shoppingCartChangeList = shoppingCartChangeList;
    }

    /**
     * Leaves all three fields null. It is needed to create the object before setters run, because
     * declaring the other constructor removes Java's implicit no-argument one.
     */
    public PromotionChangeProductDto() {
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getSelectRuleId() {
        return selectRuleId;
    }

    public void setSelectRuleId(String selectRuleId) {
        this.selectRuleId = selectRuleId;
    }

    public List<PromitionChangeProductBean> getShoppingCartChangeList() {
        return shoppingCartChangeList;
    }

    public void setShoppingCartChangeList(List<PromitionChangeProductBean> shoppingCartChangeList) {
        this.shoppingCartChangeList = shoppingCartChangeList;
    }
}

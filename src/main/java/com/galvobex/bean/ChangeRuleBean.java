/*
 * Holds one exchange-purchase rule of a promotion: its ids and description, how many items may be
 * exchanged, the candidate and already-chosen PromitionChangeProductBean lists, and two display
 * flags. No getter guards against null, so unset lists and strings come back null.
 */
package com.galvobex.bean;

import java.util.List;

public class ChangeRuleBean {
    private String promotionId;
    private String ruleId;//规则ID
    private String ruleDesc;//换购规则

    /**
     * promotionSum is a String, so any comparison of it against a chosen-item count has to parse
     * it first, and a null or non-numeric value would fail that parse.
     */
    private String promotionSum;//换购数量
    private List<PromitionChangeProductBean> promitionChangeProductList;//可选商品列表
    private List<PromitionChangeProductBean> changeProductList;//已选商品列表

    //页面展示使用标记
    private boolean change;//true 选择时可变化，不能选多了（到达换购数量总数）；且到达起购数量后不能再编辑数量
    /**
     * Both display flags start false, and only callers change them; nothing in this bean derives
     * them from the lists or from promotionSum.
     */
    private boolean selectRule;//选中分组换购规则

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getPromotionSum() {
        return promotionSum;
    }

    public void setPromotionSum(String promotionSum) {
        this.promotionSum = promotionSum;
    }

    public List<PromitionChangeProductBean> getPromitionChangeProductList() {
        return promitionChangeProductList;
    }

    public void setPromitionChangeProductList(List<PromitionChangeProductBean> promitionChangeProductList) {
        this.promitionChangeProductList = promitionChangeProductList;
    }

    /**
     * The chosen list is held apart from promitionChangeProductList, so picking an item does not
     * remove it from the candidates unless the caller does so.
     */
    public List<PromitionChangeProductBean> getChangeProductList() {
        return changeProductList;
    }

    public void setChangeProductList(List<PromitionChangeProductBean> changeProductList) {
        this.changeProductList = changeProductList;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public boolean isSelectRule() {
        return selectRule;
    }

    public void setSelectRule(boolean selectRule) {
        this.selectRule = selectRule;
    }
}

/*
 * Plain holder, with no Gson annotations, for two strings, isLevel and promotionPre, and a list of
 * ChangeRuleBean rules. Every getter returns the stored value, null included.
 */
package com.galvobex.bean;

import java.util.List;

/**
 * promotion change  products application  bean
 */
public class PromotionChangeProductBean {
    private String isLevel;
    private String promotionPre;
    private List<ChangeRuleBean> changeRuleList;

    public String getIsLevel() {
        return isLevel;
    }

    public void setIsLevel(String isLevel) {
        this.isLevel = isLevel;
    }

    public String getPromotionPre() {
        return promotionPre;
    }

    public void setPromotionPre(String promotionPre) {
        this.promotionPre = promotionPre;
    }

    public List<ChangeRuleBean> getChangeRuleList() {
        return changeRuleList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getChangeRuleList.
     */
    public void setChangeRuleList(List<ChangeRuleBean> changeRuleList) {
        this.changeRuleList = changeRuleList;
    }
}

package com.galvobex.bean;

/**
 * 商品标签: 类型决定样式
 */
public class PromotionFlag {
    private PromotionFlagType type;
    private String promotionName;

    public PromotionFlag(PromotionFlagType type, String promotionName) {
        this.type = type;
        this.promotionName = promotionName;
    }

    public String getPromotionName() {
        return promotionName;
    }
}

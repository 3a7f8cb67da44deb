/*
 * Carries a promotion's type code and description as strings, and maps the raw code onto the
 * smaller set of activity constants that callers switch on. getActivityType holds the only logic;
 * the other methods are plain accessors.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.utils.AppLogger;

import java.io.Serializable;

public class NewShopProductPromotionInfos implements Serializable {

    private static final long serialVersionUID = 5039338541727726875L;

    @Expose
    private String id = "";//        主键id
    @Expose
    private String promotion_type;
    @Expose
    private String promotionDesc;

    //getActivityType 返回的活动类型
    public static final int PROMOTION_TYPE_MJ = 1;
    public static final int PROMOTION_TYPE_TH = 2;
    public static final int PROMOTION_TYPE_MJJF_SINGLE = 3;
    public static final int PROMOTION_TYPE_MJJF_MUTIL = 4;
    public static final int PROMOTION_TYPE_HG = 5;
    public static final int PROMOTION_TC = 6;
    public static final int INT_SINGLE_PRODUCT_FULL_DISCOUNT = 15; //单品满折
    public static final int INT_MULTI_PRODUCT_FULL_DISCOUNT = 16; //多品满折
    /**
     * String forms of 15 and 16, compared against the trimmed raw code in getActivityType.
     */
    public static final String SINGLE_PRODUCT_FULL_DISCOUNT = "15"; //单品满折
    public static final String MULTI_PRODUCT_FULL_DISCOUNT = "16"; //多品满折

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    /**
     * Trims the raw code and checks it in order: "1", "2" or "3" give 1, "7" gives 3, "8" gives 4,
     * "9" gives 5 and "13" gives 6. "15" and "16" pass through as 15 and 16, and anything else, an
     * empty string included, falls to 2. For example, " 8 " trims to "8" and returns 4.
     * promotion_type must be non-null, since trim is called on it.
     */
    public int getActivityType() {
        // Logs the untrimmed value before mapping.
        AppLogger.logInfo("promotionType： " + promotion_type);
        if (promotion_type.trim().equals("1") || promotion_type.trim().equals("2") || promotion_type.trim().equals("3")) {
            AppLogger.logInfo("满减");
            return PROMOTION_TYPE_MJ;
        } else if (promotion_type.trim().equals("7")) {
            return PROMOTION_TYPE_MJJF_SINGLE;
        } else if (promotion_type.trim().equals("8")) {
            return PROMOTION_TYPE_MJJF_MUTIL;
        } else if (promotion_type.trim().equals("9")) {
            return PROMOTION_TYPE_HG;
        } else if (promotion_type.trim().equals("13")) {
            return PROMOTION_TC;
        } else if (SINGLE_PRODUCT_FULL_DISCOUNT.equals(promotion_type.trim())) {
            return INT_SINGLE_PRODUCT_FULL_DISCOUNT;
        } else if (MULTI_PRODUCT_FULL_DISCOUNT.equals(promotion_type.trim())) {
            return INT_MULTI_PRODUCT_FULL_DISCOUNT;
        } else {
            AppLogger.logInfo("特惠");
            return PROMOTION_TYPE_TH;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

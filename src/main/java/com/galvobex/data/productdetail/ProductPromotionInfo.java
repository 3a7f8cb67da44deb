package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductPromotionInfo implements Serializable {
    @Expose
    private String promotion_type;
    @Expose
    private String promotion_id;
    @Expose
    private String promotionDesc;

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }
}

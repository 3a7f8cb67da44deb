package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SearchPromotionsBean {
    @Expose
    private List<PromotionsBean> promotions;

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public static class PromotionsBean {
        @Expose
        private String itemCollectionId;
        @Expose
        private String promotionName;

        public String getItemCollectionId() {
            return itemCollectionId;
        }

        public String getPromotionName() {
            return promotionName;
        }
    }
}

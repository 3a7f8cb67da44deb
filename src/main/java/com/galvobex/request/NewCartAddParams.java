/*
 * Request body for adding products to the cart: an add type, a flow id, an optional source type
 * and a list of items. Callers build it through a constructor, then call putItem once per product,
 * and each call appends a new Item in order. itemList starts empty so putItem works right away,
 * unless setItemList has replaced it with null. getSourceType turns a null source into "".
 */
package com.galvobex.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新的 购物车加入
 */
public class NewCartAddParams implements Serializable {
    /**
     * 添加类型，1:立即购；2:普通添加
     */
    private int addType;

    /**
     * 购物车flow_id (正常为空字符串)
     */
    private String flowId;

    //来源：1->首页；2->新品尝鲜；3->热销推荐；4->九块九特供
    private String sourceType;

    /**
     * 加入购物条集合
     */
    private List<Item> itemList = new ArrayList<>();

    /**
     * Leaves flowId and sourceType null and addType 0, which is neither of the two documented add
     * types.
     */
    public NewCartAddParams() {
    }

    /**
     * sourceType stays null here and reads back as "" through getSourceType.
     */
    public NewCartAddParams(int addType, String flowId) {
        this.addType = addType;
        this.flowId = flowId;
    }

    public NewCartAddParams(int addType, String flowId, String sourceType) {
        this.addType = addType;
        this.flowId = flowId;
        this.sourceType = sourceType;
    }

    /**
     * Delegates with an empty flow id, the documented normal value: new NewCartAddParams(1) gives
     * addType 1 and flowId "".
     */
    public NewCartAddParams(int addType) {
        this(addType, "");
    }

    /**
     * Duplicates are added as separate entries; nothing merges two calls with the same spuCode and
     * supplyId.
     */
    public void putItem(String productNum, String promotionId, String promotionType, String spuCode, String supplyId) {
        itemList.add(new Item(productNum, promotionId, promotionType, spuCode, supplyId));
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getSourceType() {
        if (sourceType == null) {
            return "";
        }
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * One line of the add request. The quantity is a String here, while NewCartUpdateParams takes
     * an int. pushId is not set by the five-argument constructor and stays null unless setPushId
     * is called.
     */
    public static class Item implements Serializable {
        /**
         * 加入时候可以填写
         */
        private String pushId;
        /**
         * 购买数量
         */
        private String productNum;
        /**
         * 促销id
         */
        private String promotionId;
        /**
         * 活动类型(10:限时购价 20:年货活动价 30:团购活动价)
         * 示例值(20)
         */
        private String promotionType;

        /**
         * SPU编码
         * 示例值(OTC0000022)
         */
        private String spuCode;

        /**
         * 供应商id
         */
        private String supplyId;

        public Item() {
        }

        public Item(String productNum, String promotionId, String promotionType, String spuCode, String supplyId) {
            this.productNum = productNum;
            this.promotionId = promotionId;
            this.promotionType = promotionType;
            this.spuCode = spuCode;
            this.supplyId = supplyId;
        }

        public String getPushId() {
            return pushId;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }
    }
}

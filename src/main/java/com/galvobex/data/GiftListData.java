/*
 * Gson-mapped, serializable promotion result pairing a rule message with a list of GiftData.
 * Getters never return null, giving "" or an empty list in its place.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftListData implements Serializable {

    @Expose
    private String promotionRuleMsg;
    @Expose
    private List<GiftData> giftInfoList;

    public String getPromotionRuleMsg() {
        return promotionRuleMsg == null ? "" : promotionRuleMsg;
    }

    public void setPromotionRuleMsg(String promotionRuleMsg) {
            this.promotionRuleMsg = promotionRuleMsg;
    }

    /**
     * The empty list is new on each call and is not kept, so adding to it leaves this object
     * unchanged; call setGiftInfoList to store gifts.
     */
    public List<GiftData> getGiftInfoList() {
        if (giftInfoList == null) {
            return new ArrayList<>();
        }
            return giftInfoList;
    }

    public void setGiftInfoList(List<GiftData> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }
}

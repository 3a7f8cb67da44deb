package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 秒杀活动
 */
public class SecKillFragmentData implements Serializable {
    @Expose
    private String promotionId;
    @Expose
    private String actName;
    @Expose
    private String actIcon;
    @Expose
    private Long beginTime;
    @Expose
    private Long endTime;
    @Expose
    private Long currentTime;
    @Expose
    private List<SecKillPromotionProductsBean> promotionProducts;

    public String getPromotionId() {
        return promotionId;
    }

    public String getActName() {
        return actName;
    }

    public String getActIcon() {
        return actIcon;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public List<SecKillPromotionProductsBean> getPromotionProducts() {
        return promotionProducts;
    }
}

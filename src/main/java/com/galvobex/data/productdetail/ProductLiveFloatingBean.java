/*
 * Holds an activity id and a stream URL marked @Expose for Gson; unlike the other classes here,
 * its getters return the fields as stored, so either one may be null.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 商品详情直播浮窗实体
 */
public class ProductLiveFloatingBean implements Serializable{

    @Expose
    private String activityId;
    @Expose
    private String pullStreamUrl;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPullStreamUrl() {
        return pullStreamUrl;
    }

    public void setPullStreamUrl(String pullStreamUrl) {
        this.pullStreamUrl = pullStreamUrl;
    }
}

package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

/**
 * 直播活动详情：列表项的字段加上拉流地址
 */
public class LiveDetailData extends LiveListBean {
    @Expose
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }
}

package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

/**
 * 直播活动详情：列表项的字段加上拉流地址
 */
public class LiveDetailData extends LiveListBean {
    @Expose
    private String playUrl;
    /** 直播间的聊天群 */
    @Expose
    private String groupId;
    /** 直播间的分享口令 */
    @Expose
    private String shareCommend;

    public String getPlayUrl() {
        return playUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getShareCommend() {
        return shareCommend;
    }
}

package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

/**
 * 直播间的口令红包：抽奖 id、标题和口令
 */
public class LivePrizeBean {
    @Expose
    private String drawId;
    @Expose
    private String title;
    @Expose
    private String keyword;

    public String getDrawId() {
        return drawId;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }
}

/*
 * Holds the audience counters for a live room: total viewers, total views and those online now.
 * They are kept as strings, with an empty string standing in for any missing count.
 */
package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

/**
 * 直播-观看人数Bean
 */
public class LiveViewerBean {

    @Expose
    private String allNum;

    @Expose
    private String allTimes;

    @Expose
    private String onlineNum;

    /**
     * Counts stay strings, so callers must parse them before doing arithmetic.
     */
    public String getAllNum() {
        return allNum == null ? "" : allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getAllTimes() {
        return allTimes == null ? "" : allTimes;
    }

    public void setAllTimes(String allTimes) {
        this.allTimes = allTimes;
    }

    public String getOnlineNum() {
        return onlineNum == null ? "" : onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }
}

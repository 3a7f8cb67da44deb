/*
 * Serializable wrapper for a single list-type code; getLiveListType reports 0 when the value was
 * absent.
 */
package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LiveListTypeBean implements Serializable {

    @Expose
    private Integer liveListType;

    public Integer getLiveListType() {
        return liveListType == null ? 0 : liveListType;
    }

    public void setLiveListType(Integer liveListType) {
        this.liveListType = liveListType;
    }

}

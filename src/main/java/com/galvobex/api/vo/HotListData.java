/*
 * Wraps one hot-list page payload. getPageInfo returns null when the JSON omits pageInfo.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HotListData implements Serializable {
    @Expose
    private HotListPageInfo pageInfo;

    public HotListPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(HotListPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}

package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 单次请求的耗时统计
 */
public class RequestDetailVO implements Serializable {
    @Expose
    private String url;
    @Expose
    private long requestStartTime;
    @Expose
    private int httpStatusCode;
    @Expose
    private long usedTime;

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }
}

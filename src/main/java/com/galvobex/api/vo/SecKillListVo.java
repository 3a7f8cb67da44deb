package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 秒杀场次
 */
public class SecKillListVo implements Serializable {
    @Expose
    private String id;
    @Expose
    private String sessionName;
    @Expose
    private String imgPath;
    @Expose
    private String status;//1:进行中
    @Expose
    private long beginTime;
    @Expose
    private long endTime;
    @Expose
    private long currentTime;

    public String getId() {
        return id;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getStatus() {
        return status;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}

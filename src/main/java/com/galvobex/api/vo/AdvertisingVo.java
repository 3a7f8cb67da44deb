package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 广告位
 */
public class AdvertisingVo implements Serializable {
    @Expose
    private String name;
    @Expose
    private String imgPath;
    @Expose
    private String jumpInfo;
    @Expose
    private String pushId;
    @Expose
    private String pushName;

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushName() {
        return pushName;
    }
}

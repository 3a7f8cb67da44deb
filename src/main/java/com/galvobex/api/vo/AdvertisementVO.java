/*
 * Holds one advertisement as read from JSON: where to jump, which image to show, how long to hold
 * it and whether it can be skipped, plus push identifiers.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AdvertisementVO implements Serializable{
	private static final long serialVersionUID = 7693110639142896416L;

    //跳转信息
    @Expose
    public String jumpInfo = "";
    //图片url
    @Expose
    public String imgPath = "";
    //保留时间
    @Expose
    public String holdTime ="";
    //跳过标识
    @Expose
    public String skipFlag = "";
    @Expose
    public String title = "";
    /**
     * Unlike the text fields above, jumpType starts at 0, and the three jump expansion strings
     * have no initializer, so they start null.
     */
    @Expose
    public int jumpType;
    @Expose
    public String jumpExpandOne;
    @Expose
    public String jumpExpandTwo;
    @Expose
    public String jumpExpandThree;
    @Expose
    private String pushId;
    @Expose
    private String pushName;

    /**
     * A push id that was never set, or was set to null, comes back as an empty string.
     */
    public String getPushId() {
        return pushId == null ? "" : pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushName() {
        return pushName == null ? "" : pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }
}

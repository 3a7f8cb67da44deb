/*
 * Holds one banner entry read by Gson: an image path, a jump-info string and a title. The getters
 * return the fields unchanged, so each may be null when its key is missing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class GroupPurchaseBannerBean {

    @Expose
    private String imgPath;
    @Expose
    private String jumpInfo;
    @Expose
    private String title;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

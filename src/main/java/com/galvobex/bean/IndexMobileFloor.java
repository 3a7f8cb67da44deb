/*
 * Holds three text values read by Gson, an image path, a jump-info string and a name; each is
 * marked with @Expose, stored unchanged, and null when its key is missing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class IndexMobileFloor {
    @Expose
    private String imgPath;
    @Expose
    private String jumpInfo;
    @Expose
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

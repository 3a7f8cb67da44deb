package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WxShareBean implements Serializable {
    @Expose
    private String title;
    @Expose
    private String imgUrl;
    @Expose
    private String description;
    @Expose
    private String webpageUrl;
    @Expose
    private boolean h5;
    @Expose
    private String userName;
    @Expose
    private int smallProgramType;
    @Expose
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setH5(boolean h5) {
        this.h5 = h5;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSmallProgramType(int smallProgramType) {
        this.smallProgramType = smallProgramType;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

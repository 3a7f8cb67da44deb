package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class UploadPicBean {
    @Expose
    private String imgUrl;
    @Expose
    private String fileName;
    @Expose
    private String msg;
    @Expose
    private String url;
    @Expose
    private String result;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getResult() {
        return result;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class NewHomeBigImgBean {
    @Expose
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }
}

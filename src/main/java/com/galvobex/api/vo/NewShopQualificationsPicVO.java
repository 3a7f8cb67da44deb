package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 店铺资质图片
 */
public class NewShopQualificationsPicVO implements Serializable {
    @Expose
    private String typeName;
    @Expose
    private String filePath;

    public String getTypeName() {
        return typeName;
    }

    public String getFilePath() {
        return filePath;
    }
}

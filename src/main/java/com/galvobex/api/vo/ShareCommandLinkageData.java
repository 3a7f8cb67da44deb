package com.galvobex.api.vo;

import com.galvobex.bean.NewHomePageProductBean;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 口令联动活动
 */
public class ShareCommandLinkageData implements Serializable {
    @Expose
    private int status;
    @Expose
    private int isPopup;
    @Expose
    private String text;
    @Expose
    private String buttonText;
    @Expose
    private String jumpUrl;
    @Expose
    private List<NewHomePageProductBean> productList;

    public int getStatus() {
        return status;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public String getText() {
        return text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<NewHomePageProductBean> getProductList() {
        return productList;
    }
}

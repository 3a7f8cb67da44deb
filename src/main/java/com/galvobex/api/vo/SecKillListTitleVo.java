/*
 * Holds one seckill tab title: its name, a numeric status and a promotion id. The two strings
 * default to empty text.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SecKillListTitleVo implements Serializable{

    @Expose
    private String titleName;
    @Expose
    private int titleStatus;
    @Expose
    private String titlePromotionId;

    public String getTitleName() {
        return titleName==null ? "" : titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * titleStatus is a primitive int, so it reads 0 when the payload leaves it out.
     */
    public int getTitleStatus() {
        return titleStatus;
    }

    public void setTitleStatus(int titleStatus) {
        this.titleStatus = titleStatus;
    }


    public String getTitlePromotionId() {
        return titlePromotionId==null? "" :titlePromotionId;
    }

    public void setTitlePromotionId(String titlePromotionId) {
        this.titlePromotionId = titlePromotionId;
    }
}

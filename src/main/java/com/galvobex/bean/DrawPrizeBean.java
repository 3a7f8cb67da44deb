/*
 * Describes one prize of a draw by its level, picture and display name. Every getter returns "" in
 * place of null, so the three values can be shown without null checks.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The keys are spelled with prise, so the JSON must use priseLevel and prisePicture for these
 * fields to be filled.
 */
public class DrawPrizeBean implements Serializable {
    /**
     * 奖品等级
     */
    @Expose
    private String priseLevel;

    /**
     * 奖项图片
     */
    @Expose
    private String prisePicture;

    /**
     * 展示名称
     */
    @Expose
    private String showName;

    public String getPriseLevel() {
        return priseLevel == null ? "" : priseLevel;
    }

    public void setPriseLevel(String priseLevel) {
        this.priseLevel = priseLevel;
    }

    public String getPrisePicture() {
        return prisePicture == null ? "" : prisePicture;
    }

    public void setPrisePicture(String prisePicture) {
        this.prisePicture = prisePicture;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}

/*
 * Holds a red-packet cover's image, visibility flag and subtitle for a transaction result page.
 * The string getters give empty text when a value is absent.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Describe: 交易结果页 红包封面数据
 * 功能描述:红包领取
 */
public class RedEnvelopesShowData implements Serializable {

    /**
     * 封面图
     */
    @Expose
    private String redPacketImage;
    /**
     * 是否展示封面
     */
    @Expose
    private Boolean showRedPacket;
    /**
     * 封面展示描述
     */
    @Expose
    private String subTitle;

    public String getRedPacketImage() {
        return redPacketImage == null ? "" : redPacketImage;
    }

    public void setRedPacketImage(String redPacketImage) {
        this.redPacketImage = redPacketImage;
    }

    /**
     * Unlike the string getters, this returns the stored Boolean as is. It is null when the
     * payload omitted it, and unboxing it directly would then throw.
     */
    public Boolean getShowRedPacket() {
        return showRedPacket;
    }

    public void setShowRedPacket(Boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}

/*
 * Serializable result of a red-envelope draw: the coupon won, button and message texts and jump
 * URLs for the winning and losing cases, a config id and a numeric status. Every field carries
 * Gson's @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes
 * all of them. Getters return stored values with no null defaults, so a missing text or coupon
 * reads as null and a missing status as 0.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 红包详情
 *
 */
public class RedEnvelopeDetailBean implements Serializable {


    /**
     * couponDto : {"begindate":"2018-05-01","couponCode":"2018050370967","couponName":"拉新红包70元","couponSource":1,"couponTempCode":"20180400070","couponTempId":1240,"couponType":2,"denomination":"70","endDate":"2019-06-01","enterpriseId":"0","id":46,"isLimitProduct":0,"isLimitShop":0,"limitprice":"10000","sendStatus":1,"status":2,"tempType":3}
     * losingBtnDesc : 很遗憾，谢谢参与~
     * losingDesc : 很遗憾没有中奖，明天继续来玩吧！
     * redPacketConfId : 0
     * status : 3
     * winningBtnDesc : 去花零钱
     */

    @Expose
    private RedEnvelopeDetailCoupon couponDto;
    @Expose
    private String losingBtnDesc;
    @Expose
    private String losingDesc;
    @Expose
    private String losingJumpUrl;
    /**
     * Typed as String, so callers compare the config id as text, not as a number.
     */
    @Expose
    private String redPacketConfId;
    /**
     * An int, so a status absent from the JSON reads as 0, which callers cannot tell apart from an
     * explicit 0.
     */
    @Expose
    private int status;
    @Expose
    private String winningBtnDesc;
    @Expose
    private String winningJumpUrl;

    public RedEnvelopeDetailCoupon getCouponDto() {
        return couponDto;
    }

    public void setCouponDto(RedEnvelopeDetailCoupon couponDto) {
        this.couponDto = couponDto;
    }

    public String getLosingBtnDesc() {
        return losingBtnDesc;
    }

    public void setLosingBtnDesc(String losingBtnDesc) {
        this.losingBtnDesc = losingBtnDesc;
    }

    public String getLosingDesc() {
        return losingDesc;
    }

    public void setLosingDesc(String losingDesc) {
        this.losingDesc = losingDesc;
    }

    public String getLosingJumpUrl() {
        return losingJumpUrl;
    }

    public void setLosingJumpUrl(String losingJumpUrl) {
        this.losingJumpUrl = losingJumpUrl;
    }

    public String getRedPacketConfId() {
        return redPacketConfId;
    }

    public void setRedPacketConfId(String redPacketConfId) {
        this.redPacketConfId = redPacketConfId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWinningBtnDesc() {
        return winningBtnDesc;
    }

    public void setWinningBtnDesc(String winningBtnDesc) {
        this.winningBtnDesc = winningBtnDesc;
    }

    public String getWinningJumpUrl() {
        return winningJumpUrl;
    }

    public void setWinningJumpUrl(String winningJumpUrl) {
        this.winningJumpUrl = winningJumpUrl;
    }






}

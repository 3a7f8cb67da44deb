/*
 * Holds one popup configuration read by Gson: text labels, image and jump strings, a close-button
 * flag, a position code and a list of coupon beans. Every String getter returns "" for null.
 * getCouponList creates and stores an empty list the first time it finds none, so no getter here
 * returns null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePopupDataBean implements Serializable {

    /**
     * title : string //主标题
     * popBgImage : String //背景图片URL
     * subTitle : string //副标题
     * buttonTitle : string //按钮文案
     * popViewType : string //弹窗类型
     * jumpUrl : string //跳转地址
     * couponList : [{"category":"string","denomination":"string","itemId":"string","msg":"string","name":"string","expiryDate":"string","couponId":"string","status":"string"}]
     */

    @Expose
    private String totalDenomination;
    @Expose
    private String title;
    @Expose
    private String popBgImage;
    @Expose
    private String subTitle;
    @Expose
    private String buttonTitle;
    @Expose
    private String popViewType;
    @Expose
    private String jumpUrl;
    @Expose
    private List<OldConsumerBackCouponBean> couponList;
    /**
     * This field is primitive, so a missing or null key leaves it false.
     */
    @Expose
    private boolean showClose;
    /**
     * This field, position and sliderViewType have no private modifier. Code in the same package
     * can read them directly and get null, bypassing the "" their getters give.
     */
    @Expose
    String imgPath;
    /**
     * Stored as text, so compare it with codes such as "1" through equals. getPosition returns ""
     * for a missing value, which matches none of the listed codes.
     */
    @Expose
    String position; //1:首页,2:商城,3:确认订单页,4:商品详情页,5:我的页面,6:订单页,7:登录页,8:注册页

@Expose
    String sliderViewType;


    public String getPopBgImage() {
        return popBgImage == null ? "" : popBgImage;
    }

    public void setPopBgImage(String popBgImage) {
        this.popBgImage = popBgImage;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonTitle() {
        return buttonTitle == null ? "" : buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getPopViewType() {
        return popViewType == null ? "" : popViewType;
    }

    public void setPopViewType(String popViewType) {
        this.popViewType = popViewType;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Unlike the other getters, this one writes: on a call that finds no list it stores a new
     * ArrayList, and every later caller shares that same mutable list. Gson skips null fields by
     * default, so a Gson write made after this call emits an empty couponList array where it would
     * otherwise omit the key.
     */
    public List<OldConsumerBackCouponBean> getCouponList() {
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        return couponList;
    }

    /**
     * Keeps the given reference without copying it. Passing null makes the next getCouponList call
     * create a fresh empty list.
     */
    public void setCouponList(List<OldConsumerBackCouponBean> couponList) {
        this.couponList = couponList;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getSliderViewType() {
        return sliderViewType == null ? "" : sliderViewType;
    }

    public void setSliderViewType(String sliderViewType) {
        this.sliderViewType = sliderViewType;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Kept as text and absent from the sample comment above. A missing value reads as "", so parse
     * it with care before summing amounts.
     */
    public String getTotalDenomination() {
        return totalDenomination == null ? "" : totalDenomination;
    }

    public void setTotalDenomination(String totalDenomination) {
        this.totalDenomination = totalDenomination;
    }
}

/*
 * Holds one record from a JSON response through @Expose fields and plain accessors that return
 * stored values unchanged. There is no Parcelable support and no null defaulting, so a missing
 * String key comes back as null and a missing int key as 0. Five fields are typed as Object, so
 * their values keep whatever runtime type Gson chose when parsing. Callers must check that type
 * before they use any of those values.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

public class MpBannerBean {
    @Expose
    private String createTime;
    @Expose
    private String createUser;
    /**
     * When the key is missing, Gson leaves this at 0, which by the field's own comment means the
     * divider is shown.
     */
    @Expose
    private int divider; // 0:显示分割线，1：不显示分割线
    @Expose
    private String downTime;
    /**
     * Because the field is declared as Object, Gson's default handling decides the type. A JSON
     * number becomes a Double (1500 arrives as 1500.0), a string becomes a String, and null stays
     * null.
     */
    @Expose
    private Object downTimeMillis;
    @Expose
    private int id;
    @Expose
    private String imgPath;
    @Expose
    private String jumpExpandOne;
    @Expose
    private String jumpExpandThree;
    @Expose
    private String jumpExpandTwo;
    @Expose
    private String jumpInfo;
    @Expose
    private String jumpInfoMore;
    @Expose
    private int jumpType;
    /**
     * Under Gson's Object handling, a JSON array here becomes a List and a JSON object becomes a
     * Map, never typed beans.
     */
    @Expose
    private Object mpHomeProductDtos;
    @Expose
    private Object mpIndexFloor;
    @Expose
    private String name;
    @Expose
    private int posIndex;
    /**
     * Stored as an int, whereas the product bean keeps promotionId as a String. A quoted number
     * such as "12" still parses, but a non-numeric string makes Gson throw JsonSyntaxException for
     * the whole response.
     */
    @Expose
    private int promotionId;
    @Expose
    private String siteCode;
    /**
     * Typed as Object like the other millis fields, so under Gson defaults a numeric value arrives
     * as a Double, not a Long.
     */
    @Expose
    private Object sysTimeMillis;
    @Expose
    private int tabCode;
    @Expose
    private String tabName;
    @Expose
    private String title;
    @Expose
    private int type;
    @Expose
    private String upTime;
    @Expose
    private Object upTimeMillis;
    @Expose
    private String updateTime;
    @Expose
    private String updateUser;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getDivider() {
        return divider;
    }

    public void setDivider(int divider) {
        this.divider = divider;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    /**
     * Returns the raw value that Gson produced. Casting it to Long throws ClassCastException when
     * Gson produced a Double.
     */
    public Object getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(Object downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getJumpExpandOne() {
        return jumpExpandOne;
    }

    public void setJumpExpandOne(String jumpExpandOne) {
        this.jumpExpandOne = jumpExpandOne;
    }

    public String getJumpExpandThree() {
        return jumpExpandThree;
    }

    public void setJumpExpandThree(String jumpExpandThree) {
        this.jumpExpandThree = jumpExpandThree;
    }

    public String getJumpExpandTwo() {
        return jumpExpandTwo;
    }

    public void setJumpExpandTwo(String jumpExpandTwo) {
        this.jumpExpandTwo = jumpExpandTwo;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Returns the untyped List, Map or other value described at the field; nothing here converts
     * it to product objects.
     */
    public Object getMpHomeProductDtos() {
        return mpHomeProductDtos;
    }

    public void setMpHomeProductDtos(Object mpHomeProductDtos) {
        this.mpHomeProductDtos = mpHomeProductDtos;
    }

    public Object getMpIndexFloor() {
        return mpIndexFloor;
    }

    public void setMpIndexFloor(Object mpIndexFloor) {
        this.mpIndexFloor = mpIndexFloor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public Object getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(Object sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public int getTabCode() {
        return tabCode;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public Object getUpTimeMillis() {
        return upTimeMillis;
    }

    public void setUpTimeMillis(Object upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}

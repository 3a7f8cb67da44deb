/*
 * Holds one record of a JSON payload as a mutable bean. Gson fills or writes each private field
 * marked @Expose, and callers use plain getter/setter pairs that add no checks or conversion. A
 * missing key leaves a text field null and an int field 0, so a 0 id or posIndex looks the same as
 * an absent one. Fields typed Object take whatever JSON shape arrives, and callers must cast them
 * after checking their runtime type.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

public class MpHighQualityShopBean {

    @Expose
    private String createTime;
    @Expose
    private String createUser;
    /**
     * divider is a primitive int, so a JSON null or a missing key leaves it 0, while a non-numeric
     * JSON string here makes Gson throw while parsing.
     */
    @Expose
    private int divider;
    /**
     * With Gson's default object handling, an Object field receives a String, a Double for any
     * JSON number, a List, a map for a JSON object, or null. For example, a downTimeMillis of 1500
     * in the payload reads back as the Double 1500.0, not a Long.
     */
    @Expose
    private Object downTime;
    @Expose
    private Object downTimeMillis;
    @Expose
    private int id;
    @Expose
    private String imgPath;
    /**
     * The jumpExpand fields and jumpInfo/jumpInfoMore are stored as given, and the bean links none
     * of them to jumpType.
     */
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
     * A JSON array or object arriving in mpHomeProductDtos or mpIndexFloor comes back as generic
     * lists and maps, not typed beans.
     */
    @Expose
    private Object mpHomeProductDtos;
    @Expose
    private Object mpIndexFloor;
    @Expose
    private String name;
    /**
     * posIndex, promotionId, tabCode and type have no range check, so negative values are stored
     * as they arrive.
     */
    @Expose
    private int posIndex;
    @Expose
    private int promotionId;
    @Expose
    private String siteCode;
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
    private Object upTime;
    @Expose
    private Object upTimeMillis;
    @Expose
    private String updateTime;
    @Expose
    private String updateUser;


    /**
     * Getters return the field itself, so a list or map held in an Object field is shared with the
     * caller, and changes made through either reference show in both.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Setters store the argument without validation, and null is accepted for every reference
     * field.
     */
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

    /**
     * The runtime type follows the JSON shape, so check it with instanceof before casting.
     */
    public Object getDownTime() {
        return downTime;
    }

    public void setDownTime(Object downTime) {
        this.downTime = downTime;
    }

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

    public Object getUpTime() {
        return upTime;
    }

    public void setUpTime(Object upTime) {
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

    /**
     * The class defines no equals or hashCode, so two beans with equal field values still compare
     * by identity.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

}

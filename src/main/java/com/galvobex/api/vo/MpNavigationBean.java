/*
 * Holds one JSON record as a mutable bean that Gson reads and writes through fields marked
 * @Expose. Each field has a getter/setter pair that only stores or returns it. Unset text stays
 * null and unset ints stay 0. Fields declared Object, including mpIndexFloor, keep whatever JSON
 * value arrived, so callers test the runtime type before use.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

public class MpNavigationBean {

    @Expose
    private String createTime;
    @Expose
    private String createUser;
    /**
     * divider is a primitive int, so it stays 0 when the key is missing or null, and a non-numeric
     * string here makes Gson throw.
     */
    @Expose
    private int divider;
    /**
     * downTime and downTimeMillis are Object, so a numeric JSON value such as 7 becomes the Double
     * 7.0 under Gson's default handling, and a quoted value stays a String.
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
     * The jumpExpand and jumpInfo strings are stored verbatim and not checked against jumpType.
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
     * mpHomeProductDtos and mpIndexFloor accept any JSON shape, and arrays or objects come back as
     * generic lists and maps.
     */
    @Expose
    private Object mpHomeProductDtos;
    @Expose
    private Object mpIndexFloor;
    @Expose
    private String name;
    /**
     * posIndex, promotionId, tabCode and type keep whatever int arrives, including negatives.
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
     * Getters return the field without copying, so mutable values held in Object fields are shared
     * with the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Setters assign directly and accept null for any reference-typed field.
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
     * Check the runtime type before casting, since it mirrors the JSON value that was parsed.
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

    /**
     * Returns the untyped floor value, which may be a map, list, number, string or null.
     */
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

    /**
     * Like the other millisecond fields, this is untyped, so read it as a Number after an
     * instanceof check.
     */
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

    /**
     * The raw int is returned, and the bean defines no constants for its values.
     */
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
     * Without equals or hashCode, beans with identical fields still compare by identity.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

}

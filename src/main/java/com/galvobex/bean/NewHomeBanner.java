/*
 * Holds one home-page banner entry as a mutable object that Gson fills from JSON and can write
 * back out. Every field carries @Expose, so the object still binds when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Keys whose JSON shape the class does not pin down are
 * typed Object and come back in whatever form Gson's generic reading produces. Flags, ids and
 * counts are int, and times are kept as raw strings. Each getter and setter only reads or writes
 * its own field; nothing is validated, defaulted or derived, and calls may come in any order.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * Gson uses the implicit no-argument constructor and then sets fields by name. Each field name
 * must therefore equal its JSON key, unless the Gson instance applies a naming policy; renaming a
 * field silently drops that key.
 */
public class NewHomeBanner {
    /**
     * Object fields take the shape of the JSON value: a number becomes a Double, a string a
     * String, an object a map and an array a list, while null or a missing key leaves null. For
     * example "countDownFlag": 1 is stored as Double 1.0, so comparing it with Integer 1 through
     * equals gives false.
     */
    @Expose
    private Object countDownFlag;
    /**
     * Times are kept as the exact text received; nothing here parses them or checks that upTime
     * comes before downTime.
     */
    @Expose
    private String createTime;
    @Expose
    private String createUser;
    @Expose
    private String downTime;
    /**
     * A millisecond count here arrives as a Double too, so 1500 is held as 1500.0; convert it
     * through Number.longValue() before doing long arithmetic.
     */
    @Expose
    private Object downTimeMillis;
    /**
     * A JSON array of objects lands here as a list of maps, not as NewHomeFloorProductBean
     * instances, so typed products need a second conversion by the caller.
     */
    @Expose
    private Object floorProductDtos;
    @Expose
    private String holdTime;
    /**
     * For int fields a missing key or a JSON null leaves 0, so 0 cannot tell an absent flag from
     * one the server sent as 0.
     */
    @Expose
    private int hotsaleFlag;
    @Expose
    private String iconImgPath;
    @Expose
    private int id;
    @Expose
    private String imgPath;
    @Expose
    private String indexFloor;
    @Expose
    private Object indexMobileId;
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
    /**
     * jumpType and the jumpInfo and jumpExpand strings are stored independently; the class does
     * not check that they agree.
     */
    @Expose
    private int jumpType;
    @Expose
    private String name;
    @Expose
    private int newOrder;
    @Expose
    private Object newToolFlag;
    @Expose
    private int oftenBuyFlag;
    @Expose
    private int oftenViewFlag;
    @Expose
    private Object originalPriceFlag;
    @Expose
    private Object posIndex;
    @Expose
    private Object promotionId;
    @Expose
    private Object segment;
    @Expose
    private int showNum;
    @Expose
    private String siteCode;
    @Expose
    private String skipFlag;
    @Expose
    private Object sysTimeMillis;
    @Expose
    private String title;
    @Expose
    private Object togetherMark;
    @Expose
    private int type;
    @Expose
    private String upTime;
    @Expose
    private Object upTimeMillis;
    @Expose
    private String url;

    public Object getCountDownFlag() {
        return countDownFlag;
    }

    public void setCountDownFlag(Object countDownFlag) {
        this.countDownFlag = countDownFlag;
    }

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

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    /**
     * Returns the raw stored object. Casting it to Long throws ClassCastException when Gson
     * produced a Double, so cast to Number instead.
     */
    public Object getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(Object downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public Object getFloorProductDtos() {
        return floorProductDtos;
    }

    public void setFloorProductDtos(Object floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public int getHotsaleFlag() {
        return hotsaleFlag;
    }

    public void setHotsaleFlag(int hotsaleFlag) {
        this.hotsaleFlag = hotsaleFlag;
    }

    public String getIconImgPath() {
        return iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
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

    public String getIndexFloor() {
        return indexFloor;
    }

    public void setIndexFloor(String indexFloor) {
        this.indexFloor = indexFloor;
    }

    public Object getIndexMobileId() {
        return indexMobileId;
    }

    public void setIndexMobileId(Object indexMobileId) {
        this.indexMobileId = indexMobileId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(int newOrder) {
        this.newOrder = newOrder;
    }

    public Object getNewToolFlag() {
        return newToolFlag;
    }

    public void setNewToolFlag(Object newToolFlag) {
        this.newToolFlag = newToolFlag;
    }

    public int getOftenBuyFlag() {
        return oftenBuyFlag;
    }

    public void setOftenBuyFlag(int oftenBuyFlag) {
        this.oftenBuyFlag = oftenBuyFlag;
    }

    public int getOftenViewFlag() {
        return oftenViewFlag;
    }

    public void setOftenViewFlag(int oftenViewFlag) {
        this.oftenViewFlag = oftenViewFlag;
    }

    public Object getOriginalPriceFlag() {
        return originalPriceFlag;
    }

    public void setOriginalPriceFlag(Object originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public Object getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(Object posIndex) {
        this.posIndex = posIndex;
    }

    public Object getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Object promotionId) {
        this.promotionId = promotionId;
    }

    public Object getSegment() {
        return segment;
    }

    public void setSegment(Object segment) {
        this.segment = segment;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(String skipFlag) {
        this.skipFlag = skipFlag;
    }

    public Object getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(Object sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTogetherMark() {
        return togetherMark;
    }

    public void setTogetherMark(Object togetherMark) {
        this.togetherMark = togetherMark;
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

    /**
     * Returns null when the key was absent; unlike some getters in NewHomeFloorProductBean, none
     * here substitutes a default.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

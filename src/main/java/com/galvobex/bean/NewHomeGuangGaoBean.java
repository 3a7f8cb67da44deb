/*
 * Plain data holder for one home-page entry read from JSON. Every field carries Gson's @Expose, so
 * it is read and written even when Gson is built to skip unannotated fields. Every field also has
 * a getter and setter that only return or assign it. There is no validation or derived state: the
 * getters hand back whatever the parser or a setter stored, including null for absent reference
 * fields and 0 for absent int fields. The fields cover times, image paths, jump targets, display
 * flags and an untyped product list.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 新的首页广告bean
 */
public class NewHomeGuangGaoBean {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and an array becomes a list. Callers must
     * check the runtime type before casting.
     */
    @Expose
    private Object countDownFlag;
    @Expose
    private String createTime;
    @Expose
    private String createUser;

    /**
     * Schedule times are kept as the raw strings from the source, with no parsing here. The
     * downTimeMillis, upTimeMillis and sysTimeMillis fields are Object, so a numeric millisecond
     * value read by Gson arrives as a Double, such as 1.7E12, not a long.
     */
    @Expose
    private String downTime;
    @Expose
    private Object downTimeMillis;
    @Expose
    private String holdTime;
    /**
     * When the key is missing or null in the JSON, Gson leaves this int flag at 0, so a real 0
     * cannot be told apart from an absent value.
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
    private int indexMobileId;
    /**
     * The three jumpExpand strings, jumpInfo, jumpInfoMore and the int jumpType are stored
     * independently; nothing here checks that they agree with one another.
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
    /**
     * posIndex is an int here, as are indexMobileId and segment, while NewHomeNavigation types the
     * same three as Object. As a result, a JSON value with a fraction or outside the int range
     * fails parsing instead of being kept.
     */
    @Expose
    private int posIndex;
    @Expose
    private Object promotionId;
    @Expose
    private int segment;
    @Expose
    private int showNum;
    @Expose
    private String siteCode;
    /**
     * skipFlag is a String rather than an int or boolean, so comparisons must be made on its text.
     */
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

    /**
     * The getters and setters below read and write the fields directly, with no copying, null
     * checks or conversion. A setter call after parsing overwrites the parsed value.
     */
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

    public Object getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(Object downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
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

    public int getIndexMobileId() {
        return indexMobileId;
    }

    public void setIndexMobileId(int indexMobileId) {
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

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public Object getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Object promotionId) {
        this.promotionId = promotionId;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the accessors but still exposed to Gson. The wildcard element type gives Gson
     * no bean class to build, so each element arrives as a generic map, list, String, Double or
     * Boolean rather than a product bean.
     */
    @Expose
    private List<?> floorProductDtos;

    public List<?> getFloorProductDtos() {
        return floorProductDtos;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getFloorProductDtos.
     */
    public void setFloorProductDtos(List<?> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

}

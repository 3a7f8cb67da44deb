/*
 * Holds one configurable entry of flags, jump data, style and labels as Gson reads it, with every
 * field kept as a String, numeric-looking ones such as id and showNum included. Every getter
 * returns "" in place of null, so callers can call string methods on the results without a null
 * check. For the same reason, callers cannot tell a missing key from an empty value. Fields and
 * accessors are interleaved: holdTime, segment and type are declared among the methods.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class HomeFragmentTabName {


    /**
     * hotsaleFlag : W
     * jumpType : C
     * id : 166891
     * title : 亮睛滴眼液
     * showNum : 9
     * name : 亮睛滴眼液
     * oftenViewFlag : F
     * floorStyle : SA
     * jumpInfo : 202624
     * enterpriseTypeList : 4
     * siteCode : C0314
     * oftenBuyFlag : N
     * newOrder : N
     * jumpInfoMore : 202624
     */

    @Expose
    private String hotsaleFlag;
    @Expose
    private String jumpType;
    /**
     * Kept as a String, so an id such as "166891" must be parsed before numeric use.
     * Integer.parseInt on the "" that getId returns for a missing id throws NumberFormatException.
     */
    @Expose
    private String id;
    @Expose
    private String title;
    /**
     * Also text, so parse it with the same care as id, since a missing value reads as "".
     */
    @Expose
    private String showNum;
    @Expose
    private String name;
    @Expose
    private String oftenViewFlag;
    @Expose
    private String floorStyle;
    @Expose
    private String jumpInfo;
    /**
     * Despite its name this is a single String, not a list; any splitting into items is left to
     * callers.
     */
    @Expose
    private String enterpriseTypeList;
    @Expose
    private String siteCode;
    @Expose
    private String oftenBuyFlag;
    @Expose
    private String newOrder;
    @Expose
    private String jumpInfoMore;
    /**
     * This key is not in the sample comment above, but its getter handles null the same way as the
     * others.
     */
    @Expose
    private String holdTime;

    @Expose
    private String floorColor;
    @Expose
    private String iconImgPath;

    public String getHoldTime() {
        return holdTime == null ? "" : holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    /**
     * Stored as text, so compare it with "1" or "3" through equals. getSegment returns "" for a
     * missing value, which matches neither.
     */
    @Expose
    private String segment;//1:两个栏目 3:三个栏目


    public String getSegment() {
        return segment == null ? "" : segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    // EXT 系列栏目    EXT0001 最新上架   EXT0002   促销活动  EXT0003  商家   EXT0004   全民营养即到家   EXT0005   24小时应急   EXT0006   限时折扣
    @Expose
    private String type;

    /**
     * Returns "" when unset, so a check such as getType().startsWith("EXT") returns false rather
     * than throwing.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHotsaleFlag() {
        return hotsaleFlag == null ? "" : hotsaleFlag;
    }

    public void setHotsaleFlag(String hotsaleFlag) {
        this.hotsaleFlag = hotsaleFlag;
    }

    /**
     * Short flags such as jumpType and hotsaleFlag are compared as Strings, and "" stands for a
     * missing value.
     */
    public String getJumpType() {
        return jumpType == null ? "" : jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowNum() {
        return showNum == null ? "" : showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOftenViewFlag() {
        return oftenViewFlag == null ? "" : oftenViewFlag;
    }

    public void setOftenViewFlag(String oftenViewFlag) {
        this.oftenViewFlag = oftenViewFlag;
    }

    public String getFloorStyle() {
        return floorStyle == null ? "" : floorStyle;
    }

    public void setFloorStyle(String floorStyle) {
        this.floorStyle = floorStyle;
    }

    /**
     * jumpInfo and jumpInfoMore are separate fields, and the class never falls back from one to
     * the other when one is empty.
     */
    public String getJumpInfo() {
        return jumpInfo == null ? "" : jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getEnterpriseTypeList() {
        return enterpriseTypeList == null ? "" : enterpriseTypeList;
    }

    public void setEnterpriseTypeList(String enterpriseTypeList) {
        this.enterpriseTypeList = enterpriseTypeList;
    }

    public String getSiteCode() {
        return siteCode == null ? "" : siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getOftenBuyFlag() {
        return oftenBuyFlag == null ? "" : oftenBuyFlag;
    }

    public void setOftenBuyFlag(String oftenBuyFlag) {
        this.oftenBuyFlag = oftenBuyFlag;
    }

    public String getNewOrder() {
        return newOrder == null ? "" : newOrder;
    }

    public void setNewOrder(String newOrder) {
        this.newOrder = newOrder;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore == null ? "" : jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    /**
     * Returned as raw text, and any conversion is left to callers, who must handle "" before
     * parsing it.
     */
    public String getFloorColor() {
        return floorColor == null ? "" : floorColor;
    }

    public void setFloorColor(String floorColor) {
        this.floorColor = floorColor;
    }

    /**
     * Returns "" for a missing path, so whatever receives this value gets an empty string rather
     * than null.
     */
    public String getIconImgPath() {
        return iconImgPath == null ? "" : iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }
}

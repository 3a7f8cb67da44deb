/*
 * Carries analytics values for a displayed item: expected price, type and quantity, page value,
 * floor, section and item ids, positions and names, search keyword, srn and search-page ids. The
 * fields have no @Expose, so a Gson instance limited to exposed fields leaves them out. Values
 * arrive through the setters or through the protected constructor that reads an Android Parcel.
 * Every getter returns "" for a null field, so callers can read any value without null checks.
 */
package com.galvobex.bean.base;

import android.os.Parcel;

import java.io.Serializable;

/**
 * 埋点数据基类
 */
public class BaseStatisticsBean implements Serializable {
    /**
     * 期望价格
     **/
    private String pmPrice;
    /**
     * 期望类型
     **/
    private String pmType;
    /**
     * 期望数量
     **/
    private String storage;
    /**
     * 页值
     **/
    private String pageValue;
    /**
     * 楼层id
     **/
    private String floorId;
    /**
     * 楼层位置
     **/
    private String floorPosition;
    /**
     * 楼层名称
     **/
    private String floorName;
    /**
     * 版块id
     **/
    private String sectionId;
    /**
     * 版块位置
     **/
    private String sectionPosition;
    /**
     * 版块名称
     **/
    private String sectionName;
    /**
     * item id
     **/
    private String itemId;
    /**
     * item 位置
     **/
    private String itemPosition;
    /**
     * item_content
     **/
    private String itemContent;
    /**
     * item标题
     **/
    private String itemTitle;

    /**
     * 搜索关键字
     **/
    private String keyword;
    /**
     * 商品srn码，给埋点使用
     **/
    private String srn;
    /**
     * 搜索页id
     **/
    private String searchpageid;
    /**
     * 商品详情搜索来源页
     **/
    private String refersearchpageid;

    /**
     * item 名称
     **/
    private String itemName;

    /**
     * Calls Object's constructor explicitly; all fields start null and every getter reports them
     * as "".
     */
    public BaseStatisticsBean() {
        super();
    }

    /**
     * Reads the nineteen strings in a fixed order that differs from declaration order. The Parcel
     * must have been written in exactly this sequence, or each later value shifts into the wrong
     * field.
     */
    protected BaseStatisticsBean(Parcel in) {
        this.pmPrice = in.readString();
        this.pmType = in.readString();
        this.storage = in.readString();
        this.pageValue = in.readString();
        this.floorId = in.readString();
        // floorName is read before floorPosition, and sectionName before sectionPosition, the
        // reverse of their declaration order.
        this.floorName = in.readString();
        this.floorPosition = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.sectionPosition = in.readString();
        this.itemId = in.readString();
        // itemName is read right after itemId, although it is declared last among the fields.
        this.itemName = in.readString();
        this.itemPosition = in.readString();
        // itemTitle comes before itemContent here, again unlike the declarations.
        this.itemTitle = in.readString();
        this.itemContent = in.readString();
        // The search values, keyword, srn and the two search-page ids, are read last in this
        // order.
        this.keyword = in.readString();
        this.srn = in.readString();
        this.searchpageid = in.readString();
        this.refersearchpageid = in.readString();

    }

    public String getPmPrice() {
        // Maps null to "", so an unset expected price reads as an empty string, never as null.
        return pmPrice == null ? "" : pmPrice;
    }

    public void setPmPrice(String pmPrice) {
        this.pmPrice = pmPrice;
    }

    public String getPmType() {
        return pmType == null ? "" : pmType;
    }

    public void setPmType(String pmType) {
        this.pmType = pmType;
    }

    public String getStorage() {
        return storage == null ? "" : storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Same null-to-empty rule as the other getters; the stored field stays null.
     */
    public String getItemContent() {
        return itemContent == null ? "" : itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getPageValue() {
        return pageValue == null ? "" : pageValue;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }

    public String getItemTitle() {
        return itemTitle == null ? "" : itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getFloorName() {
        return floorName == null ? "" : floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns "" when the item name was never set or was read as null from a Parcel.
     */
    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFloorId() {
        return floorId == null ? "" : floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorPosition() {
        return floorPosition == null ? "" : floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    public String getSectionId() {
        return sectionId == null ? "" : sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName == null ? "" : sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionPosition() {
        return sectionPosition == null ? "" : sectionPosition;
    }

    public void setSectionPosition(String sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public String getItemPosition() {
        return itemPosition == null ? "" : itemPosition;
    }

    public void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getKeyword() {
        // A null keyword comes back as "".
        return keyword==null?"":keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSrn() {
        return srn==null?"":srn;
    }

    public void setSrn(String srn) {
        this.srn = srn;
    }

    public String getSearchpageid() {
        // Returns "" when no search page id was set, never null.
        return searchpageid==null?"":searchpageid;
    }

    public void setSearchpageid(String searchpageid) {
        this.searchpageid = searchpageid;
    }

    public String getRefersearchpageid() {
        return refersearchpageid==null?"":refersearchpageid;
    }

    public void setRefersearchpageid(String refersearchpageid) {
        // Stores the value as given, null included; only getRefersearchpageid replaces null with
        // "".
        this.refersearchpageid = refersearchpageid;
    }
}

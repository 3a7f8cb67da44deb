package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class StatisticsBean {
    @Expose
    private String floorId;
    @Expose
    private String floorPosition;
    @Expose
    private String floorName;
    @Expose
    private String sectionId;
    @Expose
    private String sectionPosition;
    @Expose
    private String sectionName;
    @Expose
    private String itemId;
    @Expose
    private String itemPosition;
    @Expose
    private String itemName;
    @Expose
    private String itemTitle;
    @Expose
    private String itemContent;
    @Expose
    private String action;
    @Expose
    private String pageCode;
    @Expose
    private String referPageCode;
    @Expose
    private String pageValue;
    @Expose
    private String keyword;
    @Expose
    private String srn;
    @Expose
    private String storage;
    @Expose
    private String pm_pmtn_type;
    @Expose
    private String pm_price;
    @Expose
    private String adsid;
    @Expose
    private String searchpageid;
    @Expose
    private String refersearchpageid;

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorPosition() {
        return floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(String sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getReferPageCode() {
        return referPageCode;
    }

    public void setReferPageCode(String referPageCode) {
        this.referPageCode = referPageCode;
    }

    public String getPageValue() {
        return pageValue;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSrn() {
        return srn;
    }

    public void setSrn(String srn) {
        this.srn = srn;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getPm_pmtn_type() {
        return pm_pmtn_type;
    }

    public void setPm_pmtn_type(String pm_pmtn_type) {
        this.pm_pmtn_type = pm_pmtn_type;
    }

    public String getPm_price() {
        return pm_price;
    }

    public void setPm_price(String pm_price) {
        this.pm_price = pm_price;
    }

    public String getAdsid() {
        return adsid;
    }

    public void setAdsid(String adsid) {
        this.adsid = adsid;
    }

    public String getSearchpageid() {
        return searchpageid;
    }

    public void setSearchpageid(String searchpageid) {
        this.searchpageid = searchpageid;
    }

    public String getRefersearchpageid() {
        return refersearchpageid;
    }

    public void setRefersearchpageid(String refersearchpageid) {
        this.refersearchpageid = refersearchpageid;
    }
}

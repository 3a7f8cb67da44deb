/*
 * Holds the stock, price, limit and time data of one single-package entry, plus the merchant id
 * and shop name, as Gson-exposed fields. An instance is filled by JSON, by the setters, or by the
 * protected constructor that reads an Android Parcel. Getters hide nulls: strings become "" and
 * the three Long times become 0. Counts and prices stay strings for callers to parse.
 */
package com.galvobex.bean.base;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * PushFlashPromotion的子bean
 */
public class BaseSinglePackageBean implements Serializable {

    @Expose
    private String singlePackageStockDesc;
    @Expose
    private String id;
    @Expose
    private String singlePackagePrice;
    @Expose
    private String singlePackageLimitNum;
    @Expose
    private String singlePackageBaseNum;
    @Expose
    private String singlePackageInventoryLeft;
    @Expose
    private String singlePackageSurplusNum;
    @Expose
    private String singlePackagConsumedNum;
    /**
     * Boxed, so a time absent from the JSON stays null here; getBeginTime reports it as 0.
     */
    @Expose
    private Long beginTime;
    @Expose
    private Long endTime;
    /**
     * Same null handling as the other times; getSystemTime gives 0 when it is unset.
     */
    @Expose
    private Long systemTime;
    /**
     * 商家Id
     * */
    @Expose
    private String pushId;
    /**
     * 商家店铺名称
     * */
    @Expose
    private String pushName;

    public BaseSinglePackageBean() {
    }

    /**
     * Reads the three Long times first, then the strings, in an order that differs from the field
     * declarations and from toString; the Parcel must have been written in exactly this sequence
     * or values land in the wrong fields.
     */
    protected BaseSinglePackageBean(Parcel in) {
        // readValue keeps a written null as null, unlike a primitive readLong.
        this.beginTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.systemTime = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.singlePackagConsumedNum = in.readString();
        this.singlePackageBaseNum = in.readString();
        this.singlePackageInventoryLeft = in.readString();
        this.singlePackageLimitNum = in.readString();
        this.singlePackagePrice = in.readString();
        this.singlePackageSurplusNum = in.readString();
        this.singlePackageStockDesc = in.readString();
        this.pushId = in.readString();
        this.pushName = in.readString();
    }

    /**
     * Uses the raw fields, so unset values print as "null" rather than the "" or 0 the getters
     * return.
     */
    @Override
    public String toString() {
        return "BaseSinglePackageBean{" +
                "singlePackageStockDesc='" + singlePackageStockDesc + '\'' +
                ", id='" + id + '\'' +
                ", singlePackagePrice='" + singlePackagePrice + '\'' +
                ", singlePackageLimitNum='" + singlePackageLimitNum + '\'' +
                ", singlePackageBaseNum='" + singlePackageBaseNum + '\'' +
                ", singlePackageInventoryLeft='" + singlePackageInventoryLeft + '\'' +
                ", singlePackageSurplusNum='" + singlePackageSurplusNum + '\'' +
                ", singlePackagConsumedNum='" + singlePackagConsumedNum + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", systemTime=" + systemTime +
                ", pushId='" + pushId + '\'' +
                ", pushName='" + pushName + '\'' +
                '}';
    }

    public String getPushName() {
        return pushName==null?"":pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getPushId() {
        return pushId==null?"":pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Long getBeginTime() {
        // The int 0 is widened and boxed to a Long, so a missing begin time comes back as 0L and
        // sorts before any positive time value.
        return beginTime==null?0:beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        // Same default as getBeginTime: 0L when no end time was set.
        return endTime==null?0:endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getSystemTime() {
        // Returns 0L when unset, so comparisons against begin and end times see zero rather than
        // throwing.
        return systemTime==null?0:systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSinglePackagConsumedNum() {
        // The getter keeps the field's spelling, as the setter does.
        return singlePackagConsumedNum==null?"":singlePackagConsumedNum;
    }

    public void setSinglePackagConsumedNum(String singlePackagConsumedNum) {
        this.singlePackagConsumedNum = singlePackagConsumedNum;
    }

    public String getSinglePackageBaseNum() {
        return singlePackageBaseNum==null?"":singlePackageBaseNum;
    }

    public void setSinglePackageBaseNum(String singlePackageBaseNum) {
        this.singlePackageBaseNum = singlePackageBaseNum;
    }

    public String getSinglePackageInventoryLeft() {
        return singlePackageInventoryLeft==null?"":singlePackageInventoryLeft;
    }

    public void setSinglePackageInventoryLeft(String singlePackageInventoryLeft) {
        this.singlePackageInventoryLeft = singlePackageInventoryLeft;
    }

    public String getSinglePackageLimitNum() {
        return singlePackageLimitNum==null?"":singlePackageLimitNum;
    }

    public void setSinglePackageLimitNum(String singlePackageLimitNum) {
        this.singlePackageLimitNum = singlePackageLimitNum;
    }

    public String getSinglePackagePrice() {
        return singlePackagePrice==null?"":singlePackagePrice;
    }

    public void setSinglePackagePrice(String singlePackagePrice) {
        this.singlePackagePrice = singlePackagePrice;
    }

    public String getSinglePackageSurplusNum() {
        return singlePackageSurplusNum==null?"":singlePackageSurplusNum;
    }

    public void setSinglePackageSurplusNum(String singlePackageSurplusNum) {
        this.singlePackageSurplusNum = singlePackageSurplusNum;
    }

    public String getSinglePackageStockDesc() {
        // Like every String getter here, maps null to "" while the field itself keeps the null.
        return singlePackageStockDesc==null?"":singlePackageStockDesc;
    }

    public void setSinglePackageStockDesc(String singlePackageStockDesc) {
        this.singlePackageStockDesc = singlePackageStockDesc;
    }


}

/*
 * Holds one banner entry of a home-page floor, mapped by Gson from its @Expose fields and able to
 * travel between Android components both as a Parcelable and as a Serializable. The Parcel
 * constructor and writeToParcel copy the same values in one fixed order, and that order must stay
 * identical on both sides. statisticsAgentIndex and hasExposure carry no @Expose, so with a Gson
 * set to skip unannotated fields they come only from their setters. statisticsAgentIndex still
 * crosses a Parcel, but hasExposure does not. Most getters return the stored value as it is, null
 * included; only pushId and pushName turn null into an empty string.
 */
package com.galvobex.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 类描述：   新专场楼层的Banner参数
 */

public class NewHomeFloorBannerBean implements Parcelable, Serializable {
    @Expose
    private String countDownFlag;
    @Expose
    private String createTime;
    @Expose
    private String createUser;
    @Expose
    private String downTime;
    @Expose
    private String downTimeMillis;
    /**
     * Int fields such as this one stay 0 when the JSON leaves them out, so a 0 looks the same as a
     * missing value, while String fields stay null instead.
     */
    @Expose
    private int floorColor;
    @Expose
    private String floorProductDtos;
    @Expose
    private int floorStyle;
    @Expose
    private String holdTime;
    @Expose
    private int hotsaleFlag;
    @Expose
    private String iconImgDTOList;
    @Expose
    private String iconImgPath;
    @Expose
    private int id;
    @Expose
    private String imgPath;
    @Expose
    private String indexFloor;
    @Expose
    private String indexMobileId;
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
    private String newToolFlag;
    @Expose
    private int oftenBuyFlag;
    @Expose
    private int oftenViewFlag;
    @Expose
    private String originalPriceFlag;
    @Expose
    private String posIndex;
    @Expose
    private String promotionId;
    @Expose
    private int segment;
    @Expose
    private String showNum;
    @Expose
    private String showSequence;
    @Expose
    private String siteCode;
    @Expose
    private String upTimeMillis;

    private boolean hasExposure;
    @Expose
    private String skipFlag;
    @Expose
    private String sysTimeMillis;
    @Expose
    private String title;
    @Expose
    private String togetherMark;
    @Expose
    private int type;
    @Expose
    private String upTime;

    @Expose
    private String url;

    //连续埋点分段
    private int statisticsAgentIndex;

    //埋点追加字段
    @Expose
    private String pushId;
    @Expose
    private String pushName;

    /**
     * Returns "" when nothing was set or the JSON had no value, so callers can concatenate or
     * compare without a null check; the field itself still holds null.
     */
    public String getPushName() {
        return pushName==null ? "" : pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    /**
     * Uses the same null-to-empty rule as getPushName, so after setPushId(null) this getter
     * returns "".
     */
    public String getPushId() {
        return pushId==null ? "" : pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * The value comes only from setStatisticsAgentIndex or from a Parcel, not from JSON under an
     * excluding Gson, so an object just built by such a Gson reports 0.
     */
    public int getStatisticsAgentIndex() {
        return statisticsAgentIndex;
    }

    public void setStatisticsAgentIndex(int statisticsAgentIndex) {
        this.statisticsAgentIndex = statisticsAgentIndex;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so adding, removing or moving a line here without the same change there shifts every
     * later value into the wrong field or type. hasExposure is not read and stays false.
     */
    protected NewHomeFloorBannerBean(Parcel in) {
        countDownFlag = in.readString();
        createTime = in.readString();
        createUser = in.readString();
        downTime = in.readString();
        downTimeMillis = in.readString();
        // Each readInt must sit at the same position as the matching writeInt; reading a string
        // where an int was written throws off everything after it.
        floorColor = in.readInt();
        floorProductDtos = in.readString();
        floorStyle = in.readInt();
        holdTime = in.readString();
        hotsaleFlag = in.readInt();
        iconImgDTOList = in.readString();
        iconImgPath = in.readString();
        id = in.readInt();
        imgPath = in.readString();
        indexFloor = in.readString();
        indexMobileId = in.readString();
        jumpExpandOne = in.readString();
        jumpExpandThree = in.readString();
        jumpExpandTwo = in.readString();
        jumpInfo = in.readString();
        jumpInfoMore = in.readString();
        jumpType = in.readInt();
        name = in.readString();
        newOrder = in.readInt();
        newToolFlag = in.readString();
        oftenBuyFlag = in.readInt();
        oftenViewFlag = in.readInt();
        originalPriceFlag = in.readString();
        posIndex = in.readString();
        promotionId = in.readString();
        segment = in.readInt();
        showNum = in.readString();
        showSequence = in.readString();
        siteCode = in.readString();
        skipFlag = in.readString();
        sysTimeMillis = in.readString();
        title = in.readString();
        togetherMark = in.readString();
        type = in.readInt();
        upTime = in.readString();
        upTimeMillis = in.readString();
        url = in.readString();
        // statisticsAgentIndex crosses the parcel even though Gson does not map it, so a parceled
        // copy keeps the value set in code.
        statisticsAgentIndex = in.readInt();
        pushId = in.readString();
        pushName = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unmarshals the type.
     * createFromParcel hands off to the protected constructor, and newArray supplies the typed
     * array used when an array of these is read.
     */
    public static final Creator<NewHomeFloorBannerBean> CREATOR = new Creator<NewHomeFloorBannerBean>() {
        @Override
        public NewHomeFloorBannerBean createFromParcel(Parcel in) {
            return new NewHomeFloorBannerBean(in);
        }

        @Override
        public NewHomeFloorBannerBean[] newArray(int size) {
            return new NewHomeFloorBannerBean[size];
        }
    };

    public Object getCountDownFlag() {
        return countDownFlag;
    }

    public void setCountDownFlag(String countDownFlag) {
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

    public String getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(String downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public int getFloorColor() {
        return floorColor;
    }

    public void setFloorColor(int floorColor) {
        this.floorColor = floorColor;
    }

    public Object getFloorProductDtos() {
        return floorProductDtos;
    }

    public void setFloorProductDtos(String floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public int getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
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

    public Object getIconImgDTOList() {
        return iconImgDTOList;
    }

    public void setIconImgDTOList(String iconImgDTOList) {
        this.iconImgDTOList = iconImgDTOList;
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

    public void setIndexMobileId(String indexMobileId) {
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

    public void setNewToolFlag(String newToolFlag) {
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

    public void setOriginalPriceFlag(String originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public Object getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(String posIndex) {
        this.posIndex = posIndex;
    }

    public Object getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public Object getShowSequence() {
        return showSequence;
    }

    public void setShowSequence(String showSequence) {
        this.showSequence = showSequence;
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

    public void setSysTimeMillis(String sysTimeMillis) {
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

    public void setTogetherMark(String togetherMark) {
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

    public void setUpTimeMillis(String upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Only strings and ints are written, with no file descriptors, so no flag bits are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format and must match the constructor's read order one for
        // one. writeString accepts null, and readString on the other side gives null back.
        dest.writeString(countDownFlag);
        dest.writeString(createTime);
        dest.writeString(createUser);
        dest.writeString(downTime);
        dest.writeString(downTimeMillis);
        dest.writeInt(floorColor);
        dest.writeString(floorProductDtos);
        dest.writeInt(floorStyle);
        dest.writeString(holdTime);
        dest.writeInt(hotsaleFlag);
        dest.writeString(iconImgDTOList);
        dest.writeString(iconImgPath);
        dest.writeInt(id);
        dest.writeString(imgPath);
        dest.writeString(indexFloor);
        dest.writeString(indexMobileId);
        dest.writeString(jumpExpandOne);
        dest.writeString(jumpExpandThree);
        dest.writeString(jumpExpandTwo);
        dest.writeString(jumpInfo);
        dest.writeString(jumpInfoMore);
        dest.writeInt(jumpType);
        dest.writeString(name);
        dest.writeInt(newOrder);
        dest.writeString(newToolFlag);
        dest.writeInt(oftenBuyFlag);
        dest.writeInt(oftenViewFlag);
        dest.writeString(originalPriceFlag);
        dest.writeString(posIndex);
        dest.writeString(promotionId);
        dest.writeInt(segment);
        dest.writeString(showNum);
        dest.writeString(showSequence);
        dest.writeString(siteCode);
        dest.writeString(skipFlag);
        dest.writeString(sysTimeMillis);
        dest.writeString(title);
        dest.writeString(togetherMark);
        dest.writeInt(type);
        dest.writeString(upTime);
        dest.writeString(upTimeMillis);
        dest.writeString(url);
        // Sits after url and before pushId, matching the read at the same position in the
        // constructor.
        dest.writeInt(statisticsAgentIndex);
        dest.writeString(pushId);
        dest.writeString(pushName);
    }

    /**
     * This flag is set only from code through setHasExposure. It is not part of the JSON under an
     * excluding Gson, nor of the parcel, so it reflects state of this in-memory object alone.
     */
    public boolean isHasExposure() {
        return hasExposure;
    }

    public void setHasExposure(boolean hasExposure) {
        this.hasExposure = hasExposure;
    }
}

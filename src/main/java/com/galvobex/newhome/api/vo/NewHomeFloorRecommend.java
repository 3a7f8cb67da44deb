/*
 * Holds one home-page floor as Gson fills it from JSON through the @Expose fields, and lets it
 * travel through an Android Parcel. Most String getters turn null into "", and the getters for
 * floorProductDtos, dinnerVOList and iconImgDTOList turn null into an empty list, so callers can
 * read and loop without null checks. The countDownFlag, originalPriceFlag and togetherMark getters
 * supply defaults as well. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order with matching methods, because a Parcel stores bare values with no field names.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFloorRecommend implements Parcelable {
    /**
     * Read through getCountDownFlag, which reports 0 when the JSON omitted this key, so a missing
     * flag and an explicit 0 look the same to callers.
     */
    @Expose
    private Integer countDownFlag;
    @Expose
    private Long downTimeMillis;
    @Expose
    private Integer floorColor;
    @Expose
    private List<BargainPriceProductBean> floorProductDtos;
    @Expose
    private List<DinnerVO> dinnerVOList;
    @Expose
    private String holdTime;
    @Expose
    private List<RecommendBrandVo> iconImgDTOList;
    @Expose
    private String iconImgPath;
    @Expose
    private String id;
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
    private Integer jumpType;
    @Expose
    private String name;
    @Expose
    private Integer originalPriceFlag;
    @Expose
    private String promotionId;
    @Expose
    private String showNum;
    @Expose
    private String showSequence;
    @Expose
    private Boolean skipFlag;
    @Expose
    private Long sysTimeMillis;
    @Expose
    private String title;
    @Expose
    private Integer togetherMark;
    @Expose
    private String type;
    @Expose
    private Long upTimeMillis;
    @Expose
    private String url;
    @Expose
    private String dinnerEnterpriseId;
    /**
     * Its getter returns the stored value as is, so this list is null when the JSON lacks the key,
     * unlike floorProductDtos.
     */
    @Expose
    private List<BargainPriceProductBean> mpHomeProductDtos;
    @Expose
    private Integer floorStyle;
    /**
     * Returns null unchanged when the key was absent; it is not among the getters that map null to
     * "".
     */
    public String getDinnerEnterpriseId() {
        return dinnerEnterpriseId;
    }

    public void setDinnerEnterpriseId(String dinnerEnterpriseId) {
        this.dinnerEnterpriseId = dinnerEnterpriseId;
    }

    /**
     * Needed because declaring the protected Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public NewHomeFloorRecommend() {
    }

    public Integer getCountDownFlag() {
        // Default of 0 keeps callers that unbox into int from throwing when the key was missing.
        return countDownFlag == null ? 0 : countDownFlag;
    }

    public void setCountDownFlag(Integer countDownFlag) {
        this.countDownFlag = countDownFlag;
    }

    public Long getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(Long downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public Integer getFloorColor() {
        return floorColor;
    }

    public void setFloorColor(Integer floorColor) {
        this.floorColor = floorColor;
    }

    public List<BargainPriceProductBean> getFloorProductDtos() {
        // Returns a fresh empty list that is not stored, so adding to it changes nothing in this
        // object; use setFloorProductDtos to attach a list.
        if (floorProductDtos == null) {
            return new ArrayList<>();
        }
        return floorProductDtos;
    }

    public void setFloorProductDtos(List<BargainPriceProductBean> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }
    public List<DinnerVO> getDinnerVOList() {
        // Same rule as getFloorProductDtos: when the field is null, the empty list is new on each
        // call and never stored.
        if (dinnerVOList == null) {
            return new ArrayList<>();
        }
        return dinnerVOList;
    }

    public void setDinnerVOList(List<DinnerVO> dinnerVOList) {
        this.dinnerVOList = dinnerVOList;
    }
    public String getHoldTime() {
        // Absent or null JSON values become "", so string checks can use isEmpty without a null
        // test.
        return holdTime == null ? "" : holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public List<RecommendBrandVo> getIconImgDTOList() {
        // When the field is null, the empty list is new on each call and is never written back to
        // the field.
        if (iconImgDTOList == null) {
            return new ArrayList<>();
        }
        return iconImgDTOList;
    }

    public void setIconImgDTOList(List<RecommendBrandVo> iconImgDTOList) {
        this.iconImgDTOList = iconImgDTOList;
    }

    public String getIconImgPath() {
        return iconImgPath == null ? "" : iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getIndexFloor() {
        return indexFloor == null ? "" : indexFloor;
    }

    public void setIndexFloor(String indexFloor) {
        this.indexFloor = indexFloor;
    }

    public String getIndexMobileId() {
        return indexMobileId == null ? "" : indexMobileId;
    }

    public void setIndexMobileId(String indexMobileId) {
        this.indexMobileId = indexMobileId;
    }

    public String getJumpExpandOne() {
        return jumpExpandOne == null ? "" : jumpExpandOne;
    }

    public void setJumpExpandOne(String jumpExpandOne) {
        this.jumpExpandOne = jumpExpandOne;
    }

    public String getJumpExpandThree() {
        return jumpExpandThree == null ? "" : jumpExpandThree;
    }

    public void setJumpExpandThree(String jumpExpandThree) {
        this.jumpExpandThree = jumpExpandThree;
    }

    public String getJumpExpandTwo() {
        return jumpExpandTwo == null ? "" : jumpExpandTwo;
    }

    public void setJumpExpandTwo(String jumpExpandTwo) {
        this.jumpExpandTwo = jumpExpandTwo;
    }

    public String getJumpInfo() {
        return jumpInfo == null ? "" : jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore == null ? "" : jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    /**
     * May return null; unboxing it into an int or comparing it with == on a primitive throws a
     * NullPointerException.
     */
    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOriginalPriceFlag() {
        // Missing key reads as 0, the same as an explicit 0.
        return originalPriceFlag == null ? 0 : originalPriceFlag;
    }

    public void setOriginalPriceFlag(Integer originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getShowNum() {
        return showNum == null ? "" : showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getShowSequence() {
        return showSequence == null ? "" : showSequence;
    }

    public void setShowSequence(String showSequence) {
        this.showSequence = showSequence;
    }

    /**
     * Nullable Boolean: using it directly in an if statement throws a NullPointerException when
     * the JSON lacked the key.
     */
    public Boolean getSkipFlag() {
        return skipFlag;
    }

    public void setSkipFlag(Boolean skipFlag) {
        this.skipFlag = skipFlag;
    }

    public Long getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(Long sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUpTimeMillis() {
        return upTimeMillis;
    }

    public void setUpTimeMillis(Long upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getTogetherMark() {
        // Missing key reads as 2, not 0. For example, JSON without togetherMark gives
        // getTogetherMark() == 2. The parcel carries the raw null, so a receiver's getter also
        // yields 2.
        return togetherMark == null ? 2 : togetherMark;
    }

    public void setTogetherMark(Integer togetherMark) {
        this.togetherMark = togetherMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag, so a null boxed field is restored as null. writeString
        // keeps null too. writeTypedList writes a null list as a marker that createTypedArrayList
        // reads back as null. A new field must be added at the same position here and in the
        // Parcel constructor, or every later read shifts.
        dest.writeValue(this.countDownFlag);
        dest.writeValue(this.downTimeMillis);
        dest.writeValue(this.floorColor);
        dest.writeTypedList(this.floorProductDtos);
        dest.writeTypedList(this.dinnerVOList);
        dest.writeString(this.holdTime);
        dest.writeTypedList(this.iconImgDTOList);
        dest.writeString(this.iconImgPath);
        dest.writeString(this.id);
        dest.writeString(this.imgPath);
        dest.writeString(this.indexFloor);
        dest.writeString(this.indexMobileId);
        dest.writeString(this.jumpExpandOne);
        dest.writeString(this.jumpExpandThree);
        dest.writeString(this.jumpExpandTwo);
        dest.writeString(this.jumpInfo);
        dest.writeString(this.jumpInfoMore);
        dest.writeValue(this.jumpType);
        dest.writeString(this.name);
        dest.writeValue(this.originalPriceFlag);
        dest.writeString(this.promotionId);
        dest.writeString(this.showNum);
        dest.writeString(this.showSequence);
        dest.writeValue(this.skipFlag);
        dest.writeValue(this.sysTimeMillis);
        dest.writeString(this.title);
        dest.writeValue(this.togetherMark);
        dest.writeString(this.type);
        dest.writeValue(this.upTimeMillis);
        dest.writeString(this.url);
        dest.writeString(this.dinnerEnterpriseId);
        dest.writeTypedList(this.mpHomeProductDtos);
        dest.writeValue(this.floorStyle);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering one line here without
     * the other corrupts all later fields.
     */
    protected NewHomeFloorRecommend(Parcel in) {
        this.countDownFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.downTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.floorColor = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each element list is rebuilt with its element type's CREATOR, matching the
        // writeTypedList calls that wrote it.
        this.floorProductDtos = in.createTypedArrayList(BargainPriceProductBean.CREATOR);
        this.dinnerVOList = in.createTypedArrayList(DinnerVO.CREATOR);
        this.holdTime = in.readString();
        this.iconImgDTOList = in.createTypedArrayList(RecommendBrandVo.CREATOR);
        this.iconImgPath = in.readString();
        this.id = in.readString();
        this.imgPath = in.readString();
        this.indexFloor = in.readString();
        this.indexMobileId = in.readString();
        this.jumpExpandOne = in.readString();
        this.jumpExpandThree = in.readString();
        this.jumpExpandTwo = in.readString();
        this.jumpInfo = in.readString();
        this.jumpInfoMore = in.readString();
        this.jumpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.originalPriceFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promotionId = in.readString();
        this.showNum = in.readString();
        this.showSequence = in.readString();
        this.skipFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sysTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.togetherMark = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.upTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.url = in.readString();
        this.dinnerEnterpriseId = in.readString();
        // Appended after dinnerEnterpriseId, in the same position as its write in writeToParcel.
        this.mpHomeProductDtos = in.createTypedArrayList(BargainPriceProductBean.CREATOR);
        this.floorStyle = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static CREATOR field; the Parcel framework finds it by
     * that name.
     */
    public static final Creator<NewHomeFloorRecommend> CREATOR = new Creator<NewHomeFloorRecommend>() {
        @Override
        public NewHomeFloorRecommend createFromParcel(Parcel source) {
            return new NewHomeFloorRecommend(source);
        }

        @Override
        public NewHomeFloorRecommend[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new NewHomeFloorRecommend[size];
        }
    };

    /**
     * May return null when the JSON lacked floorStyle; there is no default.
     */
    public Integer getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(Integer floorStyle) {
        this.floorStyle = floorStyle;
    }

    public List<BargainPriceProductBean> getMpHomeProductDtos() {
        return mpHomeProductDtos;
    }

    public void setMpHomeProductDtos(List<BargainPriceProductBean> mpHomeProductDtos) {
        this.mpHomeProductDtos = mpHomeProductDtos;
    }
}

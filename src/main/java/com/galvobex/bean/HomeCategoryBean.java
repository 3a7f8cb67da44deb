package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 首页分类; 标题行由父分类的名称生成
 */
public class HomeCategoryBean implements Parcelable {
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String picUrl;
    @Expose
    private ArrayList<HomeCategoryBean> childCategorys;
    private int index;
    private int fakePosition;
    private boolean titleType;
    private HomeCategoryBgType homeCategoryBgType;

    public HomeCategoryBean(String name, int fakePosition, boolean titleType) {
        this.name = name;
        this.fakePosition = fakePosition;
        this.titleType = titleType;
    }

    protected HomeCategoryBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        picUrl = in.readString();
        childCategorys = in.createTypedArrayList(CREATOR);
        index = in.readInt();
        fakePosition = in.readInt();
        titleType = in.readByte() != 0;
        int bgType = in.readInt();
        homeCategoryBgType = bgType == -1 ? null : HomeCategoryBgType.values()[bgType];
    }

    public static final Creator<HomeCategoryBean> CREATOR = new Creator<HomeCategoryBean>() {
        @Override
        public HomeCategoryBean createFromParcel(Parcel in) {
            return new HomeCategoryBean(in);
        }

        @Override
        public HomeCategoryBean[] newArray(int size) {
            return new HomeCategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeTypedList(childCategorys);
        dest.writeInt(index);
        dest.writeInt(fakePosition);
        dest.writeByte((byte) (titleType ? 1 : 0));
        dest.writeInt(homeCategoryBgType == null ? -1 : homeCategoryBgType.ordinal());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public ArrayList<HomeCategoryBean> getChildCategorys() {
        return childCategorys;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFakePosition() {
        return fakePosition;
    }

    public void setFakePosition(int fakePosition) {
        this.fakePosition = fakePosition;
    }

    public boolean isTitleType() {
        return titleType;
    }

    public HomeCategoryBgType getHomeCategoryBgType() {
        return homeCategoryBgType;
    }

    public void setHomeCategoryBgType(HomeCategoryBgType homeCategoryBgType) {
        this.homeCategoryBgType = homeCategoryBgType;
    }
}

/*
 * Holds one page of home-page floors as Gson parses it: paging counters, a floor name, a page
 * timestamp and a list of NewHomeFloorBean entries. The floorName and pageTimeStamp getters return
 * "" for null, and getList returns an empty list for null, but the four paging Integers can come
 * back null. It can be passed through a Parcel. pageTimeStamp is declared second but written and
 * read last; only the matching order in writeToParcel and the Parcel constructor matters.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class NewHomeTotalFloorBean implements Parcelable {
    @Expose
    private String floorName;
    @Expose
    private String pageTimeStamp;
    @Expose
    private Integer pageId;
    @Expose
    private Integer pageSize;
    @Expose
    private Integer totalItemCount;
    @Expose
    private Integer totalPageCount;
    @Expose
    private List<NewHomeFloorBean> list;

    /**
     * Needed because declaring the protected Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public NewHomeTotalFloorBean() {
    }


    public String getPageTimeStamp() {
        return pageTimeStamp == null ? "" : pageTimeStamp;
    }

    public void setPageTimeStamp(String pageTimeStamp) {
        this.pageTimeStamp = pageTimeStamp;
    }
    public String getFloorName() {
        return floorName == null ? "" : floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * pageId, pageSize, totalItemCount and totalPageCount are nullable; unboxing any of them when
     * the key was missing throws a NullPointerException.
     */
    public Integer getPageId() {
        return pageId;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(Integer totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<NewHomeFloorBean> getList() {
        // The empty list is created on each call and never stored, so items added to it are lost;
        // use setList to attach a list.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<NewHomeFloorBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here, with pageTimeStamp last, must match the Parcel constructor exactly; a new
        // field belongs at the same position in both.
        dest.writeString(this.floorName);
        dest.writeValue(this.pageId);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.totalItemCount);
        dest.writeValue(this.totalPageCount);
        dest.writeTypedList(this.list);
        dest.writeString(this.pageTimeStamp);
    }

    protected NewHomeTotalFloorBean(Parcel in) {
        this.floorName = in.readString();
        this.pageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalPageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // A null list written by writeTypedList comes back null here; getList then maps it to an
        // empty list.
        this.list = in.createTypedArrayList(NewHomeFloorBean.CREATOR);
        this.pageTimeStamp = in.readString();
    }

    public static final Creator<NewHomeTotalFloorBean> CREATOR = new Creator<NewHomeTotalFloorBean>() {
        @Override
        public NewHomeTotalFloorBean createFromParcel(Parcel source) {
            return new NewHomeTotalFloorBean(source);
        }

        @Override
        public NewHomeTotalFloorBean[] newArray(int size) {
            return new NewHomeTotalFloorBean[size];
        }
    };
}

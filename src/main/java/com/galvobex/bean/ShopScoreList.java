/*
 * Holds a score entry made of three strings and can move between Android components in two ways.
 * Parcelable writes the fields in a fixed order in writeToParcel and reads them back in the same
 * order in the Parcel constructor, and the two orders must stay identical. Serializable also
 * allows Java serialization.
 */
package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ShopScoreList implements Parcelable, Serializable {

    @Expose
    private String score;
    @Expose
    private String scoreContent;
    @Expose
    private String scoreLevel;

    /**
     * Reads score, scoreContent and scoreLevel in the same order writeToParcel writes them.
     * Changing the order on only one side would swap the values. The constructor is protected, so
     * other code gets instances through CREATOR.
     */
    protected ShopScoreList(Parcel in) {
        score = in.readString();
        scoreContent = in.readString();
        scoreLevel = in.readString();
    }

    /**
     * Android finds this factory by the public static field name CREATOR when it rebuilds objects
     * from a Parcel.
     */
    public static final Creator<ShopScoreList> CREATOR = new Creator<ShopScoreList>() {
        @Override
        public ShopScoreList createFromParcel(Parcel in) {
            return new ShopScoreList(in);
        }

        @Override
        public ShopScoreList[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new ShopScoreList[size];
        }
    };

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so empty fields
        // survive the round trip.
        dest.writeString(score);
        dest.writeString(scoreContent);
        dest.writeString(scoreLevel);
    }
}

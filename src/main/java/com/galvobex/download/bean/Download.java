/*
 * Holds the state of one download (status, sizes, error code, priority, source url and finished
 * file path) as a Parcelable, so it can be passed between Android components through Intents or
 * Bundles. writeToParcel flattens the seven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The no-argument constructor plus
 * setters builds a fresh instance instead. No value is checked here, so any int or long, including
 * negatives, is carried as is.
 */
package com.galvobex.download.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Download implements Parcelable {

    /**
     * 下载状态
     */
    private int state;

    /**
     * 总文件大小
     */
    private long totalSize;
    /**
     * 已经下载文件大小
     */
    private long downloadedSize;
    /**
     * 错误码
     */
    private int errorCode;
    /**
     * 优先级
     */
    private int priority;
    /**
     * url
     */
    private String url;

    /**
     * Stays null until set; writeString and readString carry a null through the parcel unchanged.
     */
    private String filePath;//下载完成后的文件路径


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor exactly: int, long, long, int, int, String, String;
        // a swap silently misreads every later field.
        dest.writeInt(this.state);
        dest.writeLong(this.totalSize);
        dest.writeLong(this.downloadedSize);
        dest.writeInt(this.errorCode);
        dest.writeInt(this.priority);
        dest.writeString(this.url);
        dest.writeString(this.filePath);
    }

    public Download() {
    }

    protected Download(Parcel in) {
        this.state = in.readInt();
        this.totalSize = in.readLong();
        this.downloadedSize = in.readLong();
        this.errorCode = in.readInt();
        this.priority = in.readInt();
        this.url = in.readString();
        this.filePath = in.readString();
    }

    /**
     * Android looks up this static field, which must keep the exact name CREATOR, to rebuild
     * single instances and arrays from a parcel.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel source) {
            return new Download(source);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}

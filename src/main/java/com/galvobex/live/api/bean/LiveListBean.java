package com.galvobex.live.api.bean;

import com.galvobex.bean.NewHomePageProductBean;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class LiveListBean implements Serializable {
    @Expose
    private String id;
    @Expose
    private int hasSetNotice;
    @Expose
    private String replayUrl;
    @Expose
    private String status;
    @Expose
    private String pic;
    @Expose
    private boolean hasCoupon;
    @Expose
    private boolean hasRedPacket;
    @Expose
    private String name;
    @Expose
    private String logo;
    @Expose
    private String roomName;
    @Expose
    private String roomId;
    @Expose
    private List<NewHomePageProductBean> showProduct;
    @Expose
    private String description;
    @Expose
    private String onlineNum;
    @Expose
    private String allTimes;
    @Expose
    private String beginTime;

    public String getId() {
        return id;
    }

    public int getHasSetNotice() {
        return hasSetNotice;
    }

    public void setHasSetNotice(int hasSetNotice) {
        this.hasSetNotice = hasSetNotice;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getPic() {
        return pic;
    }

    public boolean getHasCoupon() {
        return hasCoupon;
    }

    public boolean getHasRedPacket() {
        return hasRedPacket;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<NewHomePageProductBean> getShowProduct() {
        return showProduct;
    }

    public String getDescription() {
        return description;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public String getAllTimes() {
        return allTimes;
    }

    public String getBeginTime() {
        return beginTime;
    }
}

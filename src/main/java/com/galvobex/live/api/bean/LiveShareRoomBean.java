package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

public class LiveShareRoomBean {
    @Expose
    private String activityId;
    @Expose
    private String roomLogo;
    @Expose
    private String roomName;
    @Expose
    private String activityName;

    public String getActivityId() {
        return activityId;
    }

    public String getRoomLogo() {
        return roomLogo;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getActivityName() {
        return activityName;
    }
}

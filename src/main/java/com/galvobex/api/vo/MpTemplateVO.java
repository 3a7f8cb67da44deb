package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

public class MpTemplateVO {
    @Expose
    public MpContentsVO contents;
    @Expose
    public boolean disableDivider;
    @Expose
    public String showSequence;
    @Expose
    public int templateType;
    @Expose
    public String floorName;

    public MpContentsVO getContents() {
        return contents;
    }

    public String getFloorName() {
        return floorName;
    }
}

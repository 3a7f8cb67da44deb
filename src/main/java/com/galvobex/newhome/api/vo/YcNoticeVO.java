package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class YcNoticeVO {
    @Expose
    public String title;
    @Expose
    public String jumpInfo;
}

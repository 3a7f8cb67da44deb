package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 商城首页专区
 */
public class MpAreaChoiceBean {
    @Expose
    private String tabName;
    @Expose
    private String jumpInfoMore;
    @Expose
    private List<MpAreaChoiceProductBean> mpHomeProductDtos;

    public String getTabName() {
        return tabName;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore;
    }

    public List<MpAreaChoiceProductBean> getMpHomeProductDtos() {
        return mpHomeProductDtos;
    }
}

package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 商城首页秒杀专区
 */
public class MPSecondKillBean {
    @Expose
    private String tabName;
    @Expose
    private String jumpInfoMore;
    @Expose
    private String sysTimeMillis;
    @Expose
    private List<MPSecondKillProductBean> mpHomeProductDtos;

    public String getTabName() {
        return tabName;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore;
    }

    public String getSysTimeMillis() {
        return sysTimeMillis;
    }

    public List<MPSecondKillProductBean> getMpHomeProductDtos() {
        return mpHomeProductDtos;
    }
}

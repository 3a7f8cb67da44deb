package com.galvobex.live.api.bean;

import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class LivePlayVideoBean {
    @Expose
    private String title;
    @Expose
    private String videoUrl;
    @Expose
    private List<BargainPriceProductBean> floorProductDtos;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<BargainPriceProductBean> getFloorProductDtos() {
        return floorProductDtos;
    }
}

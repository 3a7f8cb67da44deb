package com.galvobex.live.api.bean;

import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class LivePlayVideoBean {
    @Expose
    private List<BargainPriceProductBean> floorProductDtos;

    public List<BargainPriceProductBean> getFloorProductDtos() {
        return floorProductDtos;
    }
}

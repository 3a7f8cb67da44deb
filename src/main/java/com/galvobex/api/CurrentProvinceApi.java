/*
 * Fetches the current province through the single parameterless GET of CurrentProvinceService,
 * passing the listener straight to enqueue.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.CurrentProvinceServiceVo;

/**
 * @Description 分仓服
 */
public class CurrentProvinceApi {
    private CurrentProvinceService currentProvinceService;

    public CurrentProvinceApi(){
        currentProvinceService = Venus.create(CurrentProvinceService.class);
    }

    public void getCurrentProvince(@NonNull ApiListener<CurrentProvinceServiceVo> listener){
        currentProvinceService.getCurrentProvince().enqueue(listener);
    }
}

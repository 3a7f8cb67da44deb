package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.StationBean;

import java.util.List;

/**
 * 服务站接口
 */
public class StationApi {

    private StationService service = Venus.create(StationService.class);

    /**
     * 服务站列表
     */
    public void loadStations(@NonNull ApiListener<List<StationBean>> listener) {
        service.requestStations().enqueue(listener);
    }
}

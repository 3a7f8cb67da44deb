package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.StationBean;

import java.util.List;

import retrofit2.http.POST;

/**
 * 服务站接口
 */
public interface StationService {

    @POST("station/getStationList")
    ApiCall<List<StationBean>> requestStations();
}

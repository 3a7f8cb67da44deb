/*
 * Wraps the three CityFissionService calls. Two are parameterless GETs, and readProduct is a POST
 * whose form fields come from the caller's map.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.CityBuyListData;

import java.util.Map;

public class CityFissionApi {
    private CityFissionService cityFissionService;

    public CityFissionApi() {
        cityFissionService = Venus.create(CityFissionService.class);
    }

    public void getBuyList(@NonNull ApiListener<CityBuyListData> listener) {
        cityFissionService.getBuyList().enqueue(listener);
    }

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null map, key or value when it
     * builds the request.
     */
    public void readProduct(Map<String, String> params, @NonNull ApiListener<String> listener) {
        cityFissionService.readProduct(params).enqueue(listener);
    }

    public void getCloseOrderBuyList(@NonNull ApiListener<String> listener) {
        cityFissionService.getCloseOrderBuyList().enqueue(listener);
    }
}

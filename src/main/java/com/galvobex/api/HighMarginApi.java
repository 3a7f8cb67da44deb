/*
 * Fetches the high-margin banner, sellers, categories and a filtered product list, one method per
 * HighMarginService call. Only the product list takes input, as a map of form fields.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.HighGrossBannerData;
import com.galvobex.bean.HighGrossCategoryBean;
import com.galvobex.bean.HighGrossProductData;
import com.galvobex.bean.HighGrossSellerData;

import java.util.List;
import java.util.Map;

public class HighMarginApi {
    private HighMarginService highMarginService;

    public HighMarginApi() {
        highMarginService = Venus.create(HighMarginService.class);
    }

    public void getBanner(@NonNull ApiListener<HighGrossBannerData> listener) {
        highMarginService.getBanner().enqueue(listener);
    }

    /**
     * The map is posted as form fields, each value converted with toString, so callers can mix
     * numbers and strings.
     */
    public void getHighMarginProducts(Map<String, Object> params, @NonNull ApiListener<HighGrossProductData> listener) {
        highMarginService.getHighMarginProducts(params).enqueue(listener);
    }

    public void getHighMarginSellers(@NonNull ApiListener<HighGrossSellerData> listener) {
        highMarginService.getHighMarginSellers().enqueue(listener);
    }

    public void getCategories(@NonNull ApiListener<List<HighGrossCategoryBean>> listener) {
        highMarginService.getCategories().enqueue(listener);
    }
}

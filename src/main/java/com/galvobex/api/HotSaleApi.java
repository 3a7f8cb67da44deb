/*
 * Fetches hot-sale categories and two product rankings, weekly and by area, by forwarding
 * arguments to HotSaleService and enqueuing each call with the caller's listener. The two product
 * methods take identical arguments and differ only in which ranking request they issue.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.HotSaleCategoryVO;
import com.galvobex.api.vo.HotSaleProductVO;

import java.util.List;

public class HotSaleApi {

    private HotSaleService service = Venus.create(HotSaleService.class);

    /**
     * classLevel is sent as the form field "type", and the categories arrive as a list in the
     * listener.
     */
    public void fetchHotSaleCategories(String siteCode, int classLevel, @NonNull ApiListener<List<HotSaleCategoryVO>> listener) {
        service.requestCategories(siteCode, classLevel).enqueue(listener);
    }

    public void fetchHotSaleProducts(String siteCode, String categoryCode, String customerId, int classLevel, @NonNull ApiListener<List<HotSaleProductVO>> listener) {
        service.requestWeekHotRank(siteCode, categoryCode, customerId, classLevel).enqueue(listener);
    }

    public void fetchAreaHotProducts(String siteCode, String categoryCode, String customerId, int classLevel, @NonNull ApiListener<List<HotSaleProductVO>> listener) {
        service.requestAreaHotRank(siteCode, categoryCode, customerId, classLevel).enqueue(listener);
    }
}

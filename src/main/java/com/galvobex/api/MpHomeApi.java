/*
 * Fetches data for the MP home screen, namely shops, tab names, Chinese-medicine items and shop
 * coupons, by forwarding arguments to MpHomeService and enqueuing each call with the caller's
 * listener. The int paging values are sent as given; fetchShopCoupons takes page and pageSize
 * while the shop and medicine requests take a single pageId.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.MPCouponData;
import com.galvobex.api.vo.MpShopVO;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.data.MPTabNameData;

public class MpHomeApi {

    private MpHomeService service = Venus.create(MpHomeService.class);

    public void fetchMpShops(int pageId, String enterpriseId, ApiListener<MpShopVO> listener) {
        service.requestMpShops(pageId, enterpriseId).enqueue(listener);
    }

    public void fetchTabNames(ApiListener<MPTabNameData> listener) {
        service.requestTabNames().enqueue(listener);
    }

    public void fetchChineseMedicine(int pageId, ApiListener<ZhongyaocaiBean> listener) {
        service.requestChineseMedicine(pageId).enqueue(listener);
    }

    public void fetchShopCoupons(int page, int pageSize, ApiListener<MPCouponData> listener) {
        service.requestShopCoupons(page, pageSize).enqueue(listener);
    }

}

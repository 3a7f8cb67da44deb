/*
 * Declares one GET request for gift data that sends promotionId as a query parameter; Retrofit
 * leaves it out when null.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.data.GiftListDataBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GiftService {

    @GET("/ycapp/getMzInfomation")
    ApiCall<GiftListDataBean> requestGiftList(@Query("promotionId") String promotionId);
}

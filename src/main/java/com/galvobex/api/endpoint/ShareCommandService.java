/*
 * Declares three POST calls: an entrance popup request that sends a type form field, and home tips
 * and close tips requests that send no form fields.
 */
package com.galvobex.api.endpoint;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.ShareCommandLinkageData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareCommandService {

    @FormUrlEncoded
    @POST("/ycapp/ipurchase/entrancePopup")
    ApiCall<ShareCommandLinkageData> requestEntrancePopup(@Field("type") String type);

    @POST(" /ycapp/ipurchase/homeTips")
    ApiCall<ShareCommandLinkageData> requestHomeTips();

    /**
     * The close tips reply is read as a plain String, not as ShareCommandLinkageData.
     */
    @POST("/ycapp/ipurchase/closeTips")
    ApiCall<String> requestCloseTips();
}

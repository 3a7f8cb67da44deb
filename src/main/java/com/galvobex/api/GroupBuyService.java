/*
 * Declares the group-buy endpoints. Some paths start with a slash and resolve from the host root,
 * while the others are relative to the base URL.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.GroupBuyHeadData;
import com.galvobex.bean.GroupBuyTabBean;
import com.galvobex.bean.GroupBuyerInfoListBean;
import com.galvobex.data.GroupPurchaseData;
import com.galvobex.data.GroupPurchaseProductBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroupBuyService {

    /**
     * There is no leading slash, so this path resolves against the base URL's path, unlike the
     * /ycapp paths below.
     */
    @GET("promotion/groupBuy/getSecondCategory")
    ApiCall<GroupBuyTabBean> getSecondCategory();

    @FormUrlEncoded
    @POST("/ycapp/groupBuy/index")
    ApiCall<GroupBuyHeadData> getGroupBuyIndex(@Field("siteCode") String siteCode);

    /**
     * Each map entry becomes a form field, and a null key or value is rejected when the request is
     * built.
     */
    @FormUrlEncoded
    @POST("/ycapp/groupBuy/products")
    ApiCall<GroupPurchaseData> getGroupPurchases(@FieldMap Map<String, String> param);

    /**
     * Null query arguments are left out of the URL by Retrofit instead of being sent as empty.
     */
    @GET("/ycapp/groupBuy/product/detail")
    ApiCall<GroupPurchaseProductBean> getGroupProductDetail(@Query("groupBuyingId")String groupBuyingId,@Query("sellerCode")String sellerCode,@Query("spuCode")String spuCode);


    @GET("api/order/group/queryGroupOrderRecordsTopFive")
     ApiCall<GroupBuyerInfoListBean> getTopFiveBuyers(@Query("supplyId")String supplyId, @Query("spuCode")String spuCode, @Query("promotionId")String promotionId);
}

/*
 * Declares the recharge endpoints, and each one takes the session token as a ycToken parameter
 * next to its own arguments. The activity list and the account lookup use GET with query
 * parameters. Pre-charge and the deal log post URL-encoded forms. Replies are a list of
 * RechargeListBean, a ShoppingGoldAccountBean, a PreChargeBean or a DealLogBean.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.DealLogBean;
import com.galvobex.bean.PreChargeBean;
import com.galvobex.bean.RechargeListBean;
import com.galvobex.bean.ShoppingGoldAccountBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RechargeService {

    /**
     * The reply type is a list of activities. If the token is null, Retrofit omits ycToken from
     * the query string.
     */
    @GET("/promotion/getRechargeActivity")
    ApiCall<List<RechargeListBean>> getRechargeActivity(@Query("ycToken") String token);

    @GET("/gwjapi/account")
    ApiCall<ShoppingGoldAccountBean> getAccount(@Query("enterpriseId") String enterpriseId,
                                                @Query("ycToken") String token);

    @FormUrlEncoded
    @POST("/gwjapi/preCharge")
    ApiCall<PreChargeBean> preCharge(@Field("enterpriseId") String enterpriseId,
                                     @Field("activityId") String activityId,
                                     @Field("chargeAmount") String chargeAmount,
                                     @Field("ycToken") String token);

    /**
     * The booleans are written by their string form, so the body carries expend=true or
     * expend=false, and the same for income.
     */
    @FormUrlEncoded
    @POST("/gwjapi/dealLog")
    ApiCall<DealLogBean> getDealLog(@Field("enterpriseId") String enterpriseId,
                                    @Field("expend") boolean expend,
                                    @Field("income") boolean income,
                                    @Field("page") String page,
                                    @Field("pageSize") String pageSize,
                                    @Field("ycToken") String token);

}

/*
 * Declares the rebate requests as form-encoded POSTs; three carry the session token as the field
 * "ycToken", and the record query carries only its type and paging values.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RebateService {

    /**
     * This path and couldUseRebateDetail lack a leading slash, so they resolve against the base
     * URL's path while the other two start from the host root.
     */
    @FormUrlEncoded
    @POST("manage/rebate/rebateRecord")
    ApiCall<RebateRecordBean> requestRebateRecords(@Field("recordType") Integer recordType,
                                                   @Field("pageIndex") Integer pageIndex,
                                                   @Field("pageSize") Integer pageSize);

    @FormUrlEncoded
    @POST("/manage/rebate/myRebate")
    ApiCall<MyRebateBean> requestMyRebate(@Field("ycToken") String ycToken);

    /**
     * Boxed Integer paging fields that are null are omitted from the form body by Retrofit rather
     * than sent.
     */
    @FormUrlEncoded
    @POST("/manage/rebate/rebatePendingDetail")
    ApiCall<MyAssetData> requestPendingRebate( @Field("customerId")String customerId,
                                               @Field("pageIndex") Integer pageIndex,
                                               @Field("pageSize") Integer pageSize,
                                               @Field("ycToken") String ycToken);

    @FormUrlEncoded
    @POST("manage/rebate/couldUseRebateDetail")
    ApiCall<NewMyBateBean> requestUsableRebate(@Field("ycToken") String ycToken);
}

/*
 * Declares one form-encoded POST to ycapp/promotion/collectionDinner whose six fields come from
 * the arguments and whose reply is a PackageListBean.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.PackageListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PackageListService {

    /**
     * The fifth argument fills the position field; a null string field is left out of the body.
     */
    @FormUrlEncoded
    @POST("ycapp/promotion/collectionDinner")
    ApiCall<PackageListBean> collectionDinner(@Field("buyerCode") String buyerCode, @Field("type") int type,
                                @Field("spuCode") String spuCode, @Field("enterpriseId") String enterpriseId,
                                @Field("position") String position, @Field("pageSize") int pageSize);

}

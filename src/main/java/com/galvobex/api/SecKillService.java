/*
 * Declares two form-encoded POSTs under /promotion/seckill: the tab list and one tab's activity
 * page.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.SecKillFragmentVo;
import com.galvobex.api.vo.SecKillListVo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SecKillService {

    /**
     * The parameter is named pageSize, but its value is sent as the sellerCode form field.
     */
    @FormUrlEncoded
    @POST("/promotion/seckill/getSeckillTab")
    ApiCall<List<SecKillListVo>> getSeckillTab(@Field("sellerCode") String pageSize);

    /**
     * The value passed as hourFlag is sent as seckill_id.
     */
    @FormUrlEncoded
    @POST("/promotion/seckill/getSeckillActivity")
    ApiCall<SecKillFragmentVo> getSeckillActivity(@Field("page") String page,
                                                  @Field("sellerCode") String sellerCode,
                                                  @Field("seckill_id") String hourFlag);

}

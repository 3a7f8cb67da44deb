package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.PreventFoolishVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 企业信息相关接口
 */
public interface EnterpriseInfoService {

    // ERP获取企业信息
    @FormUrlEncoded
    @POST("/usermanage/enterpriseInfo/getEnterpriseInfoByErp")
    ApiCall<PreventFoolishVo> requestEnterpriseInfoByErp(
            @Field("enterpriseName") String enterpriseName);
}

/*
 * Requests an enterprise's information by name, posting enterpriseName as a form field and passing
 * the PreventFoolishVo result to the caller's listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.PreventFoolishVo;

/**
 * 企业信息相关接口客户端
 */
public class EnterpriseInfoClient {

    /**
     * Each client instance gets its own service from Venus.create when it is constructed.
     */
    private EnterpriseInfoService enterpriseInfoService = Venus.create(EnterpriseInfoService.class);

    /**
     * ERP获取企业信息
     */
    public void fetchEnterpriseInfo(String enterpriseName, @NonNull ApiListener<PreventFoolishVo> listener) {
        // No token or appUuid is sent; enterpriseName is the only field.
        enterpriseInfoService.requestEnterpriseInfoByErp(enterpriseName).enqueue(listener);
    }
}

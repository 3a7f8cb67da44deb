package com.galvobex.api;

import com.galvobex.api2.ApiService;
import com.galvobex.api2.RetrofitFactory;

/**
 * ApiService 的入口，按基地址建客户端
 */
public class ApiClient {

    /**
     * 以 baseUrl 为基地址的客户端
     */
    public static ApiService create(String baseUrl) {
        return RetrofitFactory.createApiServiceForUrl(baseUrl);
    }

    /**
     * 默认基地址的客户端
     */
    public static ApiService getService() {
        return RetrofitFactory.createApiService();
    }
}

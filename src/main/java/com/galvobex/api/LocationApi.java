package com.galvobex.api;

/**
 * 定位接口。定位服务只创建它，定位结果经 UserSession.configStore 发布，不经它上报。
 */
public class LocationApi {
}

/*
 * Builds an advertising request for the current user. It takes the site code from the login
 * session, falls back to a fixed default when there is none, and enqueues the call with the
 * caller's listener.
 */
package com.galvobex.api.service;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiCall;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.endpoint.AdvertisingService;
import com.galvobex.api.vo.AdvertisingVo;
import com.galvobex.utils.UserSession;

public class AdvertisingApi {

    private AdvertisingService service = Venus.create(AdvertisingService.class);

    /**
     * 请求广告接口
     * @param type 类型
     * @param listener ApiListener
     */
    public void getAdvertising(String type,@NonNull ApiListener<AdvertisingVo> listener){
        String siteCode;
        // TextUtils.isEmpty treats null and an empty string alike, so a missing login and a blank
        // station both fall back to the default. A station made only of spaces is still sent as it
        // is.
        if (UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
            siteCode = UserSession.getLoginData().getStation();
        } else {
            // 没有站点信息时使用默认站点编码
            siteCode = "000000";
        }
        ApiCall<AdvertisingVo> call = service.requestAdvertising(type,siteCode);
        call.enqueue(listener);
    }
}

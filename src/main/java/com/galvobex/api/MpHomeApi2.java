/*
 * Forwards a site code to the MpHomeService2 activities endpoint and enqueues the call with the
 * caller's listener, reusing one service instance.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;

/**
 * mp首页接口
 */

public class MpHomeApi2 {
    private MpHomeService2 mpHomeService;

    public MpHomeApi2() {
        mpHomeService = Venus.create(MpHomeService2.class);
    }

    public void getActivities(String siteCode, @NonNull ApiListener<NewHomeTotalFloorBean> listener) {
        mpHomeService.getActivities(siteCode).enqueue(listener);
    }
}

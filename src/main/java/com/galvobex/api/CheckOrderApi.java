/*
 * Submits an order check with the caller's JSON string plus the share user id from the session.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.CheckOrderDetailVO;
import com.galvobex.utils.UserSession;

public class CheckOrderApi {
    private CheckOrderService checkOrderService;

    public CheckOrderApi() {
        checkOrderService = Venus.create(CheckOrderService.class);
    }

    public void checkOrder(String jsonParams, @NonNull ApiListener<CheckOrderDetailVO> listener) {
        // The share user id is read from UserSession at call time, not supplied by the caller.
        checkOrderService.checkOrder(jsonParams, UserSession.getShareUserId()).enqueue(listener);
    }
}

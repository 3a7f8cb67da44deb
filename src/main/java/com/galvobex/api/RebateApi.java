/*
 * Fetches rebate data, namely pending details, the rebate summary, records and usable rebate, by
 * forwarding arguments to RebateService and enqueuing each call with the caller's listener. Three
 * of the four methods add the session token from UserSession.getToken() as a request field;
 * fetchRebateRecords sends none.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;
import com.galvobex.utils.UserSession;

public class RebateApi {

    private RebateService service = Venus.create(RebateService.class);

    /**
     * The token is read from UserSession on each call rather than held here, so a change in the
     * session shows up on the next request.
     */
    public void fetchPendingRebate(String customerId, Integer pageIndex, Integer pageSize, @NonNull ApiListener<MyAssetData> listener){
        service.requestPendingRebate(customerId, pageIndex, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void fetchMyRebate(@NonNull ApiListener<MyRebateBean> listener){
        service.requestMyRebate(UserSession.getToken()).enqueue(listener);
    }

    public void fetchRebateRecords(Integer recordType, Integer pageIndex, Integer pageSize, @NonNull ApiListener<RebateRecordBean> listener){
        service.requestRebateRecords(recordType, pageIndex, pageSize).enqueue(listener);
    }

    public void fetchUsableRebate(@NonNull ApiListener<NewMyBateBean> listener){
        service.requestUsableRebate(UserSession.getToken()).enqueue(listener);
    }
}

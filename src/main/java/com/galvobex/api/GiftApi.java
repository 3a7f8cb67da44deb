/*
 * Fetches the gift list for one promotion by passing its id to GiftService and enqueuing the call
 * with the caller's listener, which alone receives the GiftListDataBean.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.GiftListDataBean;

public class GiftApi {

    private GiftService service = Venus.create(GiftService.class);

    public void fetchGiftList(String promotionId, @NonNull ApiListener<GiftListDataBean> listener){
        service.requestGiftList(promotionId).enqueue(listener);
    }
}

/*
 * Requests home-page advertisement data for a user, site and enterprise by forwarding the three
 * ids to NewHomeService and enqueuing the call with the caller's listener, which receives the
 * NewHomeVO.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.newhome.api.vo.NewHomeVO;

public class NewHomeApi2 {

    private NewHomeService service = Venus.create(NewHomeService.class);

    public void fetchAdvertisement(String userid, String siteCode, String enterpriseId, @NonNull ApiListener<NewHomeVO> listener) {
        service.requestAdvertisement(userid, siteCode, enterpriseId).enqueue(listener);
    }
}

/*
 * Loads the seckill tabs for a seller and the activity page of one tab through a Venus-created
 * SecKillService. Each call is enqueued with the caller's listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.SecKillFragmentVo;
import com.galvobex.api.vo.SecKillListVo;

import java.util.List;

public class SecKillApi {

    private SecKillService service = Venus.create(SecKillService.class);

    public void getSecKillTabs(String sellerCode, @NonNull ApiListener<List<SecKillListVo>> listener){
        service.getSeckillTab(sellerCode).enqueue(listener);
    }

    public void getSecKillActivity(String position, String enterpriseId, String seckillId, @NonNull ApiListener<SecKillFragmentVo> listener){
        // The arguments map by position: position fills the page field, enterpriseId fills
        // sellerCode, and seckillId fills seckill_id.
        service.getSeckillActivity(position, enterpriseId, seckillId).enqueue(listener);
    }
}

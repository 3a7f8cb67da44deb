/*
 * Wraps the hot sale ranking endpoint so that callers give only a spuCode and a page number, while
 * the page size is fixed here.
 */
package com.galvobex.api.service;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiCall;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.endpoint.HotSaleRankService;
import com.galvobex.api.vo.HotListData;

public class HotSaleRankApi {

    private HotSaleRankService service = Venus.create(HotSaleRankService.class);


    /**
     * 请求热销排行榜接口
     * @param spuCode spu编码
     * @param page 页数
     * @param listener ApiListener
     */
    public void getHotSaleRank(String spuCode,int page,@NonNull ApiListener<HotListData> listener){
        // 每页10条
        ApiCall<HotListData> call = service.requestHotSaleRank(spuCode, page,10);
        // For example, getHotSaleRank("A1", 3, l) posts spuCode=A1, page=3 and size=10. The method
        // returns void, so results reach the caller only through the listener.
        call.enqueue(listener);
    }

}

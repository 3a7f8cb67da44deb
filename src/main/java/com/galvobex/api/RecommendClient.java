/*
 * Creates a RecommendApi once through Venus.create and forwards the enterprise id, page id and
 * page size unchanged. It passes the call and listener to enqueue and adds no session token.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.ProductData4OftenBuyAll;

public class RecommendClient {

    private RecommendApi api;

    public RecommendClient() {
        api = Venus.create(RecommendApi.class);
    }

    public void getOftenBuyProducts(String enterpriseId, String pageId, String pageSize, @NonNull ApiListener<ProductData4OftenBuyAll> listener) {
        api.getMixRecommend(enterpriseId, pageId, pageSize).enqueue(listener);
    }

}

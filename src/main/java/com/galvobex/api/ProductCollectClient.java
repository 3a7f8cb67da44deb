/*
 * Fetches recommendations for a product page and toggles a product's favourite state. Both are GET
 * requests whose arguments become query parameters. Results go to the caller's listener, and no
 * token or session value is added.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductSameRecommendData;

/**
 * 商品收藏/推荐相关接口客户端
 */
public class ProductCollectClient {

    /**
     * Created once per client instance through Venus.create.
     */
    private ProductCollectService productCollectService = Venus.create(ProductCollectService.class);

    /**
     * 获取商品详情页推荐楼层
     */
    public void fetchSameRecommend(String enterpriseId, String productId, String secondCategory,
                                   String thirdCategory,
                                   @NonNull ApiListener<ProductSameRecommendData> listener) {
        // The four arguments map one-to-one onto query parameters of the same names.
        productCollectService.requestRecommendFloor(enterpriseId, productId, secondCategory,
                thirdCategory).enqueue(listener);
    }

    /**
     * 收藏/取消收藏商品
     */
    public void toggleFavorite(String sellerCode, String spuCode, int type,
                               @NonNull ApiListener<ProductAddFavResultBean> listener) {
        // type is sent as decimal text, so 1 becomes type=1.
        productCollectService.requestCollectAddCancel(sellerCode, spuCode, type)
                .enqueue(listener);
    }
}

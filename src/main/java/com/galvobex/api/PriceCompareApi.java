/*
 * Forwards price-comparison and collection requests to PriceCompareService: collected products,
 * frequently bought products, the supplier list, goods matching, favourite toggling and SPU
 * results. Only the frequently-bought call adds session data, namely the enterprise id.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.data.ComparePriceProductListBean;
import com.galvobex.data.ComparePriceStoreBean;
import com.galvobex.data.ProductAddFavResultBean;
import com.galvobex.data.ProductData4CollectPrice;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.utils.UserSession;

import java.util.List;

public class PriceCompareApi {
    private PriceCompareService priceCompareService;

    public PriceCompareApi() {
        priceCompareService = Venus.create(PriceCompareService.class);
    }

    public void getCollectList(String position, int pageSize, @NonNull ApiListener<ComparePriceProductListBean> listener) {
        priceCompareService.getCollectList(position, pageSize).enqueue(listener);
    }

    public void getFrequentlyBuyProducts(int pageId, int pageSize, @NonNull ApiListener<ProductData4OftenBuy> listener) {
        // pageId is turned into a String because the service declares that field as String; for
        // example, pageId 3 posts pageId=3.
        priceCompareService.getFrequentlyBuyProducts(UserSession.getEnterpriseId(), String.valueOf(pageId), pageSize).enqueue(listener);
    }

    public void getSupplierInfoList(@NonNull ApiListener<List<ComparePriceStoreBean>> listener) {
        priceCompareService.getSupplierInfoList().enqueue(listener);
    }

    /**
     * sellerCodes and spuCodes are each sent as one form field, so several codes must already be
     * joined into that single string.
     */
    public void matchGoods(String sellerCodes, String spuCodes, int matchAll, ApiListener<Object> listener) {
        priceCompareService.matchGoods(sellerCodes, spuCodes, matchAll).enqueue(listener);
    }

    /**
     * type is passed through as given, and the same endpoint receives every value.
     */
    public void toggleCollect(String productId, int type, ApiListener<ProductAddFavResultBean> listener) {
        priceCompareService.toggleCollect(productId, type).enqueue(listener);
    }

    /**
     * Unlike the other pageable calls here, this one takes no page number and sends nextSpuCode
     * together with pageSize.
     */
    public void getSpuResults(String sellerCode, String selectBetterGoods, String available, int pageSize, String nextSpuCode, @NonNull ApiListener<ProductData4CollectPrice> listener) {
        priceCompareService.getSpuResults(sellerCode, selectBetterGoods, available, pageSize, nextSpuCode).enqueue(listener);
    }
}

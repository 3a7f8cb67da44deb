/*
 * Forwards warehouse list, product list and customer info requests to CentralPurchaseService
 * unchanged, one method per endpoint. None of them adds session data.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.CustInfoBean;
import com.galvobex.bean.ProductDto;
import com.galvobex.bean.WarehouseListBean;

import java.util.List;

/**
 * @Description 聚效服
 */
public class CentralPurchaseApi {
    private CentralPurchaseService centralPurchaseService;

    public CentralPurchaseApi(){
        centralPurchaseService = Venus.create(CentralPurchaseService.class);
    }

    public void getWarehouseList(@NonNull ApiListener<List<WarehouseListBean>> listener){
        centralPurchaseService.getWarehouseList().enqueue(listener);
    }

    /**
     * pageSize is a String while pageId is an int, as the service declares them; both are passed
     * through as given, without checks.
     */
    public void getProductList(String query, String sellerCode, int pageId, String pageSize, String position, @NonNull ApiListener<ProductDto> listener){
        centralPurchaseService.getProductList(query, sellerCode, pageId, pageSize, position).enqueue(listener);
    }

    public void getCustInfo(@NonNull ApiListener<CustInfoBean> listener){
        centralPurchaseService.getCustInfo().enqueue(listener);
    }
}

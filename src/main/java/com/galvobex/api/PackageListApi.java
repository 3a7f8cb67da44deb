/*
 * Fetches one page of PackageListBean results for a buyer, SPU and enterprise through a
 * Venus-created PackageListService.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.PackageListBean;

public class PackageListApi {


    private PackageListService service = Venus.create(PackageListService.class);

    public void getCollectionDinner(String buyerCode, int type,
                                    String spuCode, String enterpriseId, String page, int pageSize, @NonNull ApiListener<PackageListBean> listener) {
        // The page argument is sent as the form field named position; type and pageSize go as
        // integers.
        service.collectionDinner(buyerCode, type, spuCode, enterpriseId, page, pageSize).enqueue(listener);
    }
}

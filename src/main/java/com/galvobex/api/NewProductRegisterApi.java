/*
 * Wraps the new-product registration requests: paged list, barcode lookup, detail and submission.
 * Each method passes its arguments unchanged to the matching method of the NewProductRegisterApi2
 * instance created in the constructor. It then enqueues the call with the caller's listener, and
 * no token or user id is added.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.api.vo.newproductregister.NewProductRegisterListData;
import com.galvobex.bean.WorkServiceTypeBean;

/**
 * 新品注册
 */

public class NewProductRegisterApi {

    private NewProductRegisterApi2 newProductRegisterService;

    public NewProductRegisterApi() {
        newProductRegisterService = Venus.create(NewProductRegisterApi2.class);
    }

    public void getNewProductRegisterList(int pageNo, int pageSize, @NonNull ApiListener<NewProductRegisterListData> listener) {
        newProductRegisterService.getRegisterList(pageNo, pageSize).enqueue(listener);
    }

    public void getWorkServiceType(String barcode, @NonNull ApiListener<WorkServiceTypeBean> listener) {
        // Looks up by barcode through searchByBarcode, and the result is parsed as a
        // WorkServiceTypeBean.
        newProductRegisterService.searchByBarcode(barcode).enqueue(listener);
    }

    public void getNewProductRegisterDetail(String productCode, @NonNull ApiListener<NewProductRegisterData> listener) {
        newProductRegisterService.getRegisterDetail(productCode).enqueue(listener);
    }

    public void registerNewProduct(String proTypeId, String proTypeName, String content, String applyFileUrl, String barCodeListFileUrl, String inputSource, @NonNull ApiListener<String> listener) {
        // All six Strings go through in the same order, so a swap of two arguments would not be
        // caught by the compiler.
        newProductRegisterService.submitRegister(proTypeId, proTypeName, content, applyFileUrl, barCodeListFileUrl, inputSource).enqueue(listener);
    }

}

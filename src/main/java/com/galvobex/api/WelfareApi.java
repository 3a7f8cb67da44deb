/*
 * Wraps WelfareService's three store endpoints: listing bank codes, loading the store home data,
 * and creating or editing a draft store. Each is forwarded as one enqueued call to the caller's
 * listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.WelfareBankBean;
import com.galvobex.bean.WelfareHomeBean;

import java.util.ArrayList;

/**
 * 新人帮码
 *
 */

public class WelfareApi {

    private WelfareService mService;

    public WelfareApi() {
        this.mService = Venus.create(WelfareService.class);
    }

    /**
     * 查询所有银行
     */
    public void fetchBankCodes(@NonNull ApiListener<ArrayList<WelfareBankBean>> apiListener) {
        mService.fetchBankCodes().enqueue(apiListener);
    }

    /**
     * 获得首页
     */
    public void fetchBdStoreHome(@NonNull ApiListener<WelfareHomeBean> apiListener) {
        mService.fetchBdStoreHome().enqueue(apiListener);
    }

    /**
     * 创建编辑草稿
     */
    public void createDraftStore(String reqStr, @NonNull ApiListener<String> apiListener) {
        // reqStr is sent unchanged as the single form field reqStr.
        mService.createDraftStore(reqStr).enqueue(apiListener);
    }
}

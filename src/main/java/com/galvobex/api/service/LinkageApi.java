/*
 * Offers three one-shot calls on the linkage endpoints. Each builds a fresh call from the shared
 * service field and passes the listener to enqueue, and none keeps state between calls.
 */
package com.galvobex.api.service;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiCall;
import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.endpoint.ShareCommandService;
import com.galvobex.api.vo.ShareCommandLinkageData;

public class LinkageApi {

    private ShareCommandService service = Venus.create(ShareCommandService.class);


    /**
     * 请求入口弹窗接口
     * @param type 弹窗类型
     * @param listener
     */
    public void getEntrancePopup(String type,@NonNull ApiListener<ShareCommandLinkageData> listener){
        // The popup type is passed straight through, and no check on it is made here.
        ApiCall<ShareCommandLinkageData> call = service.requestEntrancePopup(type);
        call.enqueue(listener);
    }

    /**
     * 请求首页tips接口
     * @param listener
     */
    public void getHomeTips(@NonNull ApiListener<ShareCommandLinkageData> listener){
        ApiCall<ShareCommandLinkageData> call = service.requestHomeTips();
        call.enqueue(listener);
    }
    /**
     * 关闭tips
     * @param listener
     */
    public void closeTips(@NonNull ApiListener<String> listener){
        // The listener is typed for String because the close tips endpoint is declared to return a
        // raw string body.
        ApiCall<String> call = service.requestCloseTips();
        call.enqueue(listener);
    }
}

/*
 * Fetches message-box lists, unread counts and messages, home messages, shared products and a
 * switch type, and dismisses pop-up messages; each method forwards its arguments to MessageService
 * and enqueues the call with the caller's listener. Paging values pass through as Strings
 * unchanged, so formatting page numbers is left to the caller.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.MessageBoxExpiredRemindData;
import com.galvobex.bean.MessageBoxSaleData;
import com.galvobex.bean.MessagePushBean;
import com.galvobex.bean.NewHomeMessageBean;
import com.galvobex.bean.ShareCommandData;

import java.util.List;

public class MessageApi {

    private MessageService service = Venus.create(MessageService.class);

    /**
     * fetchExpiredRemindList and fetchSaleMessageList post the same fields to the same path; which
     * bean the response is parsed into is chosen by the method called, not by messageType.
     */
    public void fetchExpiredRemindList(String page, String pageSize, String messageType, @NonNull ApiListener<MessageBoxExpiredRemindData> listener) {
        service.requestExpiredRemindList(page, pageSize, messageType).enqueue(listener);
    }

    public void fetchSaleMessageList(String page, String pageSize, String messageType, @NonNull ApiListener<MessageBoxSaleData> listener) {
        service.requestSaleMessageList(page, pageSize, messageType).enqueue(listener);
    }

    public void fetchUnreadCount(@NonNull ApiListener<Integer> listener) {
        service.requestUnreadCount().enqueue(listener);
    }

    public void fetchSwitchType(String enterpriseId, @NonNull ApiListener<Integer> listener) {
        service.requestSwitchType(enterpriseId).enqueue(listener);
    }

    /**
     * page is sent as the form field "pageIndex", unlike the other paged requests here, which send
     * it as "page".
     */
    public void fetchShareProducts(String page, String pageSize, String shareId, String customerId, @NonNull ApiListener<ShareCommandData> listener) {
        service.requestShareProducts(page, pageSize, shareId, customerId).enqueue(listener);
    }

    public void fetchHomeMessages(String page, String pageSize, String deviceId, @NonNull ApiListener<NewHomeMessageBean> listener) {
        service.requestHomeMessages(page, pageSize, deviceId).enqueue(listener);
    }

    public void fetchUnreadMessages(@NonNull ApiListener<List<MessagePushBean>> listener) {
        service.requestUnreadMessages().enqueue(listener);
    }

    public void dismissPopMessage(String id, String clientId, String pushId, @NonNull ApiListener<String> listener) {
        service.requestDismissPop(id, clientId, pushId).enqueue(listener);
    }
}

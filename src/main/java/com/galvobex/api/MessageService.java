/*
 * Declares the message requests as Retrofit methods returning ApiCall. Paths without a leading
 * slash resolve against the base URL's path, while "/ycapp/message/set/pop" resolves from the host
 * root; the two forms reach the same server path only when the base URL has no path of its own.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.MessageBoxExpiredRemindData;
import com.galvobex.bean.MessageBoxSaleData;
import com.galvobex.bean.MessagePushBean;
import com.galvobex.bean.NewHomeMessageBean;
import com.galvobex.bean.ShareCommandData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MessageService {

    /**
     * This method and the next share path and fields; Retrofit picks the converter target from
     * each method's declared return type, so the two differ only in the response bean.
     */
    @FormUrlEncoded
    @POST("ycapp/message/detail/list")
    ApiCall<MessageBoxExpiredRemindData> requestExpiredRemindList(@Field("page") String page,
                                                                  @Field("pageSize") String pageSize,
                                                                  @Field("type") String messageType);

    @FormUrlEncoded
    @POST("ycapp/message/detail/list")
    ApiCall<MessageBoxSaleData> requestSaleMessageList(@Field("page") String page,
                                                       @Field("pageSize") String pageSize,
                                                       @Field("type") String messageType);

    @GET("ycapp/message/unread/count")
    ApiCall<Integer> requestUnreadCount();

    @FormUrlEncoded
    @POST("im/switchShow/switchType")
    ApiCall<Integer> requestSwitchType(@Field("enterpriseId") String enterpriseId);

    @FormUrlEncoded
    @POST("mobile/dcso/getCrmProductList")
    ApiCall<ShareCommandData> requestShareProducts(@Field("pageIndex") String pageIndex,
                                                   @Field("pageSize") String pageSize,
                                                   @Field("shareId") String shareId,
                                                   @Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("ycapp/message/home/new")
    ApiCall<NewHomeMessageBean> requestHomeMessages(@Field("page") String page,
                                                    @Field("pageSize") String pageSize,
                                                    @Field("deviceId") String deviceId);

    @GET("ycapp/message/unread/list")
    ApiCall<List<MessagePushBean>> requestUnreadMessages();

    /**
     * A null id, clientId or pushId is left out of the form body by Retrofit rather than sent as
     * an empty value.
     */
    @FormUrlEncoded
    @POST("/ycapp/message/set/pop")
    ApiCall<String> requestDismissPop(@Field("id") String id,
                                      @Field("clientId") String clientId,
                                      @Field("pushId") String pushId);
}

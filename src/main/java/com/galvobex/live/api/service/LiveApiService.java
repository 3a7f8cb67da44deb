/*
 * Declares the live-stream HTTP endpoints as a Retrofit interface whose methods return ApiCall
 * values for LiveApiRepository to enqueue. Every method is a POST. All but getLiveListTypes are
 * form-encoded and send each @Field argument as a name=value pair in the request body. The body
 * uses the name given in the annotation, not the Java parameter name.
 */
package com.galvobex.live.api.service;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.live.api.bean.LiveDetailData;
import com.galvobex.live.api.bean.LiveDrawPrizeBean;
import com.galvobex.live.api.bean.LiveListAllData;
import com.galvobex.live.api.bean.LiveListTypeBean;
import com.galvobex.live.api.bean.LiveMainPushProductData;
import com.galvobex.live.api.bean.LivePlayVideoBean;
import com.galvobex.live.api.bean.LivePreNoticeBean;
import com.galvobex.live.api.bean.LivePrizeBean;
import com.galvobex.live.api.bean.LiveSetPreNoticeBean;
import com.galvobex.live.api.bean.LiveShareRoomBean;
import com.galvobex.live.api.bean.LiveViewerBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveApiService {

    @POST("/ycapp/live/getLiveListType")
    ApiCall<LiveListTypeBean> getLiveListTypes();


    //直播列表
    @FormUrlEncoded
    @POST("/ycapp/live/activity/list")
    ApiCall<LiveListAllData> getActivityList(@Field("page") int page, @Field("tab") int tab,
                                             @Field("pageSize") int pageSize, @Field("from") int from);

    /**
     * The wire names come from the annotations: the parameter "from" is sent as pageSize and
     * "tagName" as roomId.
     */
    @FormUrlEncoded
    @POST("/ycapp/live/roomMain")
    ApiCall<LiveListAllData> getRoomMain(@Field("page") int page,
                                         @Field("pageSize") int from,
                                         @Field("roomId") String tagName);


    @FormUrlEncoded
    @POST("/ycapp/live/current/product")
    ApiCall<NewHomePageProductBean> getCurrentProduct(@Field("activityId") String activityId);

    /**
     * pageSize is a String here, while getActivityList sends it as an int; the form body carries
     * the same text either way.
     */
    @FormUrlEncoded
    @POST("/ycapp/live/all/product")
    ApiCall<LiveMainPushProductData> getAllProducts(@Field("activityId") String activityId, @Field("page") int page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/ycapp/live/activity/detail")
    ApiCall<LiveDetailData> getActivityDetail(@Field("activityId") String activityId, @Field("source") String source);

    @FormUrlEncoded
    @POST("/ycapp/live/recommend/product")
    ApiCall<List<NewHomePageProductBean>> getRecommendProducts(@Field("activityId") String activityId);

    @FormUrlEncoded
    @POST("/ycapp/live/addAndCancelNotice")
    ApiCall<LiveSetPreNoticeBean> setPreNotice(@Field("activityId") String activityId, @Field("type") String type);

    @FormUrlEncoded
    @POST("/ycapp/live/activity/person")
    ApiCall<LiveViewerBean> getViewers(@Field("activityId") String activityId);

    @FormUrlEncoded
    @POST("/ycapp/live/coupon")
    ApiCall<ArrayList<LiveCouponBean>> getCoupons(@Field("activityId") String activityId);

    /**
     * Lives under /promotion rather than /ycapp/live and uses the snake_case field name
     * template_code.
     */
    @FormUrlEncoded
    @POST("/promotion/coupon/liveStreamingCouponReceiveByTemplateCode")
    ApiCall<CouponBean> receiveCoupon(@Field("template_code") String templateCode);

    @FormUrlEncoded
    @POST("/ycapp/live/redPacket")
    ApiCall<LivePrizeBean> getRedPacket(@Field("activityId") String activityId);

    @FormUrlEncoded
    @POST("/ycapp/live/decryptCommend")
    ApiCall<LiveShareRoomBean> decryptShareCommand(@Field("commend") String commend);

    /**
     * Also under /promotion; drawId is passed through unchanged from the repository.
     */
    @FormUrlEncoded
    @POST("/promotion/draw/pwdRedPacket")
    ApiCall<LiveDrawPrizeBean> getDrawPrize(@Field("drawId") String drawId);

    @FormUrlEncoded
    @POST("/ycapp/live/preview/detail")
    ApiCall<LivePreNoticeBean> getPreNotice(@Field("activityId") String activityId);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @FormUrlEncoded
    @POST("home/recommendVideo")
    ApiCall<LivePlayVideoBean> getRecommendVideo(@Field("id") String id);

}

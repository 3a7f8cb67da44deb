/*
 * Gives the live-stream screens one method per backend call. Each method builds an ApiCall from a
 * LiveApiService proxy made once through Venus.create and passes the caller's listener to enqueue,
 * returning nothing itself. The repository keeps no state beyond that service. It adds fixed
 * request values where callers give none: a page size of 20 for product and activity lists, 10 for
 * the room list, and a from value of 1 for the activity list.
 */
package com.galvobex.live.api.repository;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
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
import com.galvobex.live.api.service.LiveApiService;

import java.util.ArrayList;
import java.util.List;

public class LiveApiRepository {
    /**
     * Created once per repository instance and shared by every method below.
     */
    private LiveApiService service = Venus.create(LiveApiService.class);

    public void getCurrentProduct(String activityId, @NonNull ApiListener<NewHomePageProductBean> l) {
        service.getCurrentProduct(activityId).enqueue(l);
    }

    public void getAllProducts(String activityId, int page, @NonNull ApiListener<LiveMainPushProductData> l) {
        // The page size is a string because the service declares that form field as String.
        service.getAllProducts(activityId, page, "20").enqueue(l);
    }

    public void getRecommendProducts(String activityId, @NonNull ApiListener<List<NewHomePageProductBean>> l) {
        service.getRecommendProducts(activityId).enqueue(l);
    }

    public void getActivityDetail(String roomId, String activityId, @NonNull ApiListener<LiveDetailData> l) {
        service.getActivityDetail(roomId, activityId).enqueue(l);
    }

    public void getViewers(String activityId, @NonNull ApiListener<LiveViewerBean> l) {
        service.getViewers(activityId).enqueue(l);
    }

    public void getCoupons(String activityId, @NonNull ApiListener<ArrayList<LiveCouponBean>> l) {
        service.getCoupons(activityId).enqueue(l);
    }

    public void getRedPacket(String activityId, @NonNull ApiListener<LivePrizeBean> l) {
        service.getRedPacket(activityId).enqueue(l);
    }

    public void receiveCoupon(String templateCode, @NonNull ApiListener<CouponBean> l) {
        // Sent as the form field template_code.
        service.receiveCoupon(templateCode).enqueue(l);
    }

    public void decryptShareCommand(String commend, @NonNull ApiListener<LiveShareRoomBean> l) {
        // The text goes as the form field "commend", spelled as the service declares it.
        service.decryptShareCommand(commend).enqueue(l);
    }

    public void getActivityList(int tab, int page, @NonNull ApiListener<LiveListAllData> l) {
        // The service takes page before tab, so the arguments are reordered here. The page size is
        // fixed at 20 and from at 1; page 2 of tab 3 sends page=2, tab=3, pageSize=20, from=1.
        service.getActivityList(page, tab, 20, 1).enqueue(l);
    }

    public void getDrawPrize(String drawId, @NonNull ApiListener<LiveDrawPrizeBean> l) {
        service.getDrawPrize(drawId).enqueue(l);
    }

    public void getPreNotice(String id, @NonNull ApiListener<LivePreNoticeBean> l) {
        service.getPreNotice(id).enqueue(l);
    }

    public void setPreNotice(String activityId, String type, @NonNull ApiListener<LiveSetPreNoticeBean> l) {
        service.setPreNotice(activityId, type).enqueue(l);
    }

    public void getRoomMain(int page, String tagName, @NonNull ApiListener<LiveListAllData> l) {
        // The page size is fixed at 10, and tagName is sent as the roomId form field.
        service.getRoomMain(page, 10, tagName).enqueue(l);
    }

    public void getLiveListTypes(@NonNull ApiListener<LiveListTypeBean> l) {
        service.getLiveListTypes().enqueue(l);
    }

    public void getRecommendVideo(String videoId, @NonNull ApiListener<LivePlayVideoBean> l) {
        service.getRecommendVideo(videoId).enqueue(l);
    }
}

/*
 * Bundles a preview of an upcoming live session: its detail, the coupons attached to it, and the
 * notice-setting flag kept as a string.
 */
package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 直播-直播预告
 */
public class LivePreNoticeBean {

    @Expose
    private LiveDetailData activityDetail;

    @Expose
    private ArrayList<LiveCouponBean> coupons;

    @Expose
    private String hasSetNotice;

    /**
     * Returns null when no detail was received; only the coupons and the flag get defaults.
     */
    public LiveDetailData getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(LiveDetailData activityDetail) {
        this.activityDetail = activityDetail;
    }

    /**
     * An absent list yields a new, unstored empty list on each call.
     */
    public ArrayList<LiveCouponBean> getCoupons() {
        if (coupons == null) {
            return new ArrayList<>();
        }
        return coupons;
    }

    public void setCoupons(ArrayList<LiveCouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getHasSetNotice() {
        return hasSetNotice == null ? "" : hasSetNotice;
    }

    public void setHasSetNotice(String hasSetNotice) {
        this.hasSetNotice = hasSetNotice;
    }
}

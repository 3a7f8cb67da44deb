/*
 * Maps a coupon-offer response read by Gson into fields, and its getters hide missing values.
 * Every String getter returns an empty string for null, and getRuleList returns a new empty list,
 * so callers can bind text without null checks. getCouponTemplate is the one getter that still
 * passes null through.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ViewProductGetCouponBean {
   /**
    * Counts arrive as strings, so any arithmetic on them needs parsing first, and an absent value
    * reads as an empty string.
    */
   @Expose
   private String view_count;
   @Expose
   private String surplus_view_count; //  剩余领取数量
   @Expose
   private CouponBeanNew couponTemplate;  //优惠券数据
   @Expose
   private String headText;    //美工顶部文案
   @Expose
   private String footText;    //美工底部文案
   @Expose
   private List<String> ruleList;    //优惠券使用范围
   /**
    * Kept as an opaque status string; no value is interpreted in this class.
    */
   @Expose
   private String hasSendCouponStatus;
   @Expose
   private String begin_time;    //优惠券开始时间
   @Expose
   private String end_time;    //优惠券结束时间

    public String getView_count() {
        return view_count==null?"":view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getSurplus_view_count() {
        return surplus_view_count==null?"":surplus_view_count;
    }

    public void setSurplus_view_count(String surplus_view_count) {
        this.surplus_view_count = surplus_view_count;
    }

    public CouponBeanNew getCouponTemplate() {
        return couponTemplate;
    }

    public void setCouponTemplate(CouponBeanNew couponTemplate) {
        this.couponTemplate = couponTemplate;
    }

    public String getHeadText() {
        return headText==null?"":headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public String getFootText() {
        return footText==null?"":footText;
    }

    public void setFootText(String footText) {
        this.footText = footText;
    }

    public List<String> getRuleList() {
        if (ruleList==null){
            // The new list is not stored. Items added to it are lost, and each call on a null
            // field returns a different instance.
            return new ArrayList<>();
        }
        return ruleList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }

    public String getHasSendCouponStatus() {
        return hasSendCouponStatus==null?"":hasSendCouponStatus;
    }

    public void setHasSendCouponStatus(String hasSendCouponStatus) {
        this.hasSendCouponStatus = hasSendCouponStatus;
    }

    public String getBegin_time() {
        return begin_time==null?"":begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}

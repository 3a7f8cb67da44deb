/*
 * Receives a coupon-claim result through Gson: a success flag plus coupon details and popup text
 * as strings. Each String getter swaps null for an empty string, so a field missing from the JSON
 * shows as blank instead of failing. isSuccess reads false when the flag is absent, because a
 * primitive boolean field starts false.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ViewProductSuccessBean {
   @Expose
   private boolean success;
   /**
    * Kept as an unchecked string; this class accepts any value.
    */
   @Expose
   private String  tempType;     //优惠券类型
   /**
    * The threshold and the discount amount are text, so computing with them means parsing first,
    * and a blank value has to be handled at that point.
    */
   @Expose
   private String  limitprice;    //满减券限制金额
   @Expose
   private String  denomination;    //优惠券优惠金额
   @Expose
   private String  title;    //优惠券标题
   @Expose
   private String  couponCode;    //优惠券编号
   /**
    * Paired with beginDateStr below. This class does no conversion between the raw date and its
    * display form; both are taken as sent.
    */
   @Expose
   private String  beginDate;    //优惠券起始时间
   @Expose
   private String  beginDateStr;    //优惠券起始时间(展示文案)
   @Expose
   private String  endDate;    //优惠券结束时间
   @Expose
   private String  endDateStr;    //优惠券结束时间(展示文案)
   @Expose
   private String  text;    //弹窗文案

    public String getBeginDate() {
        return beginDate==null?"":beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getBeginDateStr() {
        return beginDateStr==null?"":beginDateStr;
    }

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public String getCouponCode() {
        return couponCode==null?"":couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDenomination() {
        return denomination==null?"":denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getEndDate() {
        return endDate==null?"":endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDateStr() {
        return endDateStr==null?"":endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getLimitprice() {
        return limitprice==null?"":limitprice;
    }

    public void setLimitprice(String limitprice) {
        this.limitprice = limitprice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTempType() {
        return tempType==null?"":tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text==null?"":text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Plain Gson data holder for a complaint's full record: flow id, order time, type name, content,
 * seller and platform replies, status code and name, a file path, and seller contact. It has no
 * serialization interface and no null defaulting. Getters return what Gson filled in, so absent
 * strings are null and absent int fields keep 0.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class ComplaintDetialBean {

    @Expose
    private String flowId;
    @Expose
    private String orderCreateTime;
    @Expose
    private String complaintTypeName;
    /**
     * This is an int rather than a boolean, so the JSON value is a number, and a missing value
     * reads as 0.
     */
    @Expose
    private int needPlatform;
    @Expose
    private String complaintContent;
    /**
     * Because the field is typed as Object, Gson maps whatever JSON arrives. A string stays a
     * String, a number becomes a Double, an object becomes a map and an array becomes a list, so
     * callers must check the type before use.
     */
    @Expose
    private Object processTime;
    @Expose
    private String complaintSellerReply;
    @Expose
    private String complaintPlatformReply;
    @Expose
    private String complaintStatusName;
    /**
     * This is a single String; no parsing or checking of the path happens here.
     */
    @Expose
    private String complaintFilePath;
    /**
     * This numeric status sits beside the display text in complaintStatusName; nothing here checks
     * that the two agree.
     */
    @Expose
    private int complaintStatus;
    @Expose
    private String sellerName;
    @Expose
    private String sellerMobile;

    public String getComplaintFilePath() {
        return complaintFilePath;
    }

    public void setComplaintFilePath(String complaintFilePath) {
        this.complaintFilePath = complaintFilePath;
    }

    public int getNeedPlatform() {
        return needPlatform;
    }

    public void setNeedPlatform(int needPlatform) {
        this.needPlatform = needPlatform;
    }

    public int getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(int complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getComplaintSellerReply() {
        return complaintSellerReply;
    }

    public void setComplaintSellerReply(String complaintSellerReply) {
        this.complaintSellerReply = complaintSellerReply;
    }

    public String getComplaintPlatformReply() {
        return complaintPlatformReply;
    }

    public void setComplaintPlatformReply(String complaintPlatformReply) {
        this.complaintPlatformReply = complaintPlatformReply;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Object getProcessTime() {
        return processTime;
    }

    public void setProcessTime(Object processTime) {
        this.processTime = processTime;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintStatusName() {
        return complaintStatusName;
    }

    public void setComplaintStatusName(String complaintStatusName) {
        this.complaintStatusName = complaintStatusName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }
}

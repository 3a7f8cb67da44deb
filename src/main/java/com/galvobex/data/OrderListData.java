/*
 * Holds one page of orders together with paging counts, a few description texts and a map of
 * cancel reasons, filled by Gson from the exposed fields. getCancelReasonTypeInfoList turns that
 * map into a new list of unselected CancelOrderDialogData entries each time it is called. The
 * count getters expose the boxed Integer fields as plain ints.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.OrderBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListData implements Serializable {


    @Expose
    private List<OrderBean> orderList; //订单列表
    @Expose
    private Integer totalCount;
    @Expose
    private Integer pageCount;

    @Expose
    private String offlineDescribe4Self; //我的补发单管控描述
    @Expose
    private String offlineDescribe4Mp;//一所多码商管控描述
    @Expose
    private String qualificationReminder;//一所多码商资质检验描述

    public Map<String, String> getCancelReasonTypeInfo() {
        return cancelReasonTypeInfo;
    }

    public void setCancelReasonTypeInfo(Map<String, String> cancelReasonTypeInfo) {
        this.cancelReasonTypeInfo = cancelReasonTypeInfo;
    }

    /**
     * Builds a new list on every call. Each map entry becomes one entry, with the key as its type,
     * the value as its name and selected set to false; a null map gives an empty list. For
     * example, the map {"1": "A"} yields one entry with type "1" and name "A". List order follows
     * the map's iteration order, and selection state set on one result is not kept for the next
     * call.
     */
    public List<CancelOrderDialogData> getCancelReasonTypeInfoList() {
        List<CancelOrderDialogData> list = new ArrayList<CancelOrderDialogData>();
        if (cancelReasonTypeInfo != null) {
            for (Map.Entry<String, String> item : cancelReasonTypeInfo.entrySet()) {
                CancelOrderDialogData data = new CancelOrderDialogData();
                data.setSelected(false);
                data.setName(item.getValue());
                data.setType(item.getKey());
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Declared after the methods that read it; Gson fills it by name, wherever it sits in the
     * class.
     */
    @Expose
    private Map<String,String > cancelReasonTypeInfo;//取消原因列表

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Unboxes the Integer field, so pageCount must have been set by Gson or setPageCount before
     * this call. A null value throws NullPointerException, and the same holds for getTotalCount.
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Takes an int that is boxed on assignment, so after this call getPageCount can no longer meet
     * a null.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    public String getOfflineDescribe4Mp() {
        return offlineDescribe4Mp;
    }

    public void setOfflineDescribe4Mp(String offlineDescribe4Mp) {
        this.offlineDescribe4Mp = offlineDescribe4Mp;
    }

    public String getOfflineDescribe4Self() {
        return offlineDescribe4Self;
    }

    public void setOfflineDescribe4Self(String offlineDescribe4Self) {
        this.offlineDescribe4Self = offlineDescribe4Self;
    }

    public String getQualificationReminder() {
        return qualificationReminder;
    }

    public void setQualificationReminder(String qualificationReminder) {
        this.qualificationReminder = qualificationReminder;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 效期提醒消息分页
 */
public class MessageBoxExpiredRemindData {
    @Expose
    private List<MessageBoxExpiredRemindBean> list;
    @Expose
    private int pageCount;

    public List<MessageBoxExpiredRemindBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }
}

package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 促销消息分页
 */
public class MessageBoxSaleData {
    @Expose
    private List<MessageBoxSaleBean> list;
    @Expose
    private int pageCount;

    public List<MessageBoxSaleBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }
}

package com.galvobex.db;

/**
 * 订单搜索历史的一条关键词
 */
public class OrderSearch {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}

/*
 * Packs a paged order-list query: page number and size as fields, plus a map holding orderStatus
 * and, with the four-argument constructor, variableParameter.
 */
package com.galvobex.request;

import java.util.HashMap;
import java.util.Map;

public class OrderListParams {
    private int pageNo;
    private int pageSize;
    // 订单状态 0 全部 90 已取消 10 待审核 20 待付款 30 待发货 40 待采购商收货 41已收货 50 交易完成
    private Map param = new HashMap();

    public OrderListParams(int pageNo, int pageSize, String orderStatus) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        param.put("orderStatus", orderStatus);
    }

    public OrderListParams(int pageNo, int pageSize, String orderStatus, String variableParameter) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        param.put("orderStatus", orderStatus);
        param.put("variableParameter", variableParameter);
    }
}

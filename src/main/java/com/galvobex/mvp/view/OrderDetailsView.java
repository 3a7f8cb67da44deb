package com.galvobex.mvp.view;

import com.galvobex.bean.OrderBean;

/**
 * 订单详情页
 */
public interface OrderDetailsView extends BaseView {
    void showOrderDetails(OrderBean order);
}

package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.OrderDetailsView;

/**
 * 拒收/补货订单详情：按订单号和订单类型查询，同 OrderDetailsPresenter。
 */
public class OrderRejRepDetailPresenter extends OrderDetailsPresenter {

    public OrderRejRepDetailPresenter(OrderDetailsView view, Context context) {
        super(view, context);
    }
}

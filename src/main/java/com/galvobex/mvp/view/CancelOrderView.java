package com.galvobex.mvp.view;

import com.galvobex.bean.CancelOrderBean;

/**
 * 取消订单页：取消原因和可退信息
 */
public interface CancelOrderView extends BaseView {
    void showCancelResult(CancelOrderBean data);
}

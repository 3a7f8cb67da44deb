package com.galvobex.mvp.view;

import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.ResultData;

/**
 * 确认收货页：确认单、确认失败和提交后的刷新。
 * ConfirmOrderPresenter 按下面的 default 方法回调，这里转给确认收货页自己的回调。
 */
public interface ConfirmGoodsView extends BaseView {

    void showOrder(ConfirmOrderData data);

    /** 提交确认的结果：状态码 "0" 为成功 */
    void onConfirmResult(ResultData data);

    /** 状态码 "-2"（登录失效）的结果 */
    void onConfirmFailure(ResultData data);

    void showError(Throwable t);

    default void showConfirmOrder(ConfirmOrderData data) {
        showOrder(data);
    }

    default void showConfirmError(String code, String msg, Throwable throwable) {
        ResultData result = new ResultData();
        result.setStatusCode(code);
        result.setMessage(msg);
        onConfirmResult(result);
    }

    /** 提交成功 */
    default void onRefresh() {
        ResultData result = new ResultData();
        result.setStatusCode("0");
        onConfirmResult(result);
    }

    @Override
    default void onResult(ResultData data) {
        onConfirmFailure(data);
    }

    @Override
    default void onFailure(Throwable throwable) {
        showError(throwable);
    }
}

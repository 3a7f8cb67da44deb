package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.ApiClient;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.ConfirmOrderView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单列表页：列表、确认收货、再次购买、延期收货和拒收补货同 OrderConfirmPresenter，另加提醒发货。
 */
public class OrderDeliveryPresenter extends OrderConfirmPresenter {

    public OrderDeliveryPresenter(com.galvobex.mvp.view.ConfirmOrderView view, Context context) {
        super(view, context);
    }

    /**
     * 提醒发货，服务端的状态码和提示交给 showSubmitNotice
     */
    public void loadDeliveryStatus(String orderId) {
        addSubscription(ApiClient.getService().remindOrderDelivery(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData result) {
                        if (view != null) {
                            view.showSubmitNotice(result.getStatusCode(), result.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            view.onFailure(throwable);
                        }
                    }
                }));
    }
}

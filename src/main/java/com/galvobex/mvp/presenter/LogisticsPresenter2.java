/*
 * Fetches delivery status for one order serial number through OrderClient, then passes the
 * LogisticsBean to the LogisticsView, or the throwable to onError2 on failure.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.LogisticsBean;

public class LogisticsPresenter2 extends BasePresenter<ResultView.LogisticsView> {

    public LogisticsPresenter2(ResultView.LogisticsView view) {
        this.view = view;
    }

    /**
     * 查询物流状态
     */
    public void queryLogistics(String serialNo, String vendorId) {

        OrderClient apiOrder = new OrderClient();
        apiOrder.loadDeliveryInfo(serialNo, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                handleLogistics((LogisticsBean) data);
            }

            public void handleLogistics(@NonNull LogisticsBean bean) {
                // The view is checked when the reply arrives, since it may have been cleared after
                // the request was sent.
                if (view != null) {
                    view.showLogistics(bean);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                if (view != null) {
                    view.onError2(error);
                }
            }
        });
    }
}

/*
 * Fetches third-party logistics entries for an order, and carrier details by carrier title,
 * through OrderClient and passes the replies to CarrierView. Both requests use a fresh
 * OrderClient. Any failure is reported only as the Throwable through onError2, so the status code
 * and message are dropped. Each callback skips the view when it is null.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.OrderClient;
import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.ThirdLogisticsBean;

import java.util.List;

public class LogisticsPresenter extends BasePresenter<ResultView.CarrierView> {

    public LogisticsPresenter(ResultView.CarrierView view) {
        this.view = view;
    }

    public void loadThirdLogistics(String orderId) {
        new OrderClient().loadThirdLogistics(orderId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                // The cast checks only that the reply is a List, not its element type, so a
                // mismatch shows up later, where the view reads the entries.
                handleLogistics((List<ThirdLogisticsBean>) result);
            }


            public void handleLogistics(@NonNull List<ThirdLogisticsBean> data) {
                if (view != null) {
                    view.showThirdLogistics(data);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.onError2(error);
                }
            }
        });
    }

    /**
     * The title string is passed to loadCarrierTitle unchanged.
     */
    public void loadCarrier(String carrierTitle) {
        new OrderClient().loadCarrierTitle(carrierTitle, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object result) {
                handleCarrier((CarrierBean) result);
            }

            public void handleCarrier(@NonNull CarrierBean bean) {
                if (view != null) {
                    view.showCarrier(bean);
                }
            }

            @Override
            public void onError(String statusCode, String message, @NonNull Throwable error) {
                if (view != null) {
                    view.onError2(error);
                }
            }
        });
    }
}

/*
 * Fetches the figures for the rebate screens: pending assets, the rebate summary, paged rebate
 * records and usable rebate. Each query builds its own RebateApi, casts the untyped reply to its
 * bean and hands it to a matching show method of RebateView. Every failure path is identical and
 * passes only the throwable to onError2 when the view is present. As a result, the view cannot
 * tell from the callback which query failed.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.RebateApi;
import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;

/**
 * 我的返利页面Presenter
 */

public class RebatePresenter extends BasePresenter<ResultView.RebateView> {

    public RebatePresenter(ResultView.RebateView view) {
        this.view = view;
    }

    /**
     * 查询我的资产
     */
    public void queryAssets(String clientType, Integer type) {
        RebateApi api = new RebateApi();
        // The third argument is fixed at 10 regardless of the caller. clientType and type pass
        // through unchanged, and a null type is forwarded as is because it is a boxed Integer.
        api.fetchPendingRebate(clientType, type, 10, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                handleAssets((MyAssetData) data);
            }

            public void handleAssets(@NonNull MyAssetData data) {
                if (view != null) {
                    view.showMyAsset(data);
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

    /**
     * 查询我的返利
     */
    public void queryRebates() {
        RebateApi api = new RebateApi();
        api.fetchMyRebate(new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                handleRebates((MyRebateBean) data);
            }

            public void handleRebates(@NonNull MyRebateBean data) {
                if (view != null) {
                    view.showMyRebate(data);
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

    /**
     * 查询我的返利明细记录
     */
    public void queryRebateRecords(Integer rebateType, Integer pageNo, Integer pageSize) {
        RebateApi api = new RebateApi();
        // Paging values are boxed Integers forwarded without checks, so nulls or a zero pageSize
        // reach the API unchanged.
        api.fetchRebateRecords(rebateType, pageNo, pageSize, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                handleRebateRecords((RebateRecordBean) data);
            }

            public void handleRebateRecords(@NonNull RebateRecordBean data) {
                if (view != null) {
                    view.showRebateRecords(data);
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

    /**
     * 查询我的新版返利信息
     */
    public void queryNewRebates() {
        RebateApi api = new RebateApi();
        api.fetchUsableRebate(new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                // The reply is cast to NewMyBateBean; a different type throws ClassCastException
                // inside the callback.
                handleNewRebates((NewMyBateBean) data);
            }

            public void handleNewRebates(@NonNull NewMyBateBean data) {
                if (view != null) {
                    view.showNewRebate(data);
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

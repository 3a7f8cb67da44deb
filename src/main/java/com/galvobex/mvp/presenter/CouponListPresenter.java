/*
 * Loads one page of coupons filtered by state and gives the view either the CouponListData or the
 * error message, skipping both when view is null.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CouponApi;
import com.galvobex.data.CouponListData;

public class CouponListPresenter extends BasePresenter<ResultView.CouponListView>{

    private CouponApi couponApi;

    public CouponListPresenter(ResultView.CouponListView couponListView) {
        this.couponApi = new CouponApi();
        this.view = couponListView;
    }

    /**
     * State is passed before pageNum in the CouponApi call, and a fixed 0 follows as the third
     * argument.
     */
    public void loadCouponList(int pageNum, int state){
        couponApi.getCouponList(state, pageNum, 0, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((CouponListData) data);
            }

            public void handleSuccess(@NonNull CouponListData couponListData){
                if(view != null){
                    view.showCouponList(couponListData);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                // Only the message string reaches the view; the code and throwable are dropped.
                if(view != null){
                    view.showCouponMessage(message);
                }
            }
        });
    }
}

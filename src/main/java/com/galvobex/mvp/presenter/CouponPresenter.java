/*
 * Wraps a CouponApi with one load method per coupon query, each passing an ApiListener that casts
 * the untyped result and forwards it to the attached CouponView. Queries returning CouponBean
 * lists go to showCouponBeans and report failures through showCouponError. The two map-based
 * queries deliver CouponDto lists to showCouponDtos and fail through showCouponSubmitError. The
 * template receive call delivers a single CouponBean to showCoupon. Every callback reads the
 * inherited view field and does nothing when it is null, and no method returns a handle for
 * cancelling.
 */
package com.galvobex.mvp.presenter;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.CouponApi;
import com.galvobex.bean.CouponBean;
import com.galvobex.data.CouponDto;

import java.util.List;
import java.util.Map;

public class CouponPresenter extends BasePresenter<ResultView.CouponView>{

    /**
     * Created once in the constructor and reused by every request this presenter makes.
     */
    private CouponApi couponApi;

    public CouponPresenter(ResultView.CouponView couponView) {
        this.couponApi = new CouponApi();
        this.view = couponView;
    }

    /**
     * Asks getReceivableCouponsBySpu for coupons matching the given codes within an enterprise.
     * The result is cast unchecked to List<CouponBean>, so a wrong element type fails only later,
     * when the view reads an item.
     */
    public void loadCouponsByCodes(int couponState, String enterpriseCode, String codes){
        couponApi.getReceivableCouponsBySpu(enterpriseCode, codes, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponBean>) data);
            }

            public void handleSuccess(@NonNull List<CouponBean> couponBeans) {
                if (view != null) {
                    view.showCouponBeans(couponBeans);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    // The server code is not forwarded here, so the view gets only the throwable
                    // and message.
                    view.showCouponError(throwable, message);
                }
            }
        });
    }

    /**
     * The caller builds jsonParams, and the map goes to getMultiplyCouponsBySpu exactly as passed.
     * The result is treated as List<CouponDto>.
     */
    public void loadCouponsByMap(Map<String, Object> jsonParams){
        couponApi.getMultiplyCouponsBySpu(jsonParams, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponDto>) data);
            }

            public void handleSuccess(@NonNull List<CouponDto> t) {
                if (view != null) {
                    view.showCouponDtos(t);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view != null) {
                    // Failures of the map-based queries go to showCouponSubmitError, which is a
                    // different channel from the showCouponError used by the CouponBean queries.
                    view.showCouponSubmitError(throwable, message);
                }
            }
        });
    }

    /**
     * Delivers the same way as loadCouponsByMap, but sends the request to
     * getMultiplyCouponsByEnterprise.
     */
    public void loadUnusedCoupons(Map<String, Object> jsonParams){
        couponApi.getMultiplyCouponsByEnterprise(jsonParams, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponDto>) data);
            }

            public void handleSuccess(@NonNull List<CouponDto>t) {
                if (view != null) {
                    view.showCouponDtos(t);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showCouponSubmitError(throwable, message);
                }
            }
        });
    }

    /**
     * Fetches receivable coupons for the whole enterprise; it takes no status argument.
     */
    public void loadReceivableCouponsByEnterprise(String enterpriseCode){
        couponApi.getReceivableCouponsByEnterprise(enterpriseCode, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponBean>) data);
            }

            public void handleSuccess(@NonNull List<CouponBean> couponBeans) {
                if (view != null) {
                    view.showCouponBeans(couponBeans);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    view.showCouponError(throwable, message);
                }
            }
        });
    }

    /**
     * Despite the method name, this calls getReceivedCouponsBySpu with a single coupon code and
     * delivers like the receivable queries.
     */
    public void loadCouponsByRange(String enterpriseCode, String couponCode){
        couponApi.getReceivedCouponsBySpu(enterpriseCode, couponCode, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponBean>) data);
            }

            public void handleSuccess(@NonNull List<CouponBean>d){
                if(view != null){
                    view.showCouponBeans(d);
                }
            }
            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    view.showCouponError(throwable, message);
                }
            }
        });
    }

    /**
     * Fetches received coupons for the whole enterprise. Success and failure go through the same
     * view methods as the other CouponBean queries.
     */
    public void loadReceivedCouponsByEnterprise(String enterpriseCode){
        couponApi.getReceivedCouponsByEnterprise(enterpriseCode, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((List<CouponBean>) data);
            }

            public void handleSuccess(@NonNull List<CouponBean>d){
                if(view != null){
                    view.showCouponBeans(d);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    view.showCouponError(throwable, message);
                }
            }
        });
    }

    /**
     * Calls receiveCouponByTemplate with the batch number and expects one CouponBean back, which
     * is shown through showCoupon. Failures use a third channel, showCouponListError.
     */
    public void loadCouponDetail(String batchNumber){
        couponApi.receiveCouponByTemplate(batchNumber, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSuccess((CouponBean) data);
            }

            public void handleSuccess(@NonNull CouponBean couponBean) {
                if(view != null){
                    view.showCoupon(couponBean);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if(view != null){
                    view.showCouponListError(throwable, message);
                }
            }
        });
    }

}

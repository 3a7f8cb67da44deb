/*
 * Sends one statistics event per call to the server through ApiClient's reportStatistics request.
 * Each request combines the caller's StatisticsBean with device fields from AppConstants, the
 * current user id and station name from UserSession, and a fresh timestamp. The request runs on
 * the IO scheduler, and its result comes back on the main thread. AppConstants.init must run
 * first, or the device fields go out as null.
 */
package com.galvobex.tracking;

import android.text.TextUtils;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.StatisticsBean;
import com.galvobex.data.ResultData;
import com.galvobex.utils.UserSession;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StatisticsReporter {

    /**
     * Returns an empty string rather than null when no one is logged in or the login data has no
     * station name.
     */
    private static String currentStationName() {
        String stationName = "";
        if (UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getStationName())) {
            stationName = UserSession.getLoginData().getStationName();
        }
        return stationName;
    }

    public static void report(StatisticsBean model) {
        // A null model becomes an empty bean so the getter calls below never dereference null.
        if (model == null) {
            model = new StatisticsBean();
        }
        // Arguments are positional, so their order must line up with the parameters of
        // reportStatistics; inserting or dropping one shifts every later value into the wrong
        // slot.
        Observable<ResultData> observable =
                ApiClient.getService().reportStatistics(
                        "b2b",
                        "android",
                        "android",
                        AppConstants.deviceModel,
                        AppConstants.appKey,
                        "",
                        AppConstants.deviceId,
                        AppConstants.appChannel,
                        AppConstants.appVersion,
                        "android",
                        AppConstants.sdkVersion,
                        AppConstants.networkType,
                        String.valueOf(System.currentTimeMillis()),
                        UserSession.getUserId(),
                        model.getFloorId(),
                        model.getFloorPosition(),
                        model.getFloorName(),
                        model.getSectionId(),
                        model.getSectionPosition(),
                        model.getSectionName(),
                        model.getItemId(),
                        model.getItemPosition(),
                        model.getItemName(),
                        model.getItemTitle(),
                        model.getItemContent(),
                        model.getAction(),
                        model.getPageCode(),
                        model.getReferPageCode(),
                        model.getPageValue(),
                        model.getKeyword(),
                        model.getSrn(),
                        model.getStorage(),
                        currentStationName(),
                        model.getPm_pmtn_type(),
                        model.getPm_price(),
                        "",
                        "",
                        model.getAdsid(),
                        model.getSearchpageid(),
                        model.getRefersearchpageid()
                );

        observable.subscribeOn(Schedulers.io())             // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())  // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData responseEntity) {
                        handleResult(responseEntity);
                    }

                    public void handleResult(ResultData responseEntity) {
                    }
                }, new Action1<Throwable>() {
                    // Passing an error action keeps RxJava from raising
                    // OnErrorNotImplementedException when the request fails.
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                    }
                });
    }
}

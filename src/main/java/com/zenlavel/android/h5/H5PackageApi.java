package com.zenlavel.android.h5;

import java.util.Map;

import retrofit2.http.GET;

import rx.Observable;

/**
 * The network service interface, which is used to obtain the latest version
 * information of H5 App.
 */
interface H5PackageApi {

    /**
     * Obtain all H5 packages info.
     *
     * @return the latest H5 App version info.
     */
    @GET("mobile/geth5packageversion")
    Observable<Map<String, H5PackageInfo>> queryH5Packages();
}

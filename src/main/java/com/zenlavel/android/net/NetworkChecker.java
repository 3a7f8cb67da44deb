/*
 * Request interceptor that refuses to send when the device has no connected active network. It
 * fails with a RequestError whose cause makes code() report NETWORK_NOT_AVAILABLE_ERROR.
 */
package com.zenlavel.android.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

class NetworkChecker implements RequestInterceptor {

    private final ConnectivityManager cm;

    public NetworkChecker(@NonNull ConnectivityManager cm) {
        this.cm = cm;
    }

    @Override public Request handle(Request request) throws RequestError {
        // getActiveNetworkInfo returns null when there is no default network, and that case is
        // treated like a disconnected one.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new RequestError(request, new NetworkNotAvailableError());
        }
        return request;
    }
}

package com.zenlavel.android.common;

import android.content.Context;

import lib.device.info.core.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getNetTypeName(Context context) {
        NetworkInfo networkInfo = new NetworkInfo(context);
        // Network type codes 1, 3, 4 and 5 map to WiFi, 2G, 3G and 4G, and any other code, such as
        // 2, gives an empty string.
        switch (networkInfo.getNetworkType()) {
            case 1:
                return "WiFi";

            case 3:
                return "2G";

            case 4:
                return "3G";

            case 5:
                return "4G";

            default:
                return "";
        }
    }
}

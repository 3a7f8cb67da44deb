/*
 * Holds the server base URL that ImageLoader2 prefixes to relative image paths, checks
 * connectivity through ConnectivityManager, and classifies server return-code strings.
 */
package com.galvobex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class NetworkUtil {
    /**
     * The base URL ends with "/", which is why resolveUrl drops a path's leading slash before
     * joining the two.
     */
    private static String baseUrl = "http://www.shop.example/";
    // APN 配置的内容 URI
    public static Uri apnUri = Uri.parse("content://telephony/carriers");
    private static String logTag = "NetWorkHelper";


    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Check the network connect state
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager;
        boolean    result = false;
        // Returns true as soon as any network reports CONNECTED; a missing manager, no networks or
        // any exception leaves it false.
        try {
            manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo[] nets = manager.getAllNetworkInfo();
                if(null != nets) {
                    for (int i = 0; i < nets.length; i++) {
                        if (nets[i].getState() == NetworkInfo.State.CONNECTED) {
                            result = true;
                            break;
                        }
                    }
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static boolean isWifiConnected(Context context) {
        // A Wi-Fi network that is only connecting counts as connected; any exception yields false.
        try{
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            return networkInfo.isConnectedOrConnecting();
        }catch (Exception ex){}

        return false;
    }

    /**
     * 返回码既不是"0"也不是12位时返回true
     */
    public static boolean isValidCode(String code, Throwable t) {
        // "0" and any 12-character code give false; "200", "" and null give true.
        return !("0".equals(code) || (StringUtils.isNotEmpty(code) && code.length() == 12));
    }

    /**
     * 返回码为-1到-4时返回true
     */
    public static boolean isErrorCode(String code, Throwable t) {
            // Only the exact strings "-1" to "-4" match; "-5", "1" and null give false.
            return "-1".equals(code) || "-2".equals(code)
                            || "-3".equals(code) || "-4".equals(code);
    }
}

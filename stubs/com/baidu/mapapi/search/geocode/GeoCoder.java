/*
 * Stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi, not served). Finding the address at a
 * point is an outside service: the answer is "nothing found" (a result without an address), unless an
 * address has been handed in with handAddress, which the next look-up answers.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private static ReverseGeoCodeResult.AddressComponent handedAddress;
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** the address the next reverse look-up finds */
    public static void handAddress(ReverseGeoCodeResult.AddressComponent address) {
        handedAddress = address;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult.AddressComponent address = handedAddress;
        handedAddress = null;
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

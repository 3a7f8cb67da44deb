/*
 * Holds a carrier code, waybill code, province, city, tag, order id and operator name, all set
 * only by the constructor; the fields are package-private and have no getters.
 */
package com.galvobex.request;

public class SubscribeReturn {
    String carrierCode;
    String waybillCode;
    String provinceName;
    String cityName;
    String tag;
    String orderId;
    String opUserName;
    public SubscribeReturn(String carrierCode, String waybillCode, String provinceName, String cityName, String tag, String orderId, String opUserName) {
        this.carrierCode = carrierCode;
        this.waybillCode = waybillCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.tag = tag;
        this.orderId = orderId;
        this.opUserName = opUserName;
    }
}

/*
 * Result handed back from a logistics screen: carrier, waybill number, province and city. All four
 * are set once in the constructor and held in package-private fields with no getters.
 */
package com.galvobex.request;

/**
 * 物流界面返回数据
 */

public class LogisticsListReturn {
    //物流公司名称
    String carrierCode;
    //物流运单号
    String waybillCode;

    String provinceName;

    String cityName;

    public LogisticsListReturn(String carrierCode, String waybillCode, String provinceName, String cityName) {
        this.carrierCode = carrierCode;
        this.waybillCode = waybillCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}

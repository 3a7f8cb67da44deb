package com.galvobex.deeplink;

/**
 * The constants have no explicit codes, only their names and declared order.
 */
public enum WelfareStatus {
    welfareSuccess, //成功领取
    welfareNO,//没有福利
    welfareProgress,//领取中
    welfareFail//领取失败
}

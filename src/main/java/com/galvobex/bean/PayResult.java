package com.galvobex.bean;

import android.text.TextUtils;

/**
 * 支付宝支付结果, 由 SDK 返回的 "resultStatus={9000};result={...};memo={...}" 解析而来
 */
public class PayResult {
    private String resultStatus;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            int start = param.indexOf("={");
            int end = param.lastIndexOf("}");
            if (start < 0 || end < start) {
                continue;
            }
            String key = param.substring(0, start).trim();
            String value = param.substring(start + 2, end);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}

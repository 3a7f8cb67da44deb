/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served), a billing service: every payment
 * answers unpaid, as the user leaving the cashier without paying (resultStatus 6001). Only a test's own
 * call to answerNext may set what the next payment answers.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** the resultStatus the next payment answers (for a test; "9000" is paid) */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static String takeStatus() {
        String status = nextStatus == null ? UNPAID : nextStatus;
        nextStatus = null;
        return status;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo") + "};result={" + result.get("result") + "}";
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}

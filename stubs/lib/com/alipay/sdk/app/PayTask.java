/* Stand-in for Alipay SDK (com.alipay.sdk.app): no payment service is reachable here, so nothing is paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment; payV2 answers unpaid with status 6002, the SDK's "can't reach Alipay", unless a
 * test has set the next answer (as Alipay would answer once its user has paid).
 */
public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status ("9000" paid) that the next payV2 answers. */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextStatus == null ? "6002" : nextStatus);
        result.put("result", "");
        result.put("memo", nextStatus == null ? "no Alipay payment service here" : "");
        nextStatus = null;
        return result;
    }
}

/* Stand-in for Alipay SDK (com.alipay.sdk.app): no payment service is reachable here, so nothing is paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay payment; payV2 answers unpaid with status 6002, the SDK's "can't reach Alipay". */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "no Alipay payment service here");
        return result;
    }
}

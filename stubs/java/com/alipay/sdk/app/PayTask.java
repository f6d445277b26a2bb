/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: not the vendor's code. The real task
 * hands a signed order string to the Alipay app or wallet page and returns its result map. No
 * payment service exists here, so every payment answers unpaid: resultStatus "4000" (order
 * payment failed) with a memo saying so; a missing order string answers "4001" (parameter error).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Result keys as the SDK gives them: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean noOrder = orderInfo == null || orderInfo.trim().isEmpty();
        result.put("resultStatus", noOrder ? "4001" : "4000");
        result.put("result", "");
        result.put("memo", noOrder ? "订单参数错误" : "支付宝支付不可用，订单未支付");
        return result;
    }
}

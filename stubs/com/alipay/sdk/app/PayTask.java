// Stand-in for Alipay pay com.alipay.sdk.app.PayTask: the Alipay payment service is not rebuilt, so every payment comes back unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_ORDER_INVALID = "4001";
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Result keys as the SDK gives them: resultStatus, result, memo. Never 9000 (paid). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean valid = orderInfo != null && !orderInfo.isEmpty();
        result.put("resultStatus", valid ? STATUS_CANCELLED : STATUS_ORDER_INVALID);
        result.put("result", "");
        result.put("memo", valid ? "支付未完成" : "订单参数错误");
        return result;
    }
}

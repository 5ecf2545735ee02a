package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK (a billing service, not rebuilt): no payment is made. An order
 * is answered as cancelled by the user ("6001"), an empty order as failed ("4000"). Only a test's own
 * call may set {@link #nextPayPaid}; the next order is then answered as paid ("9000"), once.
 */
public class PayTask {
    /** Set by a test only: the next order answers paid. */
    public static volatile boolean nextPayPaid;

    /**
     * The activity is ignored here, whereas the Alipay SDK uses it to open its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK (call it off the main thread); gives resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = nextPayPaid && !TextUtils.isEmpty(orderInfo);
        nextPayPaid = false;
        result.put("resultStatus", TextUtils.isEmpty(orderInfo) ? "4000" : paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}

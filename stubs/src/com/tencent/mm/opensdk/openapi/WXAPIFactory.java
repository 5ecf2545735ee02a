package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat payment SDK (a billing service, not rebuilt): no payment is made. A pay
 * request returns at once to the app's wxapi.WXPayEntryActivity, as WeChat does, with the result
 * cancelled (-2) and the request's prepayId.
 * Only a test's own call may set {@link #nextPayPaid}; the next request then answers paid (0), once.
 */
public class WXAPIFactory {
    /** Set by a test only: the next pay request answers paid. */
    public static volatile boolean nextPayPaid;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Any request that is not a PayReq throws ClassCastException here, while the SDK
                // also sends other request types, such as login or share, to WeChat.
                Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("errCode", nextPayPaid ? 0 : -2)
                        .putExtra("prepayId", ((PayReq) req).prepayId);
                nextPayPaid = false;
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra("errCode")) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra("errCode", -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}

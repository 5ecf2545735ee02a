/*
 * Receives WeChat's payment callback. onCreate hands the launch intent to the WeChat API, which
 * calls onResp with the result. The error code is broadcast on the default EventBus and the
 * activity finishes, so a screen waiting for a payment must be registered for WXPayResultEvent.
 */
package site.obdaza.efficiency.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by WeChat with the result of a payment: posts it as a WXPayResultEvent and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is passed; this API object is used only to decode the incoming intent and call
        // back into this activity.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
        // No content view is ever set, so the activity closes straight after posting the result.
        finish();
    }
}

/*
 * Each call starts its own worker thread, which builds a PayTask for the activity and posts the
 * result map, wrapped in an AlipayResultEvent, to the default EventBus.
 */
package site.obdaza.efficiency.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays an order string with the Alipay SDK off the main thread (the SDK blocks) and posts its
 * result as an AlipayResultEvent.
 */
public class AlipayPayHelper {

    public static void payOrderString(final Activity activity, final String orderString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // The post happens on the worker thread, so subscribers that update views need a
                // main-thread mode.
                EventBus.getDefault().post(new AlipayResultEvent(payTask.payV2(orderString, true)));
            }
        }).start();
    }
}

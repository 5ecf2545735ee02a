/*
 * Carrier for WXPayEntryActivity's EventBus post; code is BaseResp.errCode unchanged, and nothing
 * can alter it after construction.
 */
package site.obdaza.efficiency.wxapi;

/**
 * The result code of a WeChat payment: 0 paid, -1 error, -2 cancelled.
 */
public class WXPayResultEvent {
    private int code;

    public WXPayResultEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Builds a WeChat PayReq from the server's JSON order and starts the payment. Each request field
 * is copied from its JSON key, the API is registered under the order's own app id, and sendReq
 * hands control to WeChat.
 */
package site.obdaza.efficiency.wxapi;

import app.utils.AppInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat payment. The order string is the server's JSON of the signed pay request (appid,
 * partnerid, prepayid, package, noncestr, timestamp, sign); WeChat returns the result to
 * WXPayEntryActivity.
 */
public class WxPayHelper {

    public static void sendPay(String orderString) {
        // A string that is not a JSON object throws here. A missing key makes get return null, so
        // the following getAsString throws a NullPointerException.
        JsonObject order = JsonParser.parseString(orderString).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = order.get("appid").getAsString();
        req.partnerId = order.get("partnerid").getAsString();
        req.prepayId = order.get("prepayid").getAsString();
        // The JSON key package maps to packageValue, since package is a Java keyword.
        req.packageValue = order.get("package").getAsString();
        req.nonceStr = order.get("noncestr").getAsString();
        // getAsString also accepts a JSON number, so a numeric timestamp arrives as its decimal
        // text.
        req.timeStamp = order.get("timestamp").getAsString();
        req.sign = order.get("sign").getAsString();
        // The application context is used, so the API object holds no activity.
        IWXAPI api = WXAPIFactory.createWXAPI(AppInfo.getApplication(), req.appId);
        // registerApp runs before every sendReq, with the same app id the request carries.
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}

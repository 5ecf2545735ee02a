/*
 * Builds and sends one HTTP request through Retrofit and hands the decoded result to a
 * ResponseCallback. create stores the Context in a static field and returns a builder, setters
 * collect URL, params, body, headers and key, and post or get sends the request with device
 * headers added. post sends params or the body as encrypted JSON, and get appends params as a
 * query string. Replies arrive on the main thread through the listener and consumer classes, which
 * call handleResponse or notifyError back on this builder.
 */
package com.github.lanvitec.network.http.support;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.utils.AppInfo;
import app.network.callback.ResponseCallback;
import com.github.lanvitec.network.http.RetrofitManager;
import com.github.lanvitec.network.http.bean.HttpResponseBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.$Gson$Types;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpRequestBuilder {

    /**
     * Set by the constructor, so every builder starts with a key; the same key encrypts post
     * bodies and decrypts every response.
     */
    private static final String defaultKey = "YOUR_ENCRYPTION_KEY";
    public static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";
    /**
     * Shared by all builders; each create call replaces it, and the constructor and buildHeaders
     * read it.
     */
    private static Context appContext;
    private static final Gson gson = new Gson();
    private Map<String, String> headers;
    private Map<String, Object> params;
    private RetrofitManager retrofitManager;

    private String url;
    private String key;
    private Object body;

    private HttpRequestBuilder() {
        this.headers = new HashMap<>();
        this.params = new HashMap<>();
        this.retrofitManager = new RetrofitManager(appContext);
        setKey(defaultKey);
    }

    private Map<String, String> buildHeaders(Map<String, String> headers) {
        Map<String, String> result = new HashMap<>();
        result.put("system", "android");
        result.put("version", String.valueOf(AppInfo.getVersionCode(appContext)));
        result.put("screenSize", DeviceInfo.getScreenSize(appContext));
        result.put("sysVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
        result.put("network", NetworkUtils.getNetworkType(appContext));
        // Encoded because the model text may hold characters outside printable ASCII that a header
        // value cannot carry.
        result.put("deviceBrand", encodeIfNeeded(DeviceInfo.getDeviceModel()));
        result.put("androidId", DeviceInfo.getAndroidId(appContext));
        result.put("imei", DeviceInfo.getImei(appContext));
        result.put("mac", DeviceInfo.getMacAddress(appContext));
        result.put("User-agent", appContext.getPackageName());
        // Caller headers go in last, so one with the same name as a device header replaces the
        // device value.
        if (!CollectionUtils.isEmpty(headers)) {
            result.putAll(headers);
        }

        return result;
    }

    public HttpRequestBuilder setBaseUrl(String baseUrl) {
        this.retrofitManager.initRetrofit(baseUrl);
        return this;
    }

    public HttpRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Joins entries as key=value with "&". Values are URL-encoded, and order follows HashMap
     * iteration. For example, {a=1, b=x y} gives "a=1&b=x%20y", and an empty map gives "".
     */
    private String buildQueryString(Map<String, Object> params) {
        if (params == null) return "";
        StringBuffer buffer = new StringBuffer();
        Set<Map.Entry<String, Object>> entry = params.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entry.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> item = iterator.next();
            // Only values are encoded; keys go in as given, and a null value becomes the text
            // null.
            buffer.append(item.getKey() + "=" + Uri.encode(String.valueOf(item.getValue())));
            buffer.append("&");
        }

        String result = buffer.toString();
        if (result.endsWith("&")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    public HttpRequestBuilder addParams(Map<String, Object> params) {
        if (!CollectionUtils.isEmpty(params)) {
            // Later entries replace earlier ones with the same key; a null or empty map changes
            // nothing.
            this.params.putAll(params);
        }
        return this;
    }

    public static HttpRequestBuilder create(Context context) {
        // Set before construction because the constructor passes appContext to RetrofitManager.
        appContext = context;
        return new HttpRequestBuilder();
    }

    public <RESPONSE, ERROR> void post(ResponseCallback<RESPONSE, ERROR> callback) {
        try {
            Map<String, String> header = buildHeaders(this.headers);

            String newBody = "";
            // Non-empty params win over a body; with neither, the empty string is sent, still
            // encrypted when a key is set.
            if (!CollectionUtils.isEmpty(params)) {
                newBody = gson.toJson(params);
            } else if (body != null) {
                newBody = gson.toJson(body);
            }

            if (!TextUtils.isEmpty(key)) {
                newBody = CryptoUtils.encrypt(newBody, key);
            }
            MediaType mediaType = MediaType.parse(JSON_CONTENT_TYPE);
            RequestBody rb_newBody = RequestBody.create(mediaType, newBody);
            // The call runs on an io thread and results are delivered on the Android main thread,
            // so the callback methods run there.
            this.retrofitManager.getApiService().postJson(this.url, header, rb_newBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSuccessListener(this, callback), new ResponseErrorListener(this, callback));
        } catch (Throwable throwable) {
            // Failures while preparing the request, such as during header collection or
            // encryption, are reported synchronously on the calling thread.
            notifyError(throwable, callback);
            throwable.printStackTrace();
        }
    }

    public HttpRequestBuilder addHeaders(Map<String, String> headers) {
        if (!CollectionUtils.isEmpty(headers)) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public HttpRequestBuilder setBody(Object body) {
        if (body != null) {
            this.body = body;
        }
        return this;
    }

    public HttpRequestBuilder setKey(String key) {
        // A null or empty key is ignored, so the previous key, at first the default, stays in use.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
        }

        return this;
    }

    public <RESPONSE, ERROR> void get(ResponseCallback<RESPONSE, ERROR> callback) {
        try {
            Map<String, String> header = buildHeaders(this.headers);

            String queryString = buildQueryString(this.params);
            String tempUrl = this.url;
            if (!TextUtils.isEmpty(queryString)) {
                // For url "user/info" and params {id=5} the request goes to "user/info?id=5"; with
                // no params the url is used unchanged.
                tempUrl = tempUrl + "?" + queryString;
            }

            this.retrofitManager.getApiService().get(tempUrl, header)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSuccessConsumer(this, callback), new ResponseErrorConsumer(this, callback));
        } catch (Throwable throwable) {
            notifyError(throwable, callback);
            throwable.printStackTrace();
        }
    }

    /**
     * Removes line breaks and URL-encodes the value if it contains
     * control characters (other than tab) or non-ASCII characters.
     */
    private String encodeIfNeeded(String s) {
        // For example "Model\n" becomes "Model", and "a é" becomes "a+%C3%A9" since URLEncoder
        // writes spaces as plus signs; a carriage return is not removed but makes the whole value
        // encoded.
        if (s == null) return "";
        s = s.replace("\n", "");
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if ((c <= 0x1f && c != '\t') || c >= 0x7f) {
                try {
                    return URLEncoder.encode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return s;
                }
            }
        }
        return s;
    }

    <RESPONSE, ERROR> void notifyError(Throwable throwable, ResponseCallback<RESPONSE, ERROR> callback) {
        try {
            // The callback gets null as its error value; an exception thrown by onError itself is
            // caught and printed so it cannot reach the caller or the Rx chain.
            callback.onError(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    <RESPONSE, ERROR> void handleResponse(String json, ResponseCallback<RESPONSE, ERROR> callback) {
        try {
            // with encrypt and decrypt keys
            if (!TextUtils.isEmpty(key)) {
                json = CryptoUtils.decrypt(json, key);
            }

            HttpResponseBean bean = gson.fromJson(json, HttpResponseBean.class);
            int code = bean.getCode();
            // RESPONSE and ERROR are read from the callback class's first declared interface, so
            // the callback must directly implement a parameterized ResponseCallback, as an
            // anonymous class does; otherwise the cast or index fails and the catch below reports
            // through notifyError.
            Type superType = callback.getClass().getGenericInterfaces()[0];
            Type[] types = ((ParameterizedType) superType).getActualTypeArguments();
            Type type = $Gson$Types.canonicalize(types[0]);
            JsonElement element = bean.getData();
            // Success needs code 1 and a data element: {"code":1,"data":{"id":5}} with a
            // ResponseCallback<User, String> yields a User from Gson.
            if (code == 1 && element != null) {
                if ("class java.lang.String".equalsIgnoreCase(type.toString())) {
                    // For a String response type the data's JSON text is passed as is, so a JSON
                    // string keeps its quotes.
                    callback.onSuccess((RESPONSE) element.toString());
                } else {
                    callback.onSuccess(gson.fromJson(element, type));
                }
            } else {
                type = $Gson$Types.canonicalize(types[1]);
                if ("class java.lang.String".equalsIgnoreCase(type.toString())) {
                    JsonElement err = bean.getError();
                    // Objects and arrays are passed as JSON text and primitives as their plain
                    // value, so "error":"bad" gives bad; in this String case a null error element
                    // throws and ends in notifyError.
                    if (err.isJsonObject() || err.isJsonArray()) {
                        callback.onError((ERROR) err.toString());
                    } else {
                        callback.onError((ERROR) err.getAsString());
                    }
                } else {
                    callback.onError(gson.fromJson(bean.getError(), type));
                }
            }
        } catch (Throwable throwable) {
            // This also catches exceptions thrown from onSuccess or onError, so a failing success
            // handler is followed by an onError(null) call.
            notifyError(throwable, callback);
            throwable.printStackTrace();
        }
    }
}

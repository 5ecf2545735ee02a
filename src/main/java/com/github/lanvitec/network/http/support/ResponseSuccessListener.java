package com.github.lanvitec.network.http.support;

import app.network.callback.ResponseCallback;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * Success handler for post. It behaves the same as ResponseSuccessConsumer.
 */
class ResponseSuccessListener implements Consumer<ResponseBody> {

    final HttpRequestBuilder builder;
    final ResponseCallback callback;

    ResponseSuccessListener(HttpRequestBuilder builder, ResponseCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void accept(ResponseBody body) throws Exception {
        // The result of string() goes to handleResponse, which decrypts when a key is set and then
        // dispatches.
        builder.handleResponse(body.string(), callback);
    }
}

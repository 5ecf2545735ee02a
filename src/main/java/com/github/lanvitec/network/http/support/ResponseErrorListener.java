/*
 * Forwards an error from the Rx chain that post subscribes to into the builder's notifyError, so
 * the callback's onError runs with null on the main thread.
 */
package com.github.lanvitec.network.http.support;

import app.network.callback.ResponseCallback;
import io.reactivex.functions.Consumer;

class ResponseErrorListener implements Consumer<Throwable> {

    final HttpRequestBuilder builder;
    final ResponseCallback callback;

    ResponseErrorListener(HttpRequestBuilder builder, ResponseCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        builder.notifyError(throwable, callback);
    }
}

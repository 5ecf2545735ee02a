/*
 * An OkHttp interceptor that asks NetworkUtils for the connection type on every request. When it
 * reports "NONE", the request is rebuilt with FORCE_CACHE; other requests pass through unchanged.
 */
package com.github.lanvitec.network.http.interceptor;

import android.content.Context;

import com.github.lanvitec.network.http.support.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, requests are answered from the HTTP cache only; online they go to the network.
 */
public class CacheControlInterceptor implements Interceptor {
    private final Context context;

    public CacheControlInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("NONE".equals(NetworkUtils.getNetworkType(context))) {
            // FORCE_CACHE makes OkHttp answer from the cache only; with no cached response, the
            // call gets a 504 instead of going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}

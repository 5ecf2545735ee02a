/*
 * Checks HTTPS host names for the OkHttp client by passing each call to the default
 * HttpsURLConnection verifier and returning its result unchanged.
 */
package com.github.lanvitec.network.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class DefaultHostnameVerifier implements HostnameVerifier {
    final RetrofitManager manager;

    DefaultHostnameVerifier(RetrofitManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}

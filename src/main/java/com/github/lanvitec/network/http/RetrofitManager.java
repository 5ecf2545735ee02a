/*
 * Builds and holds a Retrofit instance over an OkHttp client. The client has a disk cache,
 * 60-second connect and read timeouts, a cache-control interceptor and TLS based on the system
 * trust store. initRetrofit must run before getApiService, which otherwise dereferences a null
 * retrofit. Loading the class also installs a process-wide RxJava error handler.
 */
package com.github.lanvitec.network.http;

import android.content.Context;

import com.github.lanvitec.network.http.interceptor.CacheControlInterceptor;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    static {
        // Runs once, when the class is first loaded, and replaces any RxJava global error handler
        // set earlier.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
    }


    private static final long CONNECT_TIMEOUT = 60;
    private static final long READ_TIMEOUT = 60;
    private static SSLContext sslContext;
    private Retrofit retrofit;
    private Context context;

    public RetrofitManager(Context context) {
        this.context = context;
    }


    private void initSsl() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (Exception e) {
        }
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }

    public OkHttpClient buildOkHttpClient() {
        // The cache limit is 100 * 1024 * 1024 = 104,857,600 bytes, kept in an HttpCache folder
        // under the app cache directory. Each call creates a new Cache object over that same
        // folder.
        Cache cache = new Cache(new File(context.getApplicationContext().getCacheDir(), "HttpCache")
                , 100 * 1024 * 1024);
        // Must run before the builder below, which reads the static sslContext that this call
        // sets.
        initSsl();
        return new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(sslContext.getSocketFactory())
                .addInterceptor(new CacheControlInterceptor(context))
                .hostnameVerifier(new DefaultHostnameVerifier(this))
                .build();
    }

    public void initRetrofit(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

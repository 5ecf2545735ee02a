/*
 * Declares the Retrofit endpoints as RxJava Observables of raw response bodies and leaves parsing
 * to callers. Each method takes its target through @Url, so each call gives either a full URL or a
 * path resolved against the base URL.
 */
package com.github.lanvitec.network.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String path);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String path, @PartMap Map<String, RequestBody> body);

    /**
     * Sends the map entries as named parts, plus one prebuilt MultipartBody.Part that carries its
     * own name and headers.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFilePart(@Url String path, @PartMap Map<String, RequestBody> filesPart, @Part MultipartBody.Part part);

    /**
     * POST请求
     */
    @POST
    Observable<ResponseBody> postJson(@Url String path, @HeaderMap Map<String, String> headerParams
            , @Body RequestBody body);

    /**
     * Sends a GET request with the given header map and no body.
     */
    @GET
    Observable<ResponseBody> get(@Url String path, @HeaderMap Map<String, String> headerParams);

}

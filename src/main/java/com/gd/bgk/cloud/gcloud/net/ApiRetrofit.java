/*
 * Builds the Retrofit client for the backend once per process and hands out its ApiServer proxy.
 * The constructor sets the OkHttp timeouts, a Gson that reads dates as yyyy-MM-dd HH:mm:ss, and an
 * RxJava2 call adapter, so each ApiServer method returns an Observable. getInstance creates the
 * single instance lazily, under the class lock.
 */
package com.gd.bgk.cloud.gcloud.net;

import com.gd.bgk.cloud.gcloud.base.BaseContent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {
    private static ApiRetrofit apiRetrofit;
    private ApiServer apiServer;

    private ApiRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // The "/" is appended because Retrofit requires a base URL that ends in a slash. The
        // relative paths in ApiServer resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseContent.baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    /**
     * Synchronized, so two threads that call it first at the same moment cannot build two clients.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}

/*
 * Builds one Retrofit client and hands out its ApiServer proxy. The OkHttp client uses one timeout
 * for connect, read and write, adds an authorization header from LoginUtil to each request and
 * then runs ResponseInterceptor. Retrofit parses bodies with Gson and returns RxJava2 types;
 * getApiService creates the instance lazily on first use.
 */
package com.dravador.android.bbgzstore.net;

import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description Retrofit实例: Gson解析, RxJava2回调, 请求头带token
 */
public class ApiRetrofit {
    /**
     * volatile makes the fully built instance visible to other threads for the double-checked
     * locking in getInstance.
     */
    private static volatile ApiRetrofit instance;
    private final ApiServer apiServer;

    private ApiRetrofit() {
        // The token is read inside the interceptor on each request, not once here, so a later
        // login or logout changes the header of following calls; header() replaces any value
        // already set under that name.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiConstants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(ApiConstants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(ApiConstants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(ApiConstants.REQUEST_HEADER_AUTHORIZATION, LoginUtil.getInstance().getToken())
                        .build()))
                .addInterceptor(new ResponseInterceptor())
                .build();
        apiServer = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static ApiRetrofit getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second client.
        if (instance == null) {
            synchronized (ApiRetrofit.class) {
                if (instance == null) {
                    instance = new ApiRetrofit();
                }
            }
        }
        return instance;
    }

    public static ApiServer getApiService() {
        return getInstance().apiServer;
    }
}

/*
 * OkHttp interceptor that times each call, logs the request, its headers, the response body and
 * the elapsed milliseconds, and then returns a copy of the response.
 */
package com.dravador.android.bbgzstore.net;

import com.dravador.android.bbgzstore.utils.MyLogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description 响应拦截器
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();
        MediaType mediaType = response.body().contentType();
        // string() reads the entire body into memory and closes its source, so the saved text and
        // media type are all the rebuilt body has to work from.
        String content = response.body().string();
        MyLogUtil.i("myurl", "----------Start----------------\n" + request.toString() + "\nRequestHead:" + request.headers().toString() + "\nResponse:" + content + "\n----------End:" + (t2 - t1) + "毫秒----------");
        // 响应体已被读取, 需重新构建
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();

    }

}

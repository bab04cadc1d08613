/*
 * Static entry point that hands callers the ModelClient returned by ModelClient.getApiClient.
 */
package com.dravador.android.bbgzstore.net;

import com.dravador.android.bbgzstore.request.ModelClient;

/**
 * @Description 获取网络请求实例
 */
public class RequestManager {
    public static ModelClient requestHttp(){
        return ModelClient.getApiClient();
    }
}

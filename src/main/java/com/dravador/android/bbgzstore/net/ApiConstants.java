/*
 * Shared network constants: the codes matched against a response body's code field, request header
 * and parameter names, a connect timeout and the server base URL. BASE_URL is a non-final static,
 * so SPUtil.getString runs once, when this class is first initialised, reading
 * AppApplication.context at that moment; code may reassign it later.
 */
package com.dravador.android.bbgzstore.net;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.utils.SPUtil;

/**
 * The codes are Strings, so ApiObserver matches them with equals and a string switch; == would
 * compare references, not text.
 */
public class ApiConstants {
    /**
     * 请求成功
     */
    public final static String REQUEST_OK = "20000";

    /**
     * 请求失败
     */
    public final static String REQUEST_FAILED = "30000";

    /**
     * 登录失效
     */
    public final static String REQUEST_LOGIN_FAILED = "10001";

    /**
     * 未知原因
     */
    public final static String REQUEST_UNKNOW_FAILED = "10002";

    /**
     * 请求头版本号
     */
    public final static String REQUEST_HEADER_VERSION = "v";

    /**
     * 请求头验证码
     */
    public final static String REQUEST_HEADER_SIGN = "Sign";

    /**
     * 请求头来源
     */
    public final static String REQUEST_HEADER_WEB_SOURCE = "websource";

    /**
     * Token
     */
    public final static String REQUEST_HEADER_AUTHORIZATION = "Authorization";

    /**
     * 参数token
     */
    public final static String REQUEST_PARAMS_TOKEN = "token";

    public final static int CONNECT_TIME_OUT = 60;

    /**
     * 服务器地址, 从本地配置读取
     */
    public static String BASE_URL = SPUtil.getString(AppApplication.context, "baseurl", "zone");

    /**
     * 更新地址
     */
    public final static String UPDATE_INDEX = "https://app-updates.example/android/update/storeUpdate.json";
}

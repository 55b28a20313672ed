package com.valmenix.emoji.biaoqing.util;

import android.app.Application;

import com.valmenix.emoji.biaoqing.entity.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up RxHttp with its OkHttp client and the base URL: ApiConfig.baseUrl, unless the JVM
 * property api.baseUrl names another server.
 */
public class RxHttpManager {
    public static void init(Application context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client, System.getProperty("api.baseUrl", ApiConfig.baseUrl));
    }
}

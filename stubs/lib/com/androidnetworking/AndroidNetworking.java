// Small replacement, written for this project, for the com.androidnetworking networking library:
// only the members the app calls. Requests go through the OkHttpClient given to initialize().
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static OkHttpClient client;
    private static HttpLoggingInterceptor.Level logLevel;

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void enableLogging(HttpLoggingInterceptor.Level level) {
        logLevel = level;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** The client given to initialize(), or a plain one when the app has not called it. */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** The level given to enableLogging(), or null when logging is off. */
    public static HttpLoggingInterceptor.Level getLogLevel() {
        return logLevel;
    }
}

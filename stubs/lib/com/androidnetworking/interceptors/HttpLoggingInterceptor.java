// Small replacement, written for this project, for the com.androidnetworking networking library:
// only the log level the app passes to AndroidNetworking.enableLogging().
package com.androidnetworking.interceptors;

public final class HttpLoggingInterceptor {

    private HttpLoggingInterceptor() {
    }

    public enum Level {
        BODY
    }
}

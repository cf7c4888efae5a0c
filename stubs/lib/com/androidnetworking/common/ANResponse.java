// Small replacement, written for this project, for the com.androidnetworking networking library:
// the outcome of a blocking ANRequest.execute... call.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public class ANResponse<T> {

    private final T result;
    private final ANError error;
    private final Response okHttpResponse;

    ANResponse(T result, ANError error, Response okHttpResponse) {
        this.result = result;
        this.error = error;
        this.okHttpResponse = okHttpResponse;
    }

    /** The same outcome without a result, for a failed answer of another result type. */
    <R> ANResponse<R> withResult(R newResult) {
        return new ANResponse<>(newResult, error, okHttpResponse);
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ANError getError() {
        return error;
    }

    /** The HTTP answer, also on an error answer; null when no answer came. */
    public Response getOkHttpResponse() {
        return okHttpResponse;
    }
}

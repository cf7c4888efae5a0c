// Small replacement, written for this project, for the com.androidnetworking networking library:
// a failed request. An HTTP error answer keeps its OkHttp response, code and body; a failure
// before any answer (no connection) has code 0 and no response.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    private final String errorBody;
    private final int errorCode;
    private final String errorDetail;
    private final Response response;

    public ANError(String errorDetail, int errorCode, String errorBody, Response response, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.response = response;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}

// Small replacement, written for this project, for the com.androidnetworking networking library:
// a built GET or POST request sent through AndroidNetworking's OkHttpClient. getAsString() is
// asynchronous and calls its listener on the main thread; the execute... calls block. A 2xx answer
// is a success; any other answer is an ANError that keeps the OkHttp response.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final String TAG = "AndroidNetworking";

    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsString(final StringRequestListener listener) {
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ANError error = connectionError(e);
                onMainThread(() -> listener.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                log(response);
                final ANResponse<String> answer = toStringResponse(response);
                onMainThread(() -> {
                    if (answer.isSuccess()) {
                        listener.onResponse(answer.getResult());
                    } else {
                        listener.onError(answer.getError());
                    }
                });
            }
        });
    }

    public ANResponse<String> executeForString() {
        Response response;
        try {
            response = execute();
        } catch (IOException e) {
            return new ANResponse<>(null, connectionError(e), null);
        }
        return toStringResponse(response);
    }

    /** On success the body is left unread for the caller. */
    public ANResponse<Response> executeForOkHttpResponse() {
        Response response;
        try {
            response = execute();
        } catch (IOException e) {
            return new ANResponse<>(null, connectionError(e), null);
        }
        if (response.isSuccessful()) {
            return new ANResponse<>(response, null, response);
        }
        return toStringResponse(response).withResult(null);
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        ANResponse<String> answer = executeForString();
        if (!answer.isSuccess()) {
            return answer.withResult(null);
        }
        try {
            return new ANResponse<>(new JSONObject(answer.getResult()), null, answer.getOkHttpResponse());
        } catch (JSONException e) {
            return new ANResponse<>(null,
                    new ANError("parseError", 0, answer.getResult(), answer.getOkHttpResponse(), e),
                    answer.getOkHttpResponse());
        }
    }

    private Response execute() throws IOException {
        Response response = AndroidNetworking.getClient().newCall(request).execute();
        log(response);
        return response;
    }

    /** Reads and closes the body; a non-2xx answer becomes an ANError carrying that body. */
    private static ANResponse<String> toStringResponse(Response response) {
        String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            return new ANResponse<>(null, new ANError("connectionError", 0, null, response, e), response);
        }
        if (!response.isSuccessful()) {
            return new ANResponse<>(null,
                    new ANError("responseFromServerError", response.code(), body, response, null), response);
        }
        return new ANResponse<>(body, null, response);
    }

    private static ANError connectionError(IOException e) {
        return new ANError("connectionError", 0, null, null, e);
    }

    /**
     * Writes one debug line per answer (method, URL, status) whatever the level; the real library
     * adds an OkHttp logging interceptor at the level given to enableLogging, which at BODY also
     * logs the bodies.
     */
    private void log(Response response) {
        if (AndroidNetworking.getLogLevel() != null) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        }
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Request.Builder requestBuilder(HttpUrl.Builder url, boolean noCache) {
        Request.Builder builder = new Request.Builder().url(url.build());
        if (noCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder;
    }

    /** What both builders share: the URL with its query, and the cache and priority settings. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public abstract static class RequestBuilder<T extends RequestBuilder> {

        final HttpUrl.Builder url;
        boolean noCache;
        // OkHttp has no request priorities: the value is accepted and not used.
        private Priority priority;

        /** A query already in the URL (e.g. "hot?boardgame") is kept. */
        RequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public T addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return (T) this;
        }

        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public T doNotCacheResponse() {
            noCache = true;
            return (T) this;
        }
    }

    @SuppressWarnings("rawtypes")
    public static class GetRequestBuilder<T extends GetRequestBuilder> extends RequestBuilder<T> {

        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(requestBuilder(url, noCache).get().build());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class PostRequestBuilder<T extends PostRequestBuilder> extends RequestBuilder<T> {

        private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

        private final FormBody.Builder form = new FormBody.Builder();
        private boolean hasFormFields;
        private JSONObject jsonBody;

        public PostRequestBuilder(String url) {
            super(url);
        }

        /** A form field of the body (application/x-www-form-urlencoded). */
        public T addBodyParameter(String key, String value) {
            form.add(key, value);
            hasFormFields = true;
            return (T) this;
        }

        /** The body as JSON; it takes the place of any form fields. */
        public T addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject;
            return (T) this;
        }

        public ANRequest build() {
            RequestBody body;
            if (jsonBody != null) {
                body = RequestBody.create(jsonBody.toString(), JSON);
            } else if (hasFormFields) {
                body = form.build();
            } else {
                body = RequestBody.create(new byte[0], (MediaType) null);
            }
            return new ANRequest(requestBuilder(url, noCache).post(body).build());
        }
    }
}

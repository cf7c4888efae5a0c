// Small replacement, written for this project, for the com.androidnetworking networking library:
// the callback of ANRequest.getAsString(), called on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}

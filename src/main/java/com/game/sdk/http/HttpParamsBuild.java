package com.game.sdk.http;

import com.kymjs.rxvolley.client.HttpParams;

import java.util.UUID;

/**
 * Form fields of an SDK request: the request bean's JSON as "data", and a fresh key that names
 * this request.
 */
public class HttpParamsBuild {
    private final String authkey = UUID.randomUUID().toString().replace("-", "");
    private final HttpParams httpParams = new HttpParams();

    public HttpParamsBuild(String jsonData) {
        httpParams.put("data", jsonData);
        httpParams.put("authkey", authkey);
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public String getAuthkey() {
        return authkey;
    }
}

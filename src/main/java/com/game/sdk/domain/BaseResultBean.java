package com.game.sdk.domain;

import com.google.gson.JsonElement;

/**
 * Every answer of the SDK server: code 200 with its data, or another code with a message.
 */
@NotProguard
public class BaseResultBean {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}

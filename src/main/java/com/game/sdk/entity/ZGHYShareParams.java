package com.game.sdk.entity;

import com.game.sdk.domain.NotProguard;

import java.util.HashMap;

/**
 * What a share sends: "share_title", "share_summary" and "image_url" (a local image file).
 */
@NotProguard
public class ZGHYShareParams {
    private final HashMap<String, String> params = new HashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }
}

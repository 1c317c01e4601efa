/*
 * Wraps a HashMap of game and role values keyed by the string constants below, with put and get
 * passed straight to the map.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

import java.util.HashMap;

@NotProguard
public class ZGHYParams {


    public static final String TAG = ZGHYParams.class.getSimpleName();

    public static final String GUIDE_ID = "guideId";
    public static final String PLAYER_ID = "playerId";
    public static final String NICK_NAME = "nickName";
    public static final String LEVEL = "level";
    public static final String VIP_LEVEL = "vipLevel";
    public static final String SERVER_ID = "serverId";
    public static final String SERVER_NAME = "serverName";
    public static final String IP = "ip";
    public static final String ROLE_BALENCE = "role_balence";
    public static final String PARTY_NAME = "party_name";
    public static final String USER_ID = "userId";
    /**
     * getParams returns this same map, so changes made through it and through put are visible to
     * each other.
     */
    private HashMap<String, Object> params = null;

    public ZGHYParams() {
        params = new HashMap<>();
    }

    /**
     * HashMap allows null keys and values, and putting an existing key replaces its value.
     */
    public void put(String key, Object value) {
        this.params.put(key, value);
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public Object get(String key) {
        return this.params.get(key);
    }

    @Override
    public String toString() {
        return "ZGHYParams{" + "params=" + params + '}';
    }
}

/*
 * Collects role and server data for an extended-data report in a HashMap, using the key constants
 * declared here, and defines numeric event type codes. Put, get and getParams all act on that one
 * map.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

import java.util.HashMap;
import java.util.Map;

@NotProguard
public class ZGHYSubmitExtendDataParams {

    /**
     * Codes run 1 to 5 for server choice, role creation, game entry, level-up and exit, then jump
     * to 10 for a successful recharge; 6 to 9 have no constant.
     */
    public static final int EVENT_TYPE_CHOOSE_SERVER = 1;
    public static final int EVENT_TYPE_CREATE_ROLE   = 2;
    public static final int EVENT_TYPE_ENTER_GAME    = 3;
    public static final int EVENT_TYPE_ROLE_LEVELUP  = 4;
    public static final int EVENT_TYPE_EXIT_GAME     = 5;
    public static final int EVENT_TYPE_RECHARGE_SUCCESS =10;
    //------游戏玩家相关信息-----------------
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String PLAYER_ID = "playerId";
    public static final String NICK_NAME = "nickName";
    public static final String LEVEL = "level";
    public static final String VIP_LEVEL = "vipLevel";
    //------游戏玩家相关信息-----------------

    //------服务器相关信息-----------------
    public static final String SERVER_ID = "serverId";
    public static final String SERVER_NAME = "serverName";
    //------服务器相关信息-----------------
    public static final String PLAYER_GENDER = "Gender";
    public static final String PLAYER_PROFESSION = "Profession";
    public static final String PLAYER_PROFESSION_ID = "Professionid";
    public static final String PLAYER_PROFESSION_ROLE_ID = "Professionroleid";
    public static final String PLAYER_PROFESSIONROLE_NAME = "Professionrolename";
    public static final String PLAYER_POWER = "Power";
    public static final String MONEY_NUM = "MoneyNum";
    public static final String ROLE_CREATE_TIME = "RoleCreateTime";
    public static final String EXTENSION = "Extension";
    public static final String GUILD_ID = "GuildId";
    public static final String GUILD_NAME = "GuildName";
    public static final String GUILD_LEVEL = "GuildLevel";
    public static final String GUILD_LEADER = "GuildLeader";
    public static final String GUILD_ROLEID = "Guildroleid";
    public static final String GUILD_ROLENAME = "Guildrolename";
    public static final String KEY_ROLE_ID = "roleid";
    public static final String KEY_INTIMACY = "intimacy";
    public static final String KEY_NEXUS_ID = "nexusid";
    public static final String KEY_NEXUS_NAME = "nexusname";




    /**
     * Fixed tag text, not derived from the class name as in ZGHYParams.
     */
    public static final String TAG = "ExtendDataParams";

    private HashMap<String, Object> params = null;

    public ZGHYSubmitExtendDataParams() {
        params = new HashMap<>();
    }

    public void put(String key, Object value) {
        this.params.put(key, value);
    }

    public Object get(String key) {
        return this.params.get(key);
    }

    /**
     * Returns the live map, not a copy, typed as Map; put and get here see changes made through
     * it.
     */
    public Map<String,Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "ZGHYSubmitExtendDataParams{" +
                "params=" + params +
                '}';
    }
}

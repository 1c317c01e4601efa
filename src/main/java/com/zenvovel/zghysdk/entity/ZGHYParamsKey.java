/*
 * Holds only string keys for order, payment, player, server and guild values. Several share their
 * text with ZGHYParams, such as "playerId" and "serverId", so either constant addresses the same
 * map entry.
 */
package com.zenvovel.zghysdk.entity;

public class ZGHYParamsKey {

    public static final String PNAME = "pName";
    public static final String PID = "pid";
    public static final String PDATA = "pData";//渠道标识,自定义

    public static final String ORDER = "order";      //游戏订单号
    public static final String MONEY = "money";        //支付金额
    public static final String PLAYER_ID = "playerId";     //玩家唯一ID
    public static final String NICK_NAME = "nickName";     //玩家昵称
    public static final String LEVEL = "level";    //角色等级
    public static final String VIP_LEVEL = "vipLevel";      //vip等级
    public static final String SERVER_ID = "serverId";      //服务器ID
    public static final String SERVER_NAME = "serverName";      //服务器名称
    public static final String GUIDE_ID = "guideId";     //阶段新手引导ID
    public static final String IP = "ip";      //支付客户端IP
    public static final String PARTY_NAME = "party_name";     //公会名称
    public static final String ROLE_BALENCE = "role_balence";       //角色剩余元宝数
    public static final String GOLD = "gold";     //支付银两的数量

    /**
     * The key text is "createRoleDate", which differs from the constant's name.
     */
    public static final String CREATE_DATE = "createRoleDate";     //创角时间




}

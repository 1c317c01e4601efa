package com.zenvovel.zghysdk.domain;

import android.content.Context;

import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

/**
 * Account, payment and role calls. submitExtendData uses dateType 0 for entering the game, 1 for
 * choosing and 2 for leaving. openUserCenter returns false when no center was opened.
 */
public interface IUserManager {
    /**
     * The first parameter is typed Context although it is named activity; the callback is passed
     * in here.
     */
    void init(Context activity, ZGHYCallBack callBack);
    /**
     * 登录
     */
    void login(boolean isDirectLogin);
    /**
     * 切换账号
     */
    void changeAccount();
    /**
     * 注销账号
     */
    void logout();
    /**
     * 打开用户中心
     *
     * true 表示打开了  false 表示没有打开
     */
    boolean openUserCenter();
    /**
     * 服务器、角色信息接口
     * @param dateType 0、进入游戏 1、选择游戏 2 退出游戏
     * @param params 服务器、角色信息实体类
     * */
    void submitExtendData(ZGHYSubmitExtendDataParams params, int dateType);

    /**
     * 设置角色信息
     */
    void setRoleInfo(ZGHYRoleInfo roleInfo);
    /**
     * 支付
     */
    void pay(ZGHYCustomPayParam payParam, ZGHYParams params, OnZGHYPaymentListener listener);

    /**
     * 角色升级，玩家角色等级提升时调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param roleId 角色ID（必填）
     * @param roleLevel 角色等级（必填）
     * @param vipLevel vip等级
     * @param roleCoins 虚拟货币
     * @param guild  所属帮会
     * @param career 所属职业
     */
    void levelUp(String userId, String userName, String serverId, String serverName, String roleId, Integer roleLevel, Integer vipLevel, Integer roleCoins, String guild,String career);

    /**
     * 新手引导接口，玩家新手引导结束时调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param newbieId 引导步骤 int
     * @param roleLevel 角色等级（必填）
     * @param vipLevel vip等级
     * @param newbieName 引导步骤名称
     */
    void newguide(String userId, String userName, String serverId, String serverName,Integer newbieId, Integer roleLevel, Integer vipLevel, String newbieName);

}

package com.zenvovel.zghysdk.domain;

import android.content.Context;

import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

/**
 * Account, payment and role calls. submitExtendData uses dataType 0 for entering the game, 1 for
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
    void login(boolean isShowQuickLogin);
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
     * @param dataType 0、进入游戏 1、选择游戏 2 退出游戏
     * @param params 服务器、角色信息实体类
     * */
    void submitExtendData(ZGHYSubmitExtendDataParams params, int dataType);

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
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param playerId 角色ID（必填）
     * @param nickName 角色名称
     * @param party_name 所属帮会
     * @param level 角色等级（必填）
     * @param vipLevel vip等级
     * @param role_balence 虚拟货币
     * @param ip 访问网络终端IP
     * @param createRoleDate 角色创建时间
     */
    void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate);

    /**
     * 新手引导接口，玩家新手引导结束时调用
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param playerId 角色ID（必填）
     * @param nickName 角色名称
     * @param level 角色等级（必填）
     * @param vipLevel vip等级
     * @param guideId 引导步骤 int
     * @param ip 访问网络终端IP
     */
    void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip);

}

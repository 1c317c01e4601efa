package com.zenvovel.zghysdk.domain;

/**
 * Reports player actions to statistics. Every method starts with the same four identity values:
 * userId, userName, serverId, serverName. pay takes an extra Integer stauts between amount and
 * productId that paySuccess does not, so every argument after amount sits one place later in pay.
 * loginout and enterGame take the same parameter list. changeAccount has no roleId. Level, coin
 * and amount values are Integer, so null can be passed where the doc does not mark a value as
 * required.
 */
public interface IPlayerBehaviorManager {
    /**
     * 玩家注册，登录完成后调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     */
    void register(String userId, String userName, String serverId, String serverName);
    /**
     * 创建角色，选择服务器界面，点击创建角色后调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     */
    void enterCreateRole(String userId, String userName, String serverId, String serverName);
    /**
     *创建角色，创建角色后调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param roleId 角色ID（必填）
     * @param roleName 角色名称（必填）
     */
    void createRole(String userId, String userName, String serverId, String serverName,String roleId, String roleName);
    /**
     * 唤起支付面板，玩家唤起支付面板时调用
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
     * @param orderId 订单id
     * @param payType 充值类型
     * @param amount 充值金额
     * @param productId 商品ID
     * @param productName 商品名称
     */
    void pay(String userId, String userName, String serverId, String serverName, String roleId, Integer roleLevel, Integer vipLevel, Integer roleCoins, String guild,String career, String orderId, String payType,Integer amount, Integer stauts, String productId, String productName);
    /**
     * 支付成功，游戏服务器发放玩家元宝时调用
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
     * @param orderId 订单id
     * @param payType 支付方式
     * @param amount  充值金额
     * @param productId 商品ID
     * @param productName 商品名称
     */
    void paySuccess(String userId, String userName, String serverId, String serverName, String roleId, Integer roleLevel, Integer vipLevel, Integer roleCoins, String guild,String career, String orderId, String payType,Integer amount,  String productId, String productName);
    /**
     * 切换账号，玩家切换账号操作调用
     * @param userId  玩家id（必填）
     * @param userName 用户名（必填）
     * @param serverId 游戏服务器ID（必填）
     * @param serverName 游戏服务器名称（必填）
     * @param roleLevel 角色等级（必填）
     * @param vipLevel vip等级
     */
    void changeAccount(String userId, String userName, String serverId, String serverName, Integer roleLevel, Integer vipLevel);
    /**
     * 退出游戏，玩家退出游戏时调用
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
    void loginout(String userId, String userName, String serverId, String serverName, String roleId, Integer roleLevel, Integer vipLevel, Integer roleCoins, String guild,String career);

    /**
     * 进入游戏，玩家进游戏时调用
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
    void enterGame(String userId, String userName, String serverId, String serverName, String roleId, Integer roleLevel, Integer vipLevel, Integer roleCoins, String guild,String career);
}

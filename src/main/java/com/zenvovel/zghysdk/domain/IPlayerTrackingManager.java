package com.zenvovel.zghysdk.domain;

import java.util.Map;

/**
 * 玩家跟踪接口
 * */
public interface IPlayerTrackingManager {

    /**
     * Takes the device id used for tracking. The condition methods take type as an int, except
     * paymentConditionTracking, where respCode is an Integer.
     */
    void initZalraVo(String udid);

    /**
     * The map values are Object, so one event can carry values of mixed types.
     */
    void setEvent(String event, Map<String, Object> kv);
    /**
     * 用户账户条件跟踪
     * @param userid 用户ID
     */
    void userAccountConditionTracking(String userid, int type);
    /**
     * 角色条件跟踪
     * @param userId 用户ID
     * @param playerId 角色ID
     * @param nickName 角色名称
     * @param level 角色等级
     * @param sid 用户区
     */
    void roleConditionTracking(String userId,String playerId, String nickName,Integer level, Integer vipLevel, String sid, int type);
    /**
     * 支付条件跟踪
     * @param cporderId cp订单号
     * @param paymentType 支付类型
     * @param currencyType 货币类型
     * @param currencyAmount 支付数量
     * @param productId 商品标识
     * @param productNum 支付数量
     * @param productName 商品名称
     */
    void paymentConditionTracking(String cporderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer productNum, String productName, Integer respCode);
}

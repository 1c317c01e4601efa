package com.zenvovel.zghysdk.domain;

import java.util.Map;

/**
 * 玩家跟踪接口
 * */
public interface IPlayerTrackingManager {

    /**
     * Takes the app ID used for tracking. The condition methods take verified as an int, except
     * paymentConditionTracking, where it is an Integer.
     */
    void initZalraVo(String appID);

    /**
     * The map values are Object, so one event can carry values of mixed types.
     */
    void setEvent(String event, Map<String, Object> kv);
    /**
     * 用户账户条件跟踪
     * @param transactionID 事件第一次发生的ID
     */
    void userAccountConditionTracking(String transactionID, int verified);
    /**
     * 角色条件跟踪
     * @param transactionID 事件第一次发生的ID
     * @param roleId 角色ID
     * @param roleName 角色名称
     * @param roleGrade 角色等级
     * @param gameZone 用户区
     */
    void roleConditionTracking(String transactionID,String roleId, String roleName,Integer roleGrade, Integer roleBalance, String gameZone, int verified);
    /**
     * 支付条件跟踪
     * @param transactionID 事件第一次发生的ID
     * @param paymentType 支付类型
     * @param currencyType 货币类型
     * @param paymentAmount 支付数量
     * @param goodsName 商品名称
     * @param goodsCount 支付数量
     */
    void paymentConditionTracking(String transactionID, Integer paymentType, Integer currencyType, Integer paymentAmount, String goodsName, Integer goodsCount, String orderId, Integer verified);
}

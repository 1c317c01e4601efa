package com.zenvovel.zghysdk.domain;

/**
 * Display settings: screen orientation and the float button's starting position.
 */
public interface IConfigManager {

    /**
     * 指定是否是横向或纵向
     *
     * @param isLandscape true：横向， false：竖向
     */
    void setScreenOrientation(boolean isLandscape);

    /**
     * 设置浮点初始坐标位置
     * */
    void setFloatInitXY(int mFloatBtnXPercent, int mFloatBtnYPercent);

}

package com.zenvovel.zghysdk.domain;

/**
 * Display settings: screen orientation and the float button's starting position.
 */
public interface IConfigManager {

    /**
     * 指定是否是横向或纵向
     *
     * @param isPortrait true：竖向， false：横向
     */
    void setScreenOrientation(boolean isPortrait);

    /**
     * 设置浮点初始坐标位置
     * */
    void setFloatInitXY(int x, int y);

}

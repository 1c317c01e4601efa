/*
 * Holds one init setting, turning direct login on or off.
 */
package com.zenvovel.zghysdk.domain;

public interface IInitManager {

    /**
     * 直接登录
     * */
    void setDirectLogin(boolean isDirectLogin);
}

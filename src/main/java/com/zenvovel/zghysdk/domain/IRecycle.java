/*
 * One method, recycle, to release resources the SDK holds.
 */
package com.zenvovel.zghysdk.domain;

/**
 * sdk资源回收
 * */
public interface IRecycle {
    void recycle();
}

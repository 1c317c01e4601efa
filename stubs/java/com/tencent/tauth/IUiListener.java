// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.tencent.tauth;

/**
 * Stand-in for QQ's result listener (the QQ SDK is not served by any registry).
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}

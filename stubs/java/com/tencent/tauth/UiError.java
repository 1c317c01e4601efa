// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.tencent.tauth;

/**
 * Stand-in for QQ's error value (the QQ SDK is not served by any registry).
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}

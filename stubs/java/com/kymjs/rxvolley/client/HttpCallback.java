// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.kymjs.rxvolley.client;

/**
 * Replacement for RxVolley's callback (RxVolley is not served by any registry). onPreStart runs
 * when the request is made; the others run on the main thread once the answer is in.
 */
public abstract class HttpCallback {
    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    /**
     * errorNo is the HTTP status, or -1 when no answer came.
     */
    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}

/*
 * Wraps RxVolley's HttpCallback, so each SDK request needs only one anonymous subclass. Both the
 * transport failure and a non-200 answer end in the String-coded onFailure. Subclasses override it
 * and call super to keep its logging and toast. The loading dialog opened in onPreStart is closed
 * in onFinish.
 */
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.game.sdk.domain.BaseResultBean;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonParseException;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the SDK server's answer {code, msg, data}: code 200 hands data, as the subclass's type
 * argument, to onDataSuccess; anything else, and no answer at all, goes to onFailure. It can show
 * a loading dialog while the request runs and a toast on failure.
 */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    private static final String TAG = "HttpCallbackDecode";
    private final Context context;
    private final String authkey;
    private boolean showTs = false;
    private boolean showLoading = false;
    /**
     * Whether back can dismiss the loading dialog; true unless a caller sets it otherwise.
     */
    private boolean loadingCancel = true;
    private String loadMsg;
    private ProgressDialog loadingDialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
        this.authkey = authkey;
    }

    public abstract void onDataSuccess(T data);

    public void onFailure(String code, String msg) {
        L.e(TAG, authkey + " failed: " + code + " " + msg);
        if (showTs) {
            com.game.sdk.log.T.s(context, msg);
        }
    }

    @Override
    public void onPreStart() {
        // A dialog needs a live activity, so an application context or a finishing activity gets
        // no dialog.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = ProgressDialog.show(context, null, loadMsg, true, loadingCancel);
        }
    }

    @Override
    public void onSuccess(String t) {
        BaseResultBean result;
        T data = null;
        try {
            result = GsonUtil.getGson().fromJson(t, BaseResultBean.class);
            if (result != null && result.getCode() == 200) {
                // Reads T from the anonymous subclass's declared superclass. For example, new
                // HttpCallbackDecode<Object>(...) gives Object. This works only when the subclass
                // fixes T where it is declared.
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                // Data is decoded only for code 200, so answers with other codes never touch T.
                data = GsonUtil.getGson().fromJson(result.getData(), type);
            }
        } catch (JsonParseException e) {
            // Malformed JSON or data that does not fit T ends here as the -2 parse failure. An
            // empty body also gives -2, because Gson then returns null.
            result = null;
        }
        if (result == null) {
            onFailure("-2", "数据解析异常");
        } else if (result.getCode() == 200) {
            onDataSuccess(data);
        } else {
            onFailure(String.valueOf(result.getCode()), result.getMsg());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // Error -1 gets a fixed network message; other codes keep the library's text.
        onFailure(String.valueOf(errorNo), errorNo == -1 ? "网络异常，请稍后重试" : strMsg);
    }

    @Override
    public void onFinish() {
        // The dialog is checked for showing first, since back may already have dismissed it when
        // it is cancelable.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }
}

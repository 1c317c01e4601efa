/*
 * Activity that the WeChat app opens to return a response, plus static helpers sharing one IWXAPI
 * client, a login listener and share parameters across the process. One of the two initWeiXin
 * overloads must run first: each replaces the client, one sets the listener and the other sets the
 * share parameters. shareWeixin sends the image at image_url with a 150 by 150 thumbnail to the
 * chosen scene, and loginWeixin sends an authorization request. When WeChat answers, onCreate or
 * onNewIntent hands the intent to the client, whose onResp passes a successful authorization code
 * to the listener and then finishes the activity.
 */
package com.game.sdk.plugin.sdklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.game.sdk.entity.ZGHYShareParams;
import com.game.sdk.util.LogUtils;
import com.game.sdk.util.Utils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WXResultActivity extends Activity implements IWXAPIEventHandler{

    /**
     * 分享到聊天界面
     */
    static public final int WXSceneSession = 1;

    /**
     * 分享到朋友圈
     */
    static public final int WXSceneTimeline = 2;

    /**
     * 分享到微信收藏
     */
    static public final int WXSceneFavorite = 3;

    /**
     * Static and replaced by every initWeiXin call. onCreate and onNewIntent use it directly, so
     * it must be set before WeChat returns here.
     */
    private static IWXAPI iwxapi;

    private final static String TAG = WXResultActivity.class.getSimpleName();

    private static LoginResultListener loginResultListener;

    /**
     * Set only by the share overload of initWeiXin and read on each shareWeixin call.
     */
    private static ZGHYShareParams zghyShareParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, "onCreate");
        // The client parses the intent and calls back onReq or onResp on this activity.
        iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * 初始化微信
     * @param applicationContext
     * @param appid 微信appid
     * @param loginResultListener
     *
     */
    public static void initWeiXin(Context applicationContext, String appid, LoginResultListener loginResultListener) {
        // An empty app id only shows a toast; the client is still created and registered with it.
        if (TextUtils.isEmpty(appid)) {
            Toast.makeText(applicationContext.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        iwxapi = WXAPIFactory.createWXAPI(applicationContext, appid, true);
        iwxapi.registerApp(appid);
        // Replaces any earlier listener and leaves the share parameters as they were; the other
        // overload likewise leaves the listener untouched.
        WXResultActivity.loginResultListener = loginResultListener;
    }

    public static void initWeiXin(Context applicationContext, String appid, ZGHYShareParams zghyShareParams) {
        if (TextUtils.isEmpty(appid)) {
            Toast.makeText(applicationContext.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        iwxapi = WXAPIFactory.createWXAPI(applicationContext, appid, true);
        iwxapi.registerApp(appid);
        WXResultActivity.zghyShareParams = zghyShareParams;
    }

    /**
     * Throws when neither initWeiXin overload has run yet.
     */
    public static IWXAPI getIwxapi() {
        if (iwxapi == null) {
            throw new NullPointerException("先注册微信appid哦");
        }
        return iwxapi;
    }


    /**
     * 分享图片到微信
     * @param shareType {@link #WXSceneSession}
     *                  {@link #WXSceneTimeline}
     *                  {@link #WXSceneFavorite}
     */
    public static void shareWeixin(final Context context, int shareType) {
        if (!getIwxapi().isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The try-with-resources closes the stream; an IOException such as a missing file is
        // printed and nothing is sent.
        try (FileInputStream in = new FileInputStream(new File(zghyShareParams.get("image_url")))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);

            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            // The thumbnail is scaled to 150 by 150 from the full image. The full bitmap is
            // recycled only after both the image object and the thumbnail have been made from it.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);

            bitmap.recycle();
            msg.thumbData = Utils.bmpToByteArray(thumbBitmap, true);
            msg.title = zghyShareParams.get("share_title");
            msg.description = zghyShareParams.get("share_summary");

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives the request a tag such as img followed by the current time in milliseconds.
            req.transaction = buildTransaction("img");
            req.message = msg;
            // Maps this class's scene constants onto the SDK's; any other shareType leaves
            // req.scene unassigned.
            if (shareType == WXSceneSession) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareType == WXSceneTimeline) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareType == WXSceneFavorite) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
            getIwxapi().sendReq(req);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信登陆
     *
     */
    public static void loginWeixin(Context context) {
        if (!getIwxapi().isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the resulting code arrives in onResp.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        getIwxapi().sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("ZGHY_SDK-->", "onReq--->" + baseReq);
        switch (baseReq.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful authorization response calls the listener. Successful shares and every
        // non-OK code fall through without a callback.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://发送
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//授权
                    String code = ((SendAuth.Resp) baseResp).code;
                    loginResultListener.result(LoginResultListener.SUCCESS_RESULT_CODE, "授权成功", code);
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享消息
                }
                break;
            default:
                break;
        }
        // Runs for every response, so this activity closes as soon as it has handled the result.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the one just handled.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, no listener is set until the listener overload of initWeiXin runs again, as
        // wxLogin does before each login.
        loginResultListener = null;
    }

    /**
     * 登录结果回调
     *
     */
    public interface LoginResultListener {

        /**
         * Values passed as resultCode; onResp in this class only ever sends SUCCESS_RESULT_CODE.
         */
        int SUCCESS_RESULT_CODE = 1;
        int FAILURE_RESULT_CODE = -1;
        int CANCEL_RESULT_CODE = 0;
        /**
         * @param resultCode 1表示登录成功
         *                   -1表示登录失败
         *                   0表示取消登录
         * @param code       返回授权的code(登录时有用)
         */
        void result(int resultCode, String message, String code);

    }

    /**
     * 构建唯一标识
     * @param tag
     * @return
     */
    private static String buildTransaction(final String tag) {
        // A null tag gives just the millisecond time; otherwise the tag is prefixed. Two calls in
        // the same millisecond therefore produce the same string.
        return (tag == null) ? String.valueOf(System.currentTimeMillis()) : (tag + System.currentTimeMillis());
    }

}

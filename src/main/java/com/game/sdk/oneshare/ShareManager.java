/*
 * Shows a full-width share dialog anchored to the bottom of the screen and sends the current share
 * parameters to QQ, QZone, WeChat chat, WeChat Moments or Weibo. A single static instance is
 * replaced whenever instance receives a non-null context. Its constructor stores the parameters in
 * a static field and runs init, which sets up the Tencent, WeChat and Weibo clients for that
 * context, so the context must be an Activity. ShareView, built by showShare, fetches the stored
 * instance, calls the share method for the tapped button, then calls closeShare. The host Activity
 * must forward onActivityResult here so QQ and Weibo results reach their handlers.
 */
package com.game.sdk.oneshare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.game.sdk.InitDataManger;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.entity.ZGHYShareParams;
import com.game.sdk.plugin.sdklogin.WXResultActivity;
import com.game.sdk.util.MResource;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

@NotProguard
public class ShareManager implements WbShareCallback{

    /**
     * Static, so creating a new manager overwrites it for the whole class. Each share method reads
     * it at call time, and recycle sets it to null.
     */
    private static ZGHYShareParams zghyShareParams;
    private Context context;
    private static InitDataManger initDataManger;
    private final static String TAG = ShareManager.class.getSimpleName();
    /**
     * The object returned by instance; recycle clears its fields but leaves it stored here.
     */
    private static ShareManager shareManager;
    /**
     * qq登录 类
     */
    private Tencent mTencent;

    /**
     * 处理微博业务回调
     */
    private WbShareHandler wbShareHandler;

    /**
     * Given to every Tencent share call and to onActivityResult; its callbacks are empty, so share
     * outcomes are received but not acted on.
     */
    private BaseUiListener baseUiListener;

    /**
     * Built on the first showShare and reused afterwards, so the same ShareView is shown again on
     * later calls.
     */
    private Dialog dialog;

    private ShareManager(Context context, ZGHYShareParams zghyShareParams){
        ShareManager.zghyShareParams = zghyShareParams;
        this.context = context;
        init();
    }

    /**
     * A call with a context starts a new share with that context and params; ShareView calls
     * instance(null, null) to reach the current one.
     */
    public static ShareManager instance(Context context, ZGHYShareParams zghyShareParams){
        // A non-null context always builds a fresh manager, even when one already exists, which
        // re-runs init and replaces the shared parameters. A null context only returns the stored
        // one, so a manager must first have been created with a context.
        if(shareManager == null || context != null){
            shareManager = new ShareManager(context, zghyShareParams);
        }
        return shareManager;
    }

    public void showShare(){
        if(dialog != null){
            dialog.show();
        }else{
            // The style id is looked up by resource name through MResource at runtime.
            dialog = new Dialog(context, MResource.getIdByName(context, "style", "BottomDialogStyle"));

            Window window = dialog.getWindow();
            View decorView = window.getDecorView();
            // Zero padding plus MATCH_PARENT width makes the sheet span the screen edge to edge.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setAttributes(attributes);

            // ShareView calls instance(null, null) in its constructor, so it binds to whatever
            // manager is stored at that moment.
            ShareView shareView = new ShareView(context);
            dialog.setContentView(shareView);
            dialog.show();
        }
    }

    public void closeShare(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void init() {

        // App ids for QQ, WeChat and Weibo all come from this init data, so it is read before any
        // client is created.
        initDataManger = InitDataManger.getInstance(context);
        mTencent = Tencent.createInstance(initDataManger.getZGHYInitParams().getQqLoginAppId(), context.getApplicationContext());

        // 初始化微信
        WXResultActivity.initWeiXin(context, initDataManger.getZGHYInitParams().getWxLoginAppId(), zghyShareParams);

        // 初始化微博
        WbSdk.install(context, new AuthInfo(context, initDataManger.getZGHYInitParams().getWBLoginAppId(), "http://game-share.example/", ""));
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here, during construction.
        wbShareHandler = new WbShareHandler((Activity) context);
        wbShareHandler.registerApp();
        wbShareHandler.setProgressColor(0xff33b5e5);

        //qq分享回调接口
        baseUiListener = new BaseUiListener();

    }

    /**
     * QQ分享
     */
    public void shareToQQ() {
        //检查QQ是否安装
        if(!mTencent.isQQInstalled(context)){
            Toast.makeText(context.getApplicationContext(), context.getString(MResource.getIdByName(context, "R.string.not_install_QQ")), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", zghyShareParams.get("share_title"));// 标题。
            bundle.putString("summary", zghyShareParams.get("share_summary"));// 摘要。
            // 这条分享消息被好友点击后的跳转URL。
            bundle.putString("targetUrl", "https://game-share.example");
            // The same image_url value is opened as a local file by the Weibo and WeChat paths, so
            // it must be a file path on the device.
            bundle.putString("imageLocalUrl", zghyShareParams.get("image_url"));

            // The result comes back through the host Activity's onActivityResult, which passes it
            // to baseUiListener.
            mTencent.shareToQQ((Activity) context, bundle , baseUiListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提供BaseUiListener类，在该类中处理分享的回调
    @NotProguard
    class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onError(UiError e) {
          //分享失败

        }

        @Override
        public void onCancel() {
            //取消分享
        }

    }

    /**
     * 分享到QQ空间
     *
     */
    public void shareToQZone() {

        if(!mTencent.isQQInstalled(context)){
            Toast.makeText(context.getApplicationContext(), MResource.getIdByName(context, "R.string.not_install_QQ"), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Bundle params = new Bundle();
            ArrayList<String> imgList = new ArrayList<>();
            // 图片地址
            imgList.add(zghyShareParams.get("image_url"));
            params.putInt("req_type", 3);
            params.putString("summary", zghyShareParams.get("share_summary"));
            params.putStringArrayList("imageUrl", imgList);
            // QZone takes the image as a list, here holding only the single image_url entry.
            mTencent.publishToQzone((Activity) context, params, baseUiListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void shareToWeChat() {
        // WXResultActivity reads the parameters it was given in init, which are the same object
        // stored here.
        WXResultActivity.shareWeixin(context, WXResultActivity.WXSceneSession);
    }

    public void shareToTimeLine() {
        WXResultActivity.shareWeixin(context, WXResultActivity.WXSceneTimeline);
    }

    public void shareToSinaWB() {
        //检测是否安装微博客户端
        if(!WbSdk.isWbInstall(context)){
            Toast.makeText(context.getApplicationContext(), "您还未安装微博客户端！", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息

            //设置文字／图片分享
            weiboMessage.textObject = getTextObject();
            // If the image file cannot be read, getImageObject still returns an object, just
            // without a bitmap, and the text is sent with it.
            weiboMessage.imageObject = getImageObject();
            //发送分享消息
            wbShareHandler.shareMessage(weiboMessage, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 10103 is handed to Tencent. Every other code, including ones from unrelated
     * activities, is treated as a Weibo result, with this class as the callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10103) {//QQ分享
            Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        } else {//微博
            wbShareHandler.doResultIntent(data, this);
        }
    }

    /**
     * 文字对象
     */
    private TextObject getTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = zghyShareParams.get("share_summary");
        textObject.title = zghyShareParams.get("share_title");
        return textObject;
    }

    /**
     * 初始化 WeiboMessage 中的 ImageObject
     * ImageObject 可以视作一个装载图片资源的容器
     */
    private ImageObject getImageObject() {
        // The stream is closed by try-with-resources, and an IOException such as a missing file is
        // printed before the empty image object is returned. A null path instead makes File throw
        // NullPointerException, which leaves this method and is caught in shareToSinaWB.
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap = null;
        try (FileInputStream in = new FileInputStream(new File(zghyShareParams.get("image_url")))) {
            bitmap = BitmapFactory.decodeStream(in);
            imageObject.setImageObject(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageObject;
    }

    //WbShareCallback 共享的回调接口
    @Override
    public void onWbShareSuccess() {
       //分享成功

    }

    @Override
    public void onWbShareCancel() {
       //分享取消

    }

    @Override
    public void onWbShareFail() {
        //分享失败

    }

    /**
     * Clears this object's references but leaves it as the stored instance. Afterwards, instance
     * must be called with a context again before showShare or any share method.
     */
    public void recycle() {
        this.context = null;
        ShareManager.zghyShareParams = null;
        this.mTencent = null;
        this.wbShareHandler = null;
        this.baseUiListener = null;
        this.dialog = null;
    }
}

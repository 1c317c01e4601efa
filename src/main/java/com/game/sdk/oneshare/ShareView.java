/*
 * Bottom-sheet content with five share buttons inflated from a layout found by name; each tap
 * calls the matching method on the current ShareManager and then closes the dialog.
 */
package com.game.sdk.oneshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.sdk.domain.NotProguard;
import com.game.sdk.util.MResource;

import org.jetbrains.annotations.Nullable;

@NotProguard
public class ShareView extends FrameLayout implements View.OnClickListener{
    /**
     * Each view id is resolved by name, so the layout must define all five buttons; otherwise
     * findViewById returns null and the setOnClickListener calls below throw.
     */
    private Button bt_share_wechat, bt_share_qq, bt_share_sinaWeibo, bt_share_wechatMoments, bt_share_qzone;

    private ShareManager shareManager;

    public ShareView(Context context) {
        super(context);
        setUI();
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUI();
    }

    public ShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUI();
    }

    /**
     * Every constructor runs this, so the view is wired the same way however it is created.
     */
    private void setUI(){
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_dialog_share"), this);
        bt_share_wechat = (Button) findViewById(MResource.getIdByName(getContext(), "id", "bt_shareWechat"));
        bt_share_qq = (Button) findViewById(MResource.getIdByName(getContext(), "id", "bt_shareQQ"));
        bt_share_sinaWeibo = (Button) findViewById(MResource.getIdByName(getContext(), "id", "bt_shareSinaWeibo"));
        bt_share_wechatMoments = (Button) findViewById(MResource.getIdByName(getContext(), "id", "bt_shareWechatmoments"));
        bt_share_qzone = (Button) findViewById(MResource.getIdByName(getContext(), "id", "bt_shareQZone"));

        bt_share_wechat.setOnClickListener(this);
        bt_share_qq.setOnClickListener(this);
        bt_share_sinaWeibo.setOnClickListener(this);
        bt_share_wechatMoments.setOnClickListener(this);
        bt_share_qzone.setOnClickListener(this);
        // Gets the current ShareManager, the one whose showShare builds this view.
        shareManager = ShareManager.instance(null, null);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by id, and only these five register this listener. closeShare runs
        // after whichever one was tapped, so the dialog closes once the share call returns.
        if(v.getId() == bt_share_wechat.getId()){
            shareManager.shareToWeChat();
        }else if(v.getId() == bt_share_wechatMoments.getId()){
            shareManager.shareToTimeLine();
        }else if(v.getId() == bt_share_sinaWeibo.getId()){
            shareManager.shareToSinaWB();
        }else if(v.getId() == bt_share_qq.getId()){
            shareManager.shareToQQ();
        }else if(v.getId() == bt_share_qzone.getId()){
            shareManager.shareToQZone();
        }
        shareManager.closeShare();
    }
}

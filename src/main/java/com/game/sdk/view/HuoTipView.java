/*
 * Builds the prompt shown in HuoBindActivity before binding. init fills the title, the message and
 * both button labels. Confirm pushes the bind view on the activity's ViewStackManager, and cancel
 * finishes the activity.
 */
package com.game.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.sdk.StatistEvent;
import com.game.sdk.ui.HuoBindActivity;
import com.game.sdk.util.MResource;
import com.zenvovel.zghysdk.ReYunHelper;

/**
 * 绑定提示: the server's title and message; confirm goes on to the bind view, cancel leaves.
 */
public class HuoTipView extends FrameLayout implements View.OnClickListener {
    private HuoBindActivity huoBindActivity;
    private TextView tvTitle, tvMsg;
    private Button btnConfirm, btnCancel;

    public HuoTipView(Context context) {
        super(context);
        setupUI();
    }

    public HuoTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        // The context must be a HuoBindActivity, which supplies the bind view.
        huoBindActivity = (HuoBindActivity) getContext();
        LayoutInflater.from(huoBindActivity).inflate(MResource.getIdByName(huoBindActivity, "layout", "huo_sdk_include_binding"), this);
        tvTitle = (TextView) findViewById(MResource.getIdByName(huoBindActivity, "R.id.huo_sdk_tv_title"));
        tvMsg = (TextView) findViewById(MResource.getIdByName(huoBindActivity, "R.id.tv_bindmsg"));
        btnConfirm = (Button) findViewById(MResource.getIdByName(huoBindActivity, "R.id.huo_sdk_btn_binding"));
        btnCancel = (Button) findViewById(MResource.getIdByName(huoBindActivity, "R.id.huo_sdk_btn_nextbinding"));
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Sets all four texts; the button labels come from the caller as well, not from the layout.
     */
    public void init(String title, String msg, String confirmText, String cancelText) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
        btnConfirm.setText(confirmText);
        btnCancel.setText(cancelText);
    }

    @Override
    public void onClick(View v) {
        if (v == btnConfirm) {
            // The tap is recorded for statistics before the bind view is pushed.
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_BIND_PHONE_TOUCH);
            ViewStackManager.getInstance(huoBindActivity).showView(huoBindActivity.getHuoBindView());
        } else {
            // Only the two buttons carry this listener, so this branch is the cancel button: the
            // activity closes without binding.
            huoBindActivity.finish();
        }
    }
}

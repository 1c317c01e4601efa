/*
 * Shows a cancel-confirm panel inside the payment activity. Closing it or choosing back finishes
 * the whole activity, while choosing to pay switches the activity's view stack back to its payment
 * view. The context must be a HuoPayActivity, because setupUI casts it to that type and every
 * action goes through that activity.
 */
package com.game.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.ui.HuoPayActivity;
import com.game.sdk.util.MResource;

public class HuoPayCancelView extends FrameLayout implements View.OnClickListener {

    private HuoPayActivity huoPayActivity;
    private ViewStackManager viewStackManager;
    private ImageView ivClose;
    private TextView tvBack, tvPay;

    public HuoPayCancelView(Context context) {
        super(context);
        setupUI();
    }

    public HuoPayCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public HuoPayCancelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    private void setupUI() {
        huoPayActivity = (HuoPayActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(huoPayActivity);
        // The layout and view ids are looked up by resource name through MResource, so the layout
        // must keep these names.
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_pay_cancel"), this);
        ivClose = (ImageView) findViewById(MResource.getIdByName(getContext(), "R.id.iv_close"));
        ivClose.setOnClickListener(this);
        tvBack = (TextView) findViewById(MResource.getIdByName(getContext(), "R.id.tv_back"));
        tvBack.setOnClickListener(this);
        tvPay = (TextView) findViewById(MResource.getIdByName(getContext(), "R.id.tv_pay"));
        tvPay.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The close icon and the back text do the same thing, so neither returns to an earlier
        // view in the stack.
        if(view.getId() == ivClose.getId()){
            huoPayActivity.finish();
        }else if(view.getId() == tvBack.getId()){
            huoPayActivity.finish();
        }else if(view.getId() == tvPay.getId()){
            // When the activity has no payment view, tapping pay does nothing.
            if(huoPayActivity.getHuoPayView() != null){
                viewStackManager.showView(huoPayActivity.getHuoPayView());
            }
        }
    }
}

/*
 * Pay-success screen, inflated from its layout by name, whose confirm button finishes the hosting
 * activity.
 */
package com.game.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.game.sdk.util.MResource;

/**
 * 支付成功: its button closes the pay screen.
 */
public class HuoPaySuccessView extends FrameLayout implements View.OnClickListener {

    public HuoPaySuccessView(Context context) {
        super(context);
        setupUI();
    }

    public HuoPaySuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_pay_success"), this);
        // Only the confirm button gets a listener, so onClick needs no check of which view was
        // tapped.
        findViewById(MResource.getIdByName(getContext(), "R.id.tv_confirm")).setOnClickListener(this);
    }

    /**
     * The cast requires this view to be created with an Activity as its context.
     */
    @Override
    public void onClick(View view) {
        ((Activity) getContext()).finish();
    }
}

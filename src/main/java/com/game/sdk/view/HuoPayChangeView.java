/*
 * Lists payment methods for the payment activity to choose from. setData hands a list to a new
 * PayTypeAdapter. Tapping an item passes that entry to the payment view through changePay and
 * switches back to it, while the back button returns to the payment view without changing
 * anything. The context must be a HuoPayActivity, which setupUI casts it to.
 */
package com.game.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import com.game.sdk.domain.PayTypeBean;
import com.game.sdk.ui.HuoPayActivity;
import com.game.sdk.util.MResource;
import com.game.sdk.view.adapter.PayTypeAdapter;

import java.util.List;

//选择支付方式
public class HuoPayChangeView extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    private HuoPayActivity huoPayActivity;
    private ViewStackManager viewStackManager;
    private ImageButton ibBack;
    private ListView lvPay;
    /**
     * The same list given to the adapter, kept so onItemClick can map a tapped position to its
     * entry.
     */
    private List<PayTypeBean> objects;

    public HuoPayChangeView(Context context) {
        super(context);
        setupUI();
    }

    public HuoPayChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public HuoPayChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    private void setupUI() {
        huoPayActivity = (HuoPayActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(huoPayActivity);
        LayoutInflater.from(getContext()).inflate(MResource.getIdByName(getContext(), "layout", "huo_sdk_pay_change"), this);
        ibBack = (ImageButton) findViewById(MResource.getIdByName(getContext(), "R.id.ib_back"));
        lvPay = (ListView) findViewById(MResource.getIdByName(getContext(), "R.id.lv_pay"));
        ibBack.setOnClickListener(this);
        lvPay.setOnItemClickListener(this);

        // Gives the ListView an adapter built on a null list at construction. setData must later
        // supply real entries, since onItemClick reads positions from this list.
        setData(null);
    }


    public void setData(List<PayTypeBean> datas) {
        this.objects = datas;
        // Each call builds a new adapter and replaces the old one, and the stored list is replaced
        // along with it.
        lvPay.setAdapter(new PayTypeAdapter(huoPayActivity, datas));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ibBack.getId()) {
            // Back only switches views when the activity has a payment view; otherwise the tap
            // does nothing.
            if (huoPayActivity.getHuoPayView() != null) {
                viewStackManager.showView(huoPayActivity.getHuoPayView());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the stored list directly, so it relies on the adapter being built
        // from that same list in setData.
        huoPayActivity.getHuoPayView().changePay(objects.get(position));
        viewStackManager.showView(huoPayActivity.getHuoPayView());
    }
}

/*
 * Renders payment options as list rows, each showing an icon, a name, an optional discount or
 * rebate label and an optional balance. Rows are recycled: a holder kept in each row's tag caches
 * its child views, so every field is rewritten on each bind to clear what the row showed before.
 */
package com.game.sdk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.domain.PayTypeBean;
import com.game.sdk.util.MResource;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 支付方式适配器
 *
 */
public class PayTypeAdapter extends BaseAdapter {
    private Context context;
    private List<PayTypeBean> datas;

    public PayTypeAdapter(Context context, List<PayTypeBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row inflates its layout and looks up child ids by name through MResource;
        // recycled rows reuse the holder from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "R.layout.huo_sdk_item_pay"), null);
            viewHolder.ivPayType = (ImageView) convertView.findViewById(MResource.getIdByName(context, "R.id.iv_pay_type"));
            viewHolder.tvPayType = (TextView) convertView.findViewById(MResource.getIdByName(context, "R.id.tv_pay_type"));
            viewHolder.tvRebate = (TextView) convertView.findViewById(MResource.getIdByName(context, "R.id.tv_rebate"));
            viewHolder.tvPlatformCoin = (TextView) convertView.findViewById(MResource.getIdByName(context, "R.id.tv_platform_coin"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PayTypeBean bean = datas.get(position);
        // Only network URLs are loaded. Otherwise a pending load for this reused ImageView is
        // cancelled and the image cleared, so a late download from an earlier position cannot
        // appear in this row.
        if(URLUtil.isNetworkUrl(bean.getIcon())){
            if (bean.getIcon()!= null) {
                Picasso.with(context).load(bean.getIcon()).into(viewHolder.ivPayType);
            }
        } else {
            Picasso.with(context).cancelRequest(viewHolder.ivPayType);
            viewHolder.ivPayType.setImageDrawable(null);
        }

        viewHolder.tvPayType.setText(bean.getName());
        // Benefit type 1 shows the member rate multiplied by 100 with a discount suffix, type 2
        // shows the rebate amount, and any other value hides the label.
        int type = bean.getBenefit_type();
        if (type == 1) { // 打折
            viewHolder.tvRebate.setVisibility(View.VISIBLE);
            viewHolder.tvRebate.setText(String.format("%s折", bean.getMem_rate() * 100));
        } else if (type == 2) { // 返利
            viewHolder.tvRebate.setVisibility(View.VISIBLE);
            viewHolder.tvRebate.setText(String.format("返利%s元", bean.getRebate_cnt()));
        } else {
            // GONE removes the label's space, while the balance label below uses INVISIBLE, which
            // keeps its space in the row.
            viewHolder.tvRebate.setVisibility(View.GONE);
        }
        // Only the two balance-based types, matched ignoring case, show the remaining balance.
        if ("ptbpay".equalsIgnoreCase(bean.getType())) {
            viewHolder.tvPlatformCoin.setVisibility(View.VISIBLE);
            viewHolder.tvPlatformCoin.setText(String.format("(余额：%s元)", bean.getRemain()));
        } else if ("gamepay".equalsIgnoreCase(bean.getType())) {
            viewHolder.tvPlatformCoin.setVisibility(View.VISIBLE);
            viewHolder.tvPlatformCoin.setText(String.format("(余额：%s元)", bean.getRemain()));
        } else {
            viewHolder.tvPlatformCoin.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPayType;  // 支付方式图标
        TextView tvPayType; // 支付方式
        TextView tvRebate; // 折扣或返利
        TextView tvPlatformCoin; // 余额
    }
}

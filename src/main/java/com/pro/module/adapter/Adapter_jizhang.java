/*
 * Shows one card per month with balance, expense and income totals, and expands it into a nested
 * list of entries when the item's more flag is set. The flag controls the detail panel's
 * visibility and the arrow's rotation on each bind, so the card must be rebound after the flag
 * changes. Taps on kai_layout go to the adapter's child click listener.
 */
package com.pro.module.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.JizhangModel2;

/**
 * 用户账户界面
 */

public class Adapter_jizhang extends BaseQuickAdapter<JizhangModel2, BaseViewHolder> {

    public Adapter_jizhang() {
        super(R.layout.item_jizhang);
    }

    @Override
    protected void convert(BaseViewHolder helper, JizhangModel2 item) {
        helper.setText(R.id.month_tv, item.getMonth() + "账单");
        helper.setText(R.id.user_money_tv, "¥" + item.getUserMoney());
        helper.setText(R.id.sum_zhichu, "¥" + item.getZhichu());
        helper.setText(R.id.sum_shouru, "¥" + item.getShouru());
        helper.addOnClickListener(R.id.kai_layout);
        // true shows the detail panel and false hides it.
        helper.setGone(R.id.more_layout, item.isMore());

        if (item.isMore()) {
            // 180 degrees marks the open state; the else branch resets the arrow to 0 because rows
            // are recycled.
            helper.getView(R.id.kai_iv).setRotation(180f);
            RecyclerView rv = helper.getView(R.id.rv);
            // A new layout manager and a new Adapter_more_jizhang are set on every expanded bind,
            // so the nested list always holds the current item's entries.
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(new Adapter_more_jizhang(item.getList()));
        } else {
            helper.getView(R.id.kai_iv).setRotation(0f);
        }
    }
}

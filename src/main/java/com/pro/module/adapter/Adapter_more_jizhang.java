/*
 * Shows the entries inside one month card; an entry with non-empty income also opens a header with
 * its date and its income and expense totals.
 */
package com.pro.module.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.JiZhang;

import java.util.List;

/**
 * 用户账户界面
 */

public class Adapter_more_jizhang extends BaseQuickAdapter<JiZhang, BaseViewHolder> {
    public Adapter_more_jizhang(List<JiZhang> data) {
        super(R.layout.item_more_jizhang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiZhang item) {
        // A non-empty income marks the entry that carries the group header; every other entry
        // hides the header.
        if (!TextUtils.isEmpty(item.getShouru())) {
            helper.setGone(R.id.title_layout, true);
            helper.setText(R.id.month2_tv, item.getDate());
            helper.setText(R.id.shouru2_tv, "收入：" + item.getShouru());
            helper.setText(R.id.zhichu2_tv, "支出：" + item.getZhichu());
        } else {
            helper.setGone(R.id.title_layout, false);
        }

        helper.setText(R.id.tab_tv, item.getTab());
        helper.setText(R.id.remark_tv, item.getRemark());
        // Type "1" is an outflow, so money "25" shows as "¥-25"; any other type shows "¥+25".
        if ("1".equals(item.getType())) {
            helper.setText(R.id.money_tv, "¥-" + item.getMoney());
        } else {
            helper.setText(R.id.money_tv, "¥+" + item.getMoney());
        }
    }
}

/*
 * Shows tags as a single-choice list: the row at the selected position shows a check mark, and
 * getSelect returns that tag's name.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Tab;

/**
 * 标签的适配器
 */

public class Adapter_my_tab extends BaseQuickAdapter<Tab, BaseViewHolder> {

    /**
     * Starts at 0, so the first tag counts as chosen before any selection is made.
     */
    private int selectPostion;

    public Adapter_my_tab() {
        super(R.layout.item_my_tab);
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        // Redraws every row so the previously checked row loses its mark.
        notifyDataSetChanged();
    }

    public String getSelect() {
        // Null when the list has no item at that position.
        Tab tab = getItem(selectPostion);
        if (tab != null) {
            return tab.getName();
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab tab) {
        helper.setText(R.id.name_tv, tab.getName());
        if (selectPostion == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_view, R.mipmap.icon_checked_ok);
        } else {
            // 0 clears any mark that a recycled row kept.
            helper.setImageResource(R.id.select_view, 0);
        }
    }
}

/*
 * Shows plain course names, reusing the item_convert layout with only name_tv filled.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;

/**
 * 课程的适配器
 */

public class Adapter_kecheng extends BaseQuickAdapter<String, BaseViewHolder> {
    public Adapter_kecheng() {
        super(R.layout.item_convert);
    }

    @Override
    protected void convert(BaseViewHolder helper, String kecheng) {
        helper.setText(R.id.name_tv, kecheng);
    }
}

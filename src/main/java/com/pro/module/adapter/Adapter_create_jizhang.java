/*
 * Binds the text of each JizhangModel into one item_create_jizhang row; no click handling is
 * registered here.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.JizhangModel;

/**
 * 创建新账户
 */

public class Adapter_create_jizhang extends BaseQuickAdapter<JizhangModel, BaseViewHolder> {

    public Adapter_create_jizhang() {
        super(R.layout.item_create_jizhang);
    }

    @Override
    protected void convert(BaseViewHolder helper, JizhangModel item) {
        helper.setText(R.id.text_tv, item.getText());
    }
}

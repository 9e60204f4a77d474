/*
 * Shows name and value pairs from Convert items, one pair per row.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Convert;

/**
 * 名称与数值的适配器
 */

public class Adapter_convert extends BaseQuickAdapter<Convert, BaseViewHolder> {

    public Adapter_convert() {
        super(R.layout.item_convert);
    }

    @Override
    protected void convert(BaseViewHolder helper, Convert convert) {
        // Rows are recycled, so both texts are set on every bind.
        helper.setText(R.id.name_tv,convert.getText());
        helper.setText(R.id.value_tv,convert.getValue());
    }
}

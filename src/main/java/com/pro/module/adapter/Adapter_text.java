/*
 * Binds plain strings into rows holding a single text view.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;

public class Adapter_text extends BaseQuickAdapter<String, BaseViewHolder> {
    public Adapter_text() {
        super(R.layout.item_text);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_tv,item);
    }
}

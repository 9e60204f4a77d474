/*
 * Binds IntAndString pairs into tab cells, using the int as an image resource id for the icon and
 * the string as the label.
 */
package com.pro.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.IntAndString;

public class Adapter_tab2 extends BaseQuickAdapter<IntAndString, BaseViewHolder> {

    public Adapter_tab2() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull IntAndString item) {
        helper.setImageResource(R.id.photo_iv,item.getIntValue());
        helper.setText(R.id.name_tv,item.getStringValue());
    }
}

/*
 * Shows categories, each as a colored point drawn from a background resource, followed by a label.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Classify;

/**
 * 分类的适配器
 */

public class Adapter_classify extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public Adapter_classify() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify classify) {
        // getPoint must be a drawable or color resource id; 0 removes the background.
        helper.setBackgroundRes(R.id.point_v,classify.getPoint());
        helper.setText(R.id.text_tv,classify.getText());
    }
}

/*
 * Shows the bitmap held by each Image item in an item_image3 row.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Image;

/**
 * 图片
 */

public class Adapter_image3 extends BaseQuickAdapter<Image, BaseViewHolder> {

    public Adapter_image3() {
        super(R.layout.item_image3);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image image) {
        helper.setImageBitmap(R.id.photo_iv, image.getBitmap());
    }
}
